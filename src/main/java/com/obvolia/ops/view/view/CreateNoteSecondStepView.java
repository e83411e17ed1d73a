/*
 * Contract for the second step of creating a note. Its logic fills in enterprise, field, map
 * position, privacy, coverage, date, time, application, target rate and note details, and switches
 * loading and some containers. displayPrivacy and displayDate each take either ready text or an
 * @StringRes id, so callers can pass a computed string or a fixed resource.
 */
package com.obvolia.ops.view.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;

import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.application.NoteAppMixRoom;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.google.android.gms.maps.model.LatLng;

public interface CreateNoteSecondStepView {

    void displayEnterprise(String enterpriseName, boolean showEnterpriseContainer);

    /**
     * The map gets both the field and a separate LatLng, so a point can be shown apart from the
     * field itself.
     */
    void displayMap(FieldRoom field, LatLng coordinate);

    void displayPrivacy(String text);

    void displayPrivacy(@StringRes int text);

    /**
     * Coverage is worked out from the current note's application mix together with the field.
     */
    void displayCoverage(NoteAppMixRoom currentNoteApp, FieldRoom field);

    void displayDate(String date);

    void displayDate(@StringRes int text);

    void displayTime(String time);

    void displayApplication(String noteInfo, ApplicationMix applicationMix);

    void displayTargetRate(ApplicationMix currentApp);

    /**
     * The observation is passed together with its operation and its note text.
     */
    void displayNote(ObservationModelRoom note, String operation, String noteInfo);

    /**
     * Method to get the Context.
     */
    Context context();

    View getView();

    void hideLoading();

    void showLoading();

    void hideApplicationContainer();

    void displayField(FieldRoom field);

    void hidePrivacyContainer();
}
