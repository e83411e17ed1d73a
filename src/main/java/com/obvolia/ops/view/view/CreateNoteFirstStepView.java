/*
 * Contract for the first step of creating a note. The screen shows the enterprise and the note
 * text, with flags for the enterprise container and the keyboard, plus photos and note-type tags.
 */
package com.obvolia.ops.view.view;

import android.content.Context;
import android.view.View;

public interface CreateNoteFirstStepView {
    void displayEnterprise(String enterpriseName, boolean showEnterpriseContainer);

    void displayNoteInfo(String noteInfo, boolean showKeyboard);

    /**
     * Method to get the Context.
     */
    Context context();

    void displayPhotos();

    void displayNoteTypeTags();

    View getView();
}
