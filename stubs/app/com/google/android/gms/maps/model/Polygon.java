// Stand-in for com.google.android.gms.maps.model.Polygon (play-services-maps), which answers only through
// Google Play services on a device. Made by the stand-in GoogleMap.addPolygon; stays in the map's polygon list
// until remove().
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> mOwner;
    private final List<LatLng> mPoints;
    private final List<List<LatLng>> mHoles;
    private final int mStrokeColor;
    private final int mFillColor;
    private final float mStrokeWidth;
    private final float mZIndex;

    /** Called by the stand-in GoogleMap, which passes the list that holds the polygons shown on it. */
    public Polygon(PolygonOptions options, List<Polygon> owner) {
        mOwner = owner;
        mPoints = new ArrayList<>(options.getPoints());
        mHoles = new ArrayList<>(options.getHoles());
        mStrokeColor = options.getStrokeColor();
        mFillColor = options.getFillColor();
        mStrokeWidth = options.getStrokeWidth();
        mZIndex = options.getZIndex();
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

    public void remove() {
        mOwner.remove(this);
    }
}
