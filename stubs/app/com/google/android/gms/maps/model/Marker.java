// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps), which answers only through
// Google Play services on a device. Made by the stand-in GoogleMap.addMarker; stays in the map's marker list
// until remove().
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> mOwner;
    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;
    private final float mAnchorU;
    private final float mAnchorV;
    private boolean mVisible = true;
    private Object mTag;

    /** Called by the stand-in GoogleMap, which passes the list that holds the markers shown on it. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        mOwner = owner;
        mPosition = options.getPosition();
        mIcon = options.getIcon();
        mAnchorU = options.getAnchorU();
        mAnchorV = options.getAnchorV();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public void remove() {
        mOwner.remove(this);
    }

    /** Stand-in read-back: the icon the marker shows. */
    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    /** Stand-in read-back: the horizontal anchor (0 left edge, 1 right edge). */
    public float getAnchorU() {
        return mAnchorU;
    }

    /** Stand-in read-back: the vertical anchor (0 top edge, 1 bottom edge). */
    public float getAnchorV() {
        return mAnchorV;
    }
}
