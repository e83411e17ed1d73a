/*
 * Extends the shared note-creation contract with the first step: the chosen operation, note text,
 * a validity check, keyboard control and building a Bundle of arguments.
 */
package com.obvolia.ops.presenter.interfaces;

import android.os.Bundle;

public interface CreateNoteFirstStepPresenter extends CreateNotePresenter {

    String getOperation();

    void setOperation(String category);

    Bundle buildArguments();

    void setNoteInfo(String info);

    boolean isDataValid();

    void showKeyboard(int view);

    void hideKeyboard();
}
