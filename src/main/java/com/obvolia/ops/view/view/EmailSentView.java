/*
 * Callbacks for the resend and done actions of an email-sent screen.
 */
package com.obvolia.ops.view.view;

public interface EmailSentView {
    void onResendClicked();

    void onDoneClicked();
}
