/*
 * Carries a list position and a fertilizer id, both set in the constructor and read through
 * getters; there are no setters.
 */
package com.obvolia.ops.data.events;

public class AddFertilizerEvent {

    private final int mPosition;
    private int mFertilizerId;

    public AddFertilizerEvent(int mPosition, int fertilizerId) {
        this.mPosition = mPosition;
        mFertilizerId = fertilizerId;
    }

    public int getPosition() {
        return mPosition;
    }

    public int getFertilizerId() {
        return mFertilizerId;
    }


}
