package com.obvolia.ops.view.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.MapLegend;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface FieldMapView {

    Activity callingActivity();

    void disableSatelliteNavigation();

    /**
     * Each flag enables one of the previous/next month and previous/next day buttons.
     */
    void enableSatelliteNavigation(boolean isPrevMonthEnabled, boolean isNextMonthEnabled,
                                   boolean isPrevDayEnabled, boolean isNextDayEnabled);

    void hideSatelliteNavigation();

    void setupActionBar(String fieldName);

    void hideBottomBar();

    void showBottomBar();

    void setLegendTitle(String legendName);

    void setLegendBoxes(MapLegend legendBoxes);

    void setPinsOnMap(List<LatLng> pinsList, List<String> noteIds);

    void hideLegendAndLayer();

    /**
     * mapLayer is always given. The bitmap and the year may both be null.
     */
    void onMapLayerLoaded(@NonNull MapLayer mapLayer, @Nullable Bitmap layerBitmap, @Nullable String mapYear);

    void loadCloudCoverage(MapLayer satelliteLayerInfo);

    void closePinsSettings();

    void openPinsSettings();

    void displayErrorToast(String error);

    void navigateToFieldMapLayersScreen(Bundle bundle);

    /**
     * A field id is required; the location and the map layer id may be null.
     */
    void navigateToDropPinActivity(@NonNull String fieldId, @Nullable LatLng latLng, @Nullable String mapLayerId);

    void updateNavBarUI(int satelliteTab);

    void setFieldOnMap(FieldRoom field);

}
