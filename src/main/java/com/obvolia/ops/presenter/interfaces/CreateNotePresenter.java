/*
 * Declares the lifecycle shared by both note-creation steps: initialization, restoring state from
 * a Bundle, registering receivers, unregistering listeners, back handling and an edit-mode query.
 */
package com.obvolia.ops.presenter.interfaces;

import android.os.Bundle;

public interface CreateNotePresenter {

    //listeners,events and ui control
    boolean isEditMode();

    void initialize();

    void onBackPressed();

    void unregisterAllListeners();

    //bundle
    void extractBundle(Bundle savedInstanceState);

    void initializeReceivers();
}
