/*
 * Checked exception carrying a message, outside the GeneralError hierarchy.
 */
package com.obvolia.ops.data.error;

public class MagicLinkException extends Exception  {
    public MagicLinkException(String detailMessage) {
        super(detailMessage);
    }
}
