/*
 * Extends the shared note-creation contract with the second step: loading an existing or new note
 * and its map, editing tag, location, info, date and time, privacy and delete dialogs, and saving.
 */
package com.obvolia.ops.presenter.interfaces;

import android.os.Bundle;

public interface CreateNoteSecondStepPresenter extends CreateNotePresenter {
    void loadExistingNoteData(boolean withAppMix);

    void loadMap();

    void loadNewNote();

    void saveDataAndFinish();

    void destroy();

    Bundle buildArguments(boolean withDate);

    void showPrivacyDialog(String privacyType);

    void deleteTag();

    void editLocation();

    void editNoteInfo();

    void showTimePicker();

    void showDatePicker();

    void showDeleteObservationDialog();

    /**
     * openMap is varargs, so callers may omit it and implementations then receive an empty array.
     */
    void editApplicationMix(String applicationMixId, boolean... openMap);
}
