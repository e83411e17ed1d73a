// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps), which answers only through
// Google Play services on a device. Keeps the image it was made from (a drawable resource id or a Bitmap) so
// that a run can read back what a marker or overlay would show.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int mResourceId;
    private final Bitmap mBitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        mResourceId = resourceId;
        mBitmap = bitmap;
    }

    /** Stand-in read-back: the drawable resource id, or 0 when made from a Bitmap. */
    public int getResourceId() {
        return mResourceId;
    }

    /** Stand-in read-back: the Bitmap, or null when made from a resource. */
    public Bitmap getBitmap() {
        return mBitmap;
    }
}
