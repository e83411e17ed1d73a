/*
 * Checked exception with the four standard Exception constructors, outside the GeneralError
 * hierarchy.
 */
package com.obvolia.ops.data.error;

public class FieldsNotWritableException extends Exception {

    public FieldsNotWritableException() {
    }

    public FieldsNotWritableException(String message) {
        super(message);
    }

    public FieldsNotWritableException(String message, Throwable cause) {
        super(message, cause);
    }

    public FieldsNotWritableException(Throwable cause) {
        super(cause);
    }
}
