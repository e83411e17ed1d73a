/*
 * Checked exception carrying only a message, outside the GeneralError hierarchy.
 */
package com.obvolia.ops.data.error;

public class RequestFailedException extends Exception {

    public RequestFailedException(String message) {
        super(message);
    }
}
