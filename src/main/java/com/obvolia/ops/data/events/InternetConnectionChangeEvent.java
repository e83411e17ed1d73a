package com.obvolia.ops.data.events;

/**
 * Carries one boolean connectivity flag fixed at construction; isInternetConnection() returns that
 * value without checking the network itself.
 */
public class InternetConnectionChangeEvent {
    private boolean mInternetConnection;

    public InternetConnectionChangeEvent(boolean isInternetConnection) {
        mInternetConnection = isInternetConnection;
    }

    public boolean isInternetConnection() {
        return mInternetConnection;
    }
}
