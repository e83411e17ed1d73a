/*
 * Checked exception carrying a message and an optional action string; getAction returns null when
 * the message-only constructor was used.
 */
package com.obvolia.ops.data.error;

public class VersionCheckException extends Exception {

  private String mAction;

  public VersionCheckException(String message) {
    super(message);
  }

  public VersionCheckException(String action, String message) {
    super(message);
    mAction = action;
  }

  public String getAction() {
    return mAction;
  }

}
