/*
 * GeneralError subtype with an optional message; its error code stays zero.
 */
package com.obvolia.ops.data.error;

public class GeneralAccountException extends GeneralError {

    public GeneralAccountException() {
    }

    public GeneralAccountException(String detailMessage) {
        super(detailMessage);
    }
}
