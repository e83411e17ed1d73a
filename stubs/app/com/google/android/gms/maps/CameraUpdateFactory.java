// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps), which answers only through
// Google Play services on a device. Camera moves are worked out on the Web Mercator projection the maps use:
// at zoom z the world is 256 * 2^z pixels wide.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final double TILE_SIZE = 256.0;

    private CameraUpdateFactory() {
    }

    /** Centres the camera on latLng, keeping zoom, tilt and bearing. */
    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(current -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    /**
     * Centres the camera on the bounds, at the greatest zoom at which they fit in a width x height view less
     * padding on every side; tilt and bearing go back to 0. When nothing is left after padding, only the
     * centre changes.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height,
                                               final int padding) {
        return new CameraUpdate(current -> {
            double west = bounds.southwest.longitude;
            double east = bounds.northeast.longitude;
            double lngSpan = west <= east ? east - west : east - west + 360.0;
            double ySouth = worldY(bounds.southwest.latitude);
            double yNorth = worldY(bounds.northeast.latitude);
            LatLng center = new LatLng(latitudeAt((ySouth + yNorth) / 2.0), west + lngSpan / 2.0);

            double availableWidth = width - 2.0 * padding;
            double availableHeight = height - 2.0 * padding;
            if (availableWidth <= 0 || availableHeight <= 0) {
                return new CameraPosition(center, current.zoom, 0f, 0f);
            }
            double zoomForWidth = lngSpan > 0 ? log2(availableWidth / (TILE_SIZE * lngSpan / 360.0)) : MAX_ZOOM;
            double ySpan = ySouth - yNorth;
            double zoomForHeight = ySpan > 0 ? log2(availableHeight / (TILE_SIZE * ySpan)) : MAX_ZOOM;
            float zoom = clampZoom((float) Math.min(zoomForWidth, zoomForHeight));
            return new CameraPosition(center, zoom, 0f, 0f);
        });
    }

    /** Moves the camera by xPixel to the right and yPixel down, at the current zoom. */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate(current -> {
            double worldSize = TILE_SIZE * Math.pow(2, current.zoom);
            double x = (current.target.longitude + 180.0) / 360.0 + xPixel / worldSize;
            double y = worldY(current.target.latitude) + yPixel / worldSize;
            y = Math.max(0.0, Math.min(1.0, y));
            return new CameraPosition(new LatLng(latitudeAt(y), x * 360.0 - 180.0),
                    current.zoom, current.tilt, current.bearing);
        });
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Web Mercator y of a latitude as a fraction of the world's height: 0 at the top, 1 at the bottom. */
    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeAt(double worldY) {
        double n = Math.PI - 2 * Math.PI * worldY;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
