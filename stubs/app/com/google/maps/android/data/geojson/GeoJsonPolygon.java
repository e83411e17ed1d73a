// Stand-in for com.google.maps.android.data.geojson.GeoJsonPolygon (android-maps-utils), whose library needs
// Google Play services' maps on a device. Rings of a GeoJSON Polygon: the first is the outer boundary, the
// rest are holes.
package com.google.maps.android.data.geojson;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.Geometry;

import java.util.List;

public class GeoJsonPolygon implements Geometry<List<? extends List<LatLng>>> {
    private final List<? extends List<LatLng>> mCoordinates;

    public GeoJsonPolygon(List<? extends List<LatLng>> coordinates) {
        mCoordinates = coordinates;
    }

    @Override
    public String getGeometryType() {
        return "Polygon";
    }

    public List<? extends List<LatLng>> getCoordinates() {
        return mCoordinates;
    }

    @Override
    public List<? extends List<LatLng>> getGeometryObject() {
        return mCoordinates;
    }

    public List<LatLng> getOuterBoundaryCoordinates() {
        return mCoordinates.get(0);
    }

    public List<? extends List<LatLng>> getInnerBoundaryCoordinates() {
        return mCoordinates.subList(1, mCoordinates.size());
    }
}
