// Stand-in for com.google.android.gms.maps.model.GroundOverlayOptions (play-services-maps), which answers only
// through Google Play services on a device.
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    private BitmapDescriptor mImage;
    private LatLngBounds mBounds;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        mImage = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        mBounds = bounds;
        return this;
    }

    public BitmapDescriptor getImage() {
        return mImage;
    }

    public LatLngBounds getBounds() {
        return mBounds;
    }
}
