/*
 * Builds content URIs, each standing for one error case, by appending a path to a single base URI.
 * Every path starts from BASE_URI_FOR_CONTENT, so changing the base changes them all at once.
 */
package com.obvolia.ops.data.constants;

public class SyncUriConstants {
	public static final String BASE_URI_FOR_CONTENT =
			"content://com.obvolia.ops.provider";

	/**
	 * Paths fall into groups by their first segment: error, permission and conflict.
	 */
	public static final String DISPLAY_GENERAL_401_ERROR_POPUP =
			BASE_URI_FOR_CONTENT + "/error/general401Error";

	/**
	 * The only path with no group segment; it sits directly under the base.
	 */
	public static final String DISPLAY_ERROR_NO_CONNECTION =
			BASE_URI_FOR_CONTENT + "/noInternetConnection";

	public static final String DISPLAY_ERROR_PERMISSIONS_CREATE =
			BASE_URI_FOR_CONTENT + "/permission/putObservation/create";

	public static final String DISPLAY_ERROR_PERMISSIONS_UPDATE =
			BASE_URI_FOR_CONTENT + "/permission/putObservation/update";

	public static final String DISPLAY_ERROR_CONFLICT_UPDATE =
			BASE_URI_FOR_CONTENT + "/conflict/updateObservation";

	public static final String DISPLAY_ERROR_ALREADY_DELETED =
			BASE_URI_FOR_CONTENT + "/conflict/deleteObservation";

	public static final String DISPLAY_ERROR_DELETE_ALREADY_UPDATED =
			BASE_URI_FOR_CONTENT + "/conflict/deleteUpdatedObservation";

	/**
	 * Segments mix cases, such as UpdateDeletedObservation here against updateObservation above.
	 * Each path must be matched exactly as written.
	 */
	public static final String DISPLAY_ERROR_UPDATE_ALREADY_DELETED =
			BASE_URI_FOR_CONTENT + "/conflict/UpdateDeletedObservation";

	public static final String DISPLAY_ERROR_FERTILIZER_EDIT =
			BASE_URI_FOR_CONTENT + "/conflict/FertilizerErrorEdit";

	public static final String DISPLAY_ERROR_SERVER =
			BASE_URI_FOR_CONTENT + "/error/serverError";

	public static final String DISPLAY_ERROR_SERVER_APPLICATION =
			BASE_URI_FOR_CONTENT + "/error/serverErrorApplication";

	public static final String DISPLAY_BAD_REQUEST_ERROR =
			BASE_URI_FOR_CONTENT + "/error/badRequestError";

	public static final String DISPLAY_FUTURE_DATE_ERROR =
			BASE_URI_FOR_CONTENT + "/error/futureDateError";

	}
