/*
 * GeneralError carrying only a message, so getErrorCode returns zero.
 */
package com.obvolia.ops.data.error;

public class FieldDownloadError extends GeneralError {
    public FieldDownloadError(String detailMessage) {
        super(detailMessage);
    }
}
