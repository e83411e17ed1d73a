package com.obvolia.ops.data.error;

/**
 * Raised when the enterprise has no fields stored.
 */
public class FieldsNotFoundException extends GeneralError {

    public FieldsNotFoundException() {
    }
}
