/*
 * Wraps the fused location provider client and forwards position fixes to one
 * OnLocationUpdateListener. connect() creates the client, requestLocationUpdates() starts
 * high-accuracy updates on the main looper, and stopLocationUpdates() or disconnect() ends them.
 * Both the update callback and the last-location query cache the newest fix in mLastLocation.
 * connect() and setOnLocationUpdate() must be called before updates are requested, because the
 * client and the listener are used without null checks.
 */
package com.obvolia.ops.data.sync;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.view.interfaces.OnLocationUpdateListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public class LocationSync implements LocationListener {

    /**
     * Receives every fix; it is set through setOnLocationUpdate.
     */
    private OnLocationUpdateListener mLocationListener;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Newest known fix. It is written by the update callback and by a successful last-location
     * query, and is the fallback result of getLastKnownLocation.
     */
    private Location mLastLocation;

    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the first location of a batch is cached and forwarded; a null or empty result
            // is ignored.
            if (locationResult != null && !locationResult.getLocations().isEmpty()) {
                mLastLocation = locationResult.getLocations().get(0);
                mLocationListener.onLocationChange(locationResult.getLocations().get(0));
            }
        }
    };

    @Override
    public void onLocationChanged(Location location) {
        mLocationListener.onLocationChange(location);
    }

    public Location getLastKnownLocation() {
        // A one-element array, so the anonymous listener can write its result into a variable of
        // this method.
        final Location[] lastLocation = {null};
        if (mFusedLocationClient != null) {
            // The query completes asynchronously, and its listener stores a non-null result in
            // mLastLocation so later calls can return it. When the client is null, no query is
            // made and only the cached value is returned.
            mFusedLocationClient.getLastLocation()
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.d(getClass().getName(), String.valueOf(e.getMessage()));
                        }
                    })
                    .addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull Task<Location> task) {
                            if (task.isSuccessful()) {
                                lastLocation[0] = task.getResult();
                                if (lastLocation[0] != null) {
                                    mLastLocation = lastLocation[0];
                                }
                            }
                        }
                    });
        }
        // Prefers a result the listener has already written, otherwise the cached fix, which is
        // null if no fix has arrived yet.
        return lastLocation[0] != null ? lastLocation[0] : mLastLocation;
    }

    public void disconnect() {
        stopLocationUpdates();
    }

    public boolean isConnected() {
        // True once connect() has created the client; stopping updates does not clear it.
        return mFusedLocationClient != null;
    }

    @SuppressLint("MissingPermission")
    public void setOnLocationUpdate(OnLocationUpdateListener onLocationUpdateListener) {
        mLocationListener = onLocationUpdateListener;
    }

    public void requestLocationUpdates() {
        // Without fine-location permission the request is skipped silently, and no updates arrive.
        boolean gpsPermissionGranted = ContextCompat.checkSelfPermission(Fbn.getInstance(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (gpsPermissionGranted) {
            LocationRequest locationRequest = new LocationRequest();
            // The interval is in milliseconds, so 5000 means a fix about every 5 seconds.
            locationRequest.setInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback,
                    Looper.getMainLooper());
        }
    }

    public void connect() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(Fbn.getInstance());
    }

    public void stopLocationUpdates() {
        // Removes the same callback instance that was passed to requestLocationUpdates, which is
        // why it is held in a final field.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

}
