package com.obvolia.ops.data.error;

/**
 * Raised instead of a request when the device has no network connection.
 */
public class NoInternetException extends GeneralError {

    public NoInternetException() {
    }

    public NoInternetException(String detailMessage) {
        super(detailMessage);
    }
}
