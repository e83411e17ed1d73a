// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps), which answers only through
// Google Play services on a device. A move of the stand-in GoogleMap's camera, made by CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition from(CameraPosition current);
    }

    private final Move mMove;

    CameraUpdate(Move move) {
        mMove = move;
    }

    /** The camera position after this move, starting from current. */
    CameraPosition apply(CameraPosition current) {
        return mMove.from(current);
    }
}
