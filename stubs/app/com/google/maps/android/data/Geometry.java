// Stand-in for com.google.maps.android.data.Geometry (android-maps-utils), whose library needs Google Play
// services' maps on a device. A parsed geometry: its GeoJSON type and its coordinates.
package com.google.maps.android.data;

public interface Geometry<T> {
    String getGeometryType();

    T getGeometryObject();
}
