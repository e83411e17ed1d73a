package com.obvolia.ops.data.constants;

import com.obvolia.ops.Fbn;

/**
 * Map layer values that are stored or compared by ordinal: the sync type and image sync status are
 * saved in map_layer_table as ordinals, so the order of each enum must not change.
 */
public class MapLayerConstants {
    /**
     * Download URL of a layer image: the layer id ("fieldId/path") first and its cache key second.
     * Like WebUrlsConstants, it is built once when the class initializes, from the web head URL of
     * that moment.
     */
    public static final String MAP_LAYER_IMAGE_URL = Fbn.getWebHeadUrl() + "/api/maps/fields/%s?cache=%s";

    /**
     * Ordinal suffix by day of month, so index 0 is unused: MONTH_DAYS[1] is "st", [22] is "nd".
     */
    public static final String[] MONTH_DAYS = {"",
            "st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th",
            "th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
            "st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th",
            "st"};

    public enum MapLayerImageSyncStatus {
        NOT_DOWNLOADED, IN_PROGRESS, DOWNLOADED, ERROR
    }

    public enum MapLayerListItemType {
        CATEGORY, ITEM
    }

    /**
     * ON_DEVICE layers are downloaded ahead of time; AVAILABLE ones only when opened.
     */
    public enum MapLayerSyncType {
        ON_DEVICE, AVAILABLE
    }

    public enum TimeIntervalPolicy {
        CURRENT_YEAR, CURRENT_AND_PREVIOUS_YEAR
    }
}
