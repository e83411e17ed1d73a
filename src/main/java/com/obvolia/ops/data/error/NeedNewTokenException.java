/*
 * GeneralError that ExceptionManager returns for a 401 whose response carries a set-cookie header.
 */
package com.obvolia.ops.data.error;

public class NeedNewTokenException extends GeneralError {

    public NeedNewTokenException() {
    }

    public NeedNewTokenException(String detailMessage) {
        super(detailMessage);
    }
}
