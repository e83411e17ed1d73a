/*
 * Two fixed strings, one named for a synced user and one for a profile update action, with no
 * logic.
 */
package com.obvolia.ops.data.constants;

public class SyncUserProfileConstants {
    public static final String USER_SYNCED = "USER_SYNCED";
    public static final String ACTION_USER_PROFILE_UPDATED = "ACTION_USER_PROFILE_UPDATED";
}
