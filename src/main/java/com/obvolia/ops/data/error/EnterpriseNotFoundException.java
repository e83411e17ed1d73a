/*
 * GeneralError carrying only a message, so its error code stays zero.
 */
package com.obvolia.ops.data.error;

public class EnterpriseNotFoundException extends GeneralError {
    public EnterpriseNotFoundException(String message) {
        super(message);
    }
}
