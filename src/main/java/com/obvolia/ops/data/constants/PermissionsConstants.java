/*
 * Holds two fixed key strings, one named for an app uid and one for an app package, with no logic.
 */
package com.obvolia.ops.data.constants;

public class PermissionsConstants {

	public static final String APP_UID = "app_uid";
	public static final String APP_PACKAGE = "app_package";
}
