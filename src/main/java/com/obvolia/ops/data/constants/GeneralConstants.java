/*
 * Mixed app-wide constants: strings, timing values, numeric ids, country codes and an enum of
 * event kinds.
 */
package com.obvolia.ops.data.constants;

public class GeneralConstants {

    public static final String EMPTY_STRING = "";
    public static final String LOCAL_FILE_ATTACHMENT = "file://";
    public static final int DNS_LOOKUP_TIMEOUT = 10000;
    public static final String CURRENT_COUNTRY = "us_";
    public static final String DEVICE_TYPE = "Android";

    public static final long DAY_TIME_IN_MILLIS = 86400000; // 1 day * 24h * 60min * 60sec * 1000ms
    /**
     * Equals 7 × 86,400,000 = 604,800,000 ms; both are long, so sums of several weeks stay exact.
     */
    public static final long WEEK_TIME_IN_MILLIS = DAY_TIME_IN_MILLIS * 7;
    public static final int UNKNOWN_USER_GROUP_ID = 14;
    public static final int ACTIVE_SESSION_PERIOD = 30;
    /**
     * The codes are not in declaration order: USA 1, CAN 2, AUS 3.
     */
    public static final int USA_COUNTRY_CODE = 1;
    public static final int AUS_COUNTRY_CODE = 3;
    public static final int CAN_COUNTRY_CODE = 2;

    public static final String JSON_ANDROID_VALUE = "Android";
    public static final String JSON_ANDROID_OS_VALUE = "Android_OS";
    public static final String JSON_ANDROID_DEADLINE_VALUE = "Android_deadline";

    /**
     * Declaration order fixes ordinal(): APPLICATION 0, PLANTING 1, HARVEST 2.
     */
    public enum EventType{
        APPLICATION,
        PLANTING,
        HARVEST
    }
}
