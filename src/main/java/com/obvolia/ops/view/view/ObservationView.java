/*
 * Contract for an observation detail screen. Its logic displays an observation, an application
 * mix, an event or a related map layer, then refreshes them, reports errors and navigates to pin
 * or edit screens.
 */
package com.obvolia.ops.view.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.interfaces.EventInterface;
import com.obvolia.ops.data.model.interfaces.UserName;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.model.user.EnterpriseDetails;

public interface ObservationView {

    Context context();

    void displayApplicationMix(ObservationModelRoom observation, FieldRoom field, EnterpriseDetails enterprise);

    /**
     * Unlike the other display calls, this one also receives the complete user name along with the
     * field and enterprise.
     */
    void displayObservation(ObservationModelRoom observation, FieldRoom field, UserName completeUserName,
                            EnterpriseDetails enterprise);

    void displayRelatedMapLayer(MapLayer mapLayer, Bitmap layerBitmap);

    void displayEvent(EventInterface event, FieldRoom field, EnterpriseDetails enterprise);

    /**
     * The refresh calls take no enterprise, unlike their display counterparts, so they update
     * content already on screen.
     */
    void refreshEvent(EventInterface event);

    void refreshApplicationMix(ObservationModelRoom observation, FieldRoom field);

    void displayError();

    void displayNoFieldPermissionError();

    /**
     * Loading is reported on two flags, one for the whole screen and one for the map alone.
     */
    void showLoadingStatus(boolean isLoading);

    void showMapLoadingStatus(boolean isLoading);

    void goToAddPin();

    void popBackStack();

    void goToEditRecord();
}
