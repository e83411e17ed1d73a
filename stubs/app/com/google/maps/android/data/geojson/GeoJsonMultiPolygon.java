// Stand-in for com.google.maps.android.data.geojson.GeoJsonMultiPolygon (android-maps-utils), whose library needs
// Google Play services' maps on a device. The polygons of a GeoJSON MultiPolygon.
package com.google.maps.android.data.geojson;

import com.google.maps.android.data.Geometry;

import java.util.List;

public class GeoJsonMultiPolygon implements Geometry<List<GeoJsonPolygon>> {
    private final List<GeoJsonPolygon> mPolygons;

    public GeoJsonMultiPolygon(List<GeoJsonPolygon> polygons) {
        mPolygons = polygons;
    }

    @Override
    public String getGeometryType() {
        return "MultiPolygon";
    }

    @Override
    public List<GeoJsonPolygon> getGeometryObject() {
        return mPolygons;
    }

    public List<GeoJsonPolygon> getPolygons() {
        return mPolygons;
    }
}
