/*
 * Request codes for permission prompts. The values 1 to 5 are all distinct, so a result can be
 * told apart by its code.
 */
package com.obvolia.ops.data.constants;

public class SystemPermissionsConstants {
	public static final int REQUEST_CODE_LOCATION_PERMISSION_CREATE_NOTE = 1;
	public static final int REQUEST_CODE_CAMERA_PERMISSION = 2;
	public static final int REQUEST_CODE_WRITE_STORAGE_PERMISSION = 3;
	public static final int REQUEST_CODE_LOCATION_PERMISSION = 4;
	public static final int REQUEST_CODE_GET_ACCOUNTS_PERMISSION = 5;
}
