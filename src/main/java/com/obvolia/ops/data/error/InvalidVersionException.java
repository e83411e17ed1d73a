package com.obvolia.ops.data.error;

/**
 * Raised when the server's minimum app version is above this app's version, so the app must be
 * updated.
 */
public class InvalidVersionException extends GeneralError {

    public InvalidVersionException() {
    }
}
