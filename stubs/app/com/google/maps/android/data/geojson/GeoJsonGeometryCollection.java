// Stand-in for com.google.maps.android.data.geojson.GeoJsonGeometryCollection (android-maps-utils), whose library
// needs Google Play services' maps on a device. The member geometries of a GeoJSON GeometryCollection.
package com.google.maps.android.data.geojson;

import com.google.maps.android.data.Geometry;

import java.util.List;

public class GeoJsonGeometryCollection implements Geometry<List<Geometry>> {
    private final List<Geometry> mGeometries;

    public GeoJsonGeometryCollection(List<Geometry> geometries) {
        mGeometries = geometries;
    }

    @Override
    public String getGeometryType() {
        return "GeometryCollection";
    }

    @Override
    public List<Geometry> getGeometryObject() {
        return mGeometries;
    }

    public List<Geometry> getGeometries() {
        return mGeometries;
    }
}
