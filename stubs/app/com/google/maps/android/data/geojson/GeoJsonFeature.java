// Stand-in for com.google.maps.android.data.geojson.GeoJsonFeature (android-maps-utils), whose library needs
// Google Play services' maps on a device. One feature of a parsed GeoJSON document; its geometry may be absent.
package com.google.maps.android.data.geojson;

import com.google.maps.android.data.Geometry;

public class GeoJsonFeature {
    private final Geometry mGeometry;

    GeoJsonFeature(Geometry geometry) {
        mGeometry = geometry;
    }

    public boolean hasGeometry() {
        return mGeometry != null;
    }

    public Geometry getGeometry() {
        return mGeometry;
    }
}
