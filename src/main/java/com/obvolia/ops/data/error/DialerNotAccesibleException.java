/*
 * Checked exception with the four standard Exception constructors; it sits outside the
 * GeneralError hierarchy, so handlers for GeneralError won't catch it.
 */
package com.obvolia.ops.data.error;

public class DialerNotAccesibleException extends Exception {
    public DialerNotAccesibleException() {
    }

    public DialerNotAccesibleException(String message) {
        super(message);
    }

    public DialerNotAccesibleException(String message, Throwable cause) {
        super(message, cause);
    }

    public DialerNotAccesibleException(Throwable cause) {
        super(cause);
    }
}
