/*
 * Names the channel, intent actions and payload keys used around notifications, as constants with
 * no logic. The payload keys are grouped by the object they are named for, such as redirect,
 * request logs and device information.
 */
package com.obvolia.ops.data.constants;

public class NotificationConstants {
	public static final String GENERAL_CHANNEL_ID = "com.obvolia.ops.NotificationChannels.General";

	/**
	 * These three full action strings carry the package prefix. The short DISMISS_ACTION and
	 * OPEN_ACTION values below are different strings and never equal them.
	 */
	public static final String DISMISS_INTENT_ACTION = "com.obvolia.ops.notification_dismissed";
	public static final String OPEN_INTENT_ACTION = "com.obvolia.ops.notification_opened";
	public static final String CONTINUE_REDIRECT_INTENT_ACTION = "com.obvolia.ops.continue_redirect";

	public static final String DISMISS_ACTION = "dismiss";
	public static final String OPEN_ACTION = "open";

	public static final String NOTIFICATION_ID_KEY = "notification_id";
	public static final String ACTION_KEY = "action";

	public static final String BODY_KEY = "body";
	public static final String TITLE_KEY = "title";
	public static final String OPTIONS_KEY = "options";

	/**
	 * The constant is named for a path, but the key text it holds is "url".
	 */
	public static final String PATH_KEY = "url";
	public static final String TOKEN_KEY = "token";

	public static final String IMAGE_URL_KEY = "image-url";
	public static final String FBN_OBJECT_KEY = "fbn";


	public static final String MAPS_OBJECT_KEY = "maps";
	public static final String EVI_CHANGES_OBJECT_KEY = "evi_changes";
	public static final String EVI_CHANGES_ENTERPRISE_ID_KEY = "enterprise_id";

	/**
	 * LOGS_OBJECT_KEY is followed by keys named for device and OS details. OS_NAME_VALUE among
	 * them is a fixed value, not a key.
	 */
	public static final String LOGS_OBJECT_KEY = "request_debug_logs";
	public static final String OS_NAME_KEY = "os_name";
	public static final String OS_NAME_VALUE = "android";
	public static final String OS_VERSION_KEY = "os_version";
	public static final String DEVICE_MODEL_KEY = "device_model";
	public static final String DEVICE_NAME_KEY = "device_name";
	public static final String BUNDLE_IDENTIFIER_KEY = "bundle_identifier";

	/**
	 * REDIRECT_OBJECT_KEY names the container. The three keys after it are named as fields of that
	 * container.
	 */
	public static final String REDIRECT_OBJECT_KEY = "redirect";
	public static final String REDIRECT_TARGET_KEY = "target";
	public static final String REDIRECT_FIELD_ID_KEY = "field_id";
	public static final String REDIRECT_CHEMICAL_ID_KEY = "chemical_id";

	public static final String SUBTITLE_KEY = "subtitle";
	public static final String OS_NOTIFICATION_INFORMATION = "os_notification_information";
	public static final String NOTIFICATION_ENABLED = "areNotificationsEnabled";
	public static final String NOTIFICATION_IMPORTANCE = "importance";
	public static final String NOTIFICATION_CAN_SHOW_BADGE = "canShowBadge";
	/**
	 * Unlike its neighbours this key reads like a getter name, so it must be matched by its exact
	 * text.
	 */
	public static final String NOTIFICATION_LOCK_SCREEN_VISIBILITY = "getLockScreenVisibility";
}
