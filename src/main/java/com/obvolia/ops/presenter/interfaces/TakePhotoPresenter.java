/*
 * Contract for a photo screen presenter that loads a field by id and is told when the screen
 * stops.
 */
package com.obvolia.ops.presenter.interfaces;

public interface TakePhotoPresenter {

    void loadField(String fieldId);

    void onStop();
}
