/*
 * GeneralError that ExceptionManager returns for a 401 without a set-cookie header.
 */
package com.obvolia.ops.data.error;

public class General401Exception extends GeneralError {

    public General401Exception() {
    }

    public General401Exception(String detailMessage) {
        super(detailMessage);
    }
}
