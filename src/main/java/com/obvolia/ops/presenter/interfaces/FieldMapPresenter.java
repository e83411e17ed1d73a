/*
 * Contract for the presenter behind a field map view. It receives the view and enterprise id,
 * loads the field, cloud coverage and map layers, steps satellite imagery backward or forward by
 * day or by month, and drives pin settings, the map-layer screen, switch styling and the
 * navigation bar.
 */
package com.obvolia.ops.presenter.interfaces;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.view.view.FieldMapView;

public interface FieldMapPresenter {

    void setView(FieldMapView fieldMapView, String enterpriseId);

    String getFieldId();

    /**
     * drawOnlyPins lets callers ask for just the field's pins rather than a full load.
     */
    void loadFieldForMap(boolean drawOnlyPins);

    void loadCloudCoverage(MapLayer mapLayer);


    void loadPreviousDaySatelliteMap();

    void loadNextDaySatelliteMap();

    void loadPreviousMonthSatelliteMap();

    void loadNextMonthSatelliteMap();

    void clear();

    /**
     * The year is passed as a String, not a number.
     */
    void loadMapLayer(String mapLayerId, String year);

    void expandPinSettings();

    void closePinSettings();

    void openMapLayers(Bundle extras);

    void extractBundle(Bundle bundle);

    /**
     * checked is a boxed Boolean and can be null, so implementations must not unbox it
     * unchecked.
     */
    void setSwitchState(CompoundButton targetButton, Drawable background, int textColor, String stateLabel, @Nullable Boolean checked);

    void refreshNavBarUI(int selectedTab);
}
