/*
 * Callbacks for an operation's start, its success, or its failure with a message.
 */
package com.obvolia.ops.viewmodel.login;

public interface AuthListener {
    void onStarted();

    void onSuccess();

    void onFailure(String message);
}
