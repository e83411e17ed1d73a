/*
 * Holds the sync account type and intervals. EIGHT_HOURS works out to 28,800,000 ms and DAY_MILLIS
 * to 86,400,000 ms.
 */
package com.obvolia.ops.data.constants;

public class SyncConstants {
	public static final String ACCOUNT_TYPE = "com.obvolia.ops";
	public static final long SYNC_FREQUENCY = 15;
	public static final long EIGHT_HOURS = 8 * 60 * 60 * 1000;
	public static final long DAY_MILLIS = 24 * 60 * 60 * 1000;
}
