/*
 * Base checked exception for most errors in this package, adding an integer error code that only
 * the message-and-code constructor sets; the other constructors leave it zero.
 */
package com.obvolia.ops.data.error;

public class GeneralError extends Exception {

  private int mErrorCode;

  public GeneralError() {
  }

  public GeneralError(String message, int code) {
    super(message);
    mErrorCode = code;
  }

  public GeneralError(String detailMessage) {
    super(detailMessage);
  }

  public int getErrorCode() {
    return mErrorCode;
  }
}
