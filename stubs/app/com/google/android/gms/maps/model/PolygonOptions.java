// Stand-in for com.google.android.gms.maps.model.PolygonOptions (play-services-maps), which answers only through
// Google Play services on a device.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Takes only points, holes, colours, stroke width and z-index; the library's class also has
 * geodesic, visible, clickable and stroke pattern options.
 */
public final class PolygonOptions {
    private final List<LatLng> mPoints = new ArrayList<>();
    private final List<List<LatLng>> mHoles = new ArrayList<>();
    private int mStrokeColor = 0xff000000;
    private int mFillColor = 0x00000000;
    private float mStrokeWidth = 10f;
    private float mZIndex;

    public PolygonOptions add(LatLng... points) {
        mPoints.addAll(Arrays.asList(points));
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            mPoints.add(point);
        }
        return this;
    }

    public PolygonOptions addHole(Iterable<LatLng> points) {
        List<LatLng> hole = new ArrayList<>();
        for (LatLng point : points) {
            hole.add(point);
        }
        mHoles.add(hole);
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        mFillColor = color;
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        mStrokeWidth = width;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public List<List<LatLng>> getHoles() {
        return mHoles;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public float getZIndex() {
        return mZIndex;
    }
}
