/*
 * GeneralError subtype; ExceptionManager uses it for a fertilizer 400 of type already_exists.
 */
package com.obvolia.ops.data.error;

public class FertilizerEditException extends GeneralError {

  public FertilizerEditException() {
  }

  public FertilizerEditException(String detailMessage) {
    super(detailMessage);
  }
}
