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
     * Each flag turns one map control or gesture on or off independently of the others.
     */
    void enableSatelliteNavigation(boolean showCompass, boolean showZoomButtons,
                                   boolean tiltGesturesEnabled, boolean zoomGesturesEnabled);

    void hideSatelliteNavigation();

    void setupActionBar(String enterpriseName);

    void hideBottomBar();

    void showBottomBar();

    void setLegendTitle(String legendName);

    void setLegendBoxes(MapLegend legendBoxes);

    void setPinsOnMap(List<LatLng> pins, List<String> pinsTitle);

    void hideLegendAndLayer();

    /**
     * mapLayer is always given. The bitmap and the weather label may both be null.
     */
    void onMapLayerLoaded(@NonNull MapLayer mapLayer, @Nullable Bitmap layerBitmap, @Nullable String pinWeatherLabel);

    void loadCloudCoverage(MapLayer satelliteLayerInfo);

    void closePinsSettings();

    void openPinsSettings();

    void displayErrorToast(String error);

    void navigateToFieldMapLayersScreen(Bundle bundle);

    /**
     * An image path is required; the location and the pin id may be null.
     */
    void navigateToDropPinActivity(@NonNull String imagePath, @Nullable LatLng latLng, @Nullable String pinId);

    void updateNavBarUI(int layerId);

    void setFieldOnMap(FieldRoom field);

}
