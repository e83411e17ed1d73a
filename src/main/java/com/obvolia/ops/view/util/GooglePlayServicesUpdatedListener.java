package com.obvolia.ops.view.util;

/**
 * This interface is provided to communicate to the calling fragment from the activity about
 * GooglePlayServices got upgraded or not.
 */
public interface GooglePlayServicesUpdatedListener {
    /**
     * Method called when user has upgraded the GooglePlayServices and now is possible to run
     * some functionalities that depends on this update.
     */
    void onGooglePlayServicesUpdated();
}
