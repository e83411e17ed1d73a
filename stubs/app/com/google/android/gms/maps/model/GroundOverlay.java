// Stand-in for com.google.android.gms.maps.model.GroundOverlay (play-services-maps), which answers only through
// Google Play services on a device. Made by the stand-in GoogleMap.addGroundOverlay; stays in the map's overlay
// list until remove().
package com.google.android.gms.maps.model;

import java.util.List;

public final class GroundOverlay {
    private final List<GroundOverlay> mOwner;
    private final BitmapDescriptor mImage;
    private final LatLngBounds mBounds;

    /** Called by the stand-in GoogleMap, which passes the list that holds the overlays shown on it. */
    public GroundOverlay(GroundOverlayOptions options, List<GroundOverlay> owner) {
        mOwner = owner;
        mImage = options.getImage();
        mBounds = options.getBounds();
    }

    public LatLngBounds getBounds() {
        return mBounds;
    }

    /** Stand-in read-back: the image drawn over the bounds. */
    public BitmapDescriptor getImage() {
        return mImage;
    }

    public void remove() {
        mOwner.remove(this);
    }
}
