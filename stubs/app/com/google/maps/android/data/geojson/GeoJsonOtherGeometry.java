// Part of the stand-in for android-maps-utils' GeoJSON classes (com.google.maps.android.data.geojson), whose
// library needs Google Play services' maps on a device. Holds the geometries the app never looks into:
// Point (a LatLng), LineString and MultiPoint (a List<LatLng>), MultiLineString (a List<List<LatLng>>).
package com.google.maps.android.data.geojson;

import com.google.maps.android.data.Geometry;

class GeoJsonOtherGeometry implements Geometry<Object> {
    private final String mType;
    private final Object mCoordinates;

    GeoJsonOtherGeometry(String type, Object coordinates) {
        mType = type;
        mCoordinates = coordinates;
    }

    @Override
    public String getGeometryType() {
        return mType;
    }

    @Override
    public Object getGeometryObject() {
        return mCoordinates;
    }
}
