package com.obvolia.ops.data.constants;

/**
 * Bounds for a rate when creating an application. The minimum is above zero, so a rate of 0 falls
 * outside the range.
 */
public class ApplicationConstants {

    //Min rate for creating application
    public static final float MIN_RATE = 0.001f;

    //Max rate for creating application
    public static final float MAX_RATE = 10000f;
}
