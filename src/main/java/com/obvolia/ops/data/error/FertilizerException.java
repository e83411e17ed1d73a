/*
 * GeneralError subtype; ExceptionManager uses it for any other fertilizer 400.
 */
package com.obvolia.ops.data.error;

public class FertilizerException extends GeneralError {

  public FertilizerException() {
  }

  public FertilizerException(String detailMessage) {
    super(detailMessage);
  }
}
