package com.obvolia.ops.view.util;

/**
 * This interface is provided to communicate to the calling fragment from the activity about
 * location permission has been granted or denied.
 */
public interface LocationPermission {

    /**
     * Method called when location permission has been granted and now is possible to run location
     * dependant methods.
     */
    void onLocationPermissionGranted();

    /**
     * Method called when location permission has been denied and now is possible inform the user
     * about it.
     * */
    void onLocationPermissionDenied();
}
