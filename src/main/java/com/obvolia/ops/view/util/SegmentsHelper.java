/*
 * Reports analytics events through the static Analytics API, and the class holds no per-call
 * state. Event methods pick an AnalyticsKeys name and pass it, with a property map, either to one
 * of the trackEvent overloads or straight to Analytics.track. trackCurrentUser calls
 * Analytics.identify with the session's user id instead. Properties are gathered in a
 * LinkedHashMap, so they reach Analytics in the order they were put. No method here reads the
 * public signInType field.
 */
package com.obvolia.ops.view.util;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.constants.AnalyticsKeys;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.Analytics;

/**
 * Product analytics: each method reports one event, named as in AnalyticsKeys, with its
 * properties.
 */
public class SegmentsHelper {

    /**
     * The "type" property of the sign in event. Nothing sets it, so it stays null.
     */
    public static String signInType;

    /**
     * Private, so the static methods are the only way in.
     */
    private SegmentsHelper() {
    }

    public static void trackEvent(String event) {
        // An event without properties still gets an empty map rather than null.
        Analytics.track(event, new LinkedHashMap<>());
    }

    public static void trackEvent(String event, String key, String value) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put(key, value);
        Analytics.track(event, properties);
    }

    /**
     * keys[i] gets values[i]; the arrays must have the same length.
     */
    public static void trackEvent(String event, String[] keys, String[] values) {
        Map<String, Object> properties = new LinkedHashMap<>();
        // The loop runs over keys, so a values array shorter than keys throws
        // ArrayIndexOutOfBoundsException and extra values are dropped. A repeated key keeps its
        // first position but takes the later value, e.g. keys {"a","b","a"} with values
        // {"1","2","3"} gives a=3, b=2.
        for (int i = 0; i < keys.length; i++) {
            properties.put(keys[i], values[i]);
        }
        Analytics.track(event, properties);
    }

    /**
     * Ties the events that follow to the signed-in user.
     */
    public static void trackCurrentUser() {
        Analytics.identify(Fbn.getSessionManager().getUserId());
    }

    public static void trackActiveSessionEvent() {
        trackEvent(AnalyticsKeys.ACTIVE_SESSION);
    }

    public static void trackCreateFertilizerStart() {
        trackEvent(AnalyticsKeys.START_CREATE_FERTILIZER);
    }

    public static void trackEditFertilizerStart() {
        trackEvent(AnalyticsKeys.START_EDIT_FERTILIZER);
    }

    public static void trackFertilizerServerError(String message) {
        trackEvent(AnalyticsKeys.SERVER_ERROR_FERTILIZER, "message", message);
    }

    public static void trackObservationsEvent(boolean isEdit) {
        // Sends one event with no properties: true picks the edit key, false the new one.
        // trackDoneObservation below chooses the same way.
        trackEvent(isEdit ? AnalyticsKeys.EDIT_OBSERVATION_EVENT : AnalyticsKeys.NEW_OBSERVATION_EVENT);
    }

    public static void trackDoneObservation(boolean isEdit) {
        trackEvent(isEdit ? AnalyticsKeys.EDIT_OBSERVATION_DONE_EVENT : AnalyticsKeys.NEW_OBSERVATION_DONE_EVENT);
    }

    public static void trackDeleteObservationEvent() {
        trackEvent(AnalyticsKeys.DELETE_OBSERVATION_EVENT);
    }

    public static void trackStartCreateApplicationEvent() {
        trackEvent(AnalyticsKeys.START_CREATE_APPLICATION_EVENT);
    }

    public static void trackDuplicateRecentApplicationEvent() {
        trackEvent(AnalyticsKeys.DUPLICATE_RECENT_APPLICATION_EVENT);
    }

    public static void trackDuplicateApplicationFromPlanEvent() {
        trackEvent(AnalyticsKeys.DUPLICATE_FROM_PLAN_APPLICATION_EVENT);
    }

    public static void trackStep1CreateApplicationEvent() {
        trackEvent(AnalyticsKeys.STEP_1_CREATE_APPLICATION_EVENT);
    }

    public static void trackStep2CreateApplicationEvent() {
        trackEvent(AnalyticsKeys.STEP_2_CREATE_APPLICATION_EVENT);
    }

    public static void trackReviewApplicationEvent() {
        trackEvent(AnalyticsKeys.REVIEW_APPLICATION_EVENT);
    }

    public static void trackSaveApplicationEvent() {
        trackEvent(AnalyticsKeys.SAVE_APPLICATION_EVENT);
    }

    public static void trackLocationPrePermissionEvent() {
        trackEvent(AnalyticsKeys.ENABLE_LOCATION_PREPERMISSION_EVENT);
    }

    public static void trackNotEnabledLocationPrePermissionEvent() {
        trackEvent(AnalyticsKeys.NOT_ENABLED_LOCATION_PREPERMISSION_EVENT);
    }

    public static void trackLocationPermissionEvent() {
        trackEvent(AnalyticsKeys.ENABLE_LOCATION_PERMISSION_EVENT);
    }

    public static void trackLocationNotEnabledPermission() {
        trackEvent(AnalyticsKeys.NOT_ENABLED_LOCATION_PERMISSION_EVENT);
    }

    public static void trackMapLoadedEvent(String layer, String type, String year) {
        // Three properties, kept in layer, type, year order; a null argument is still put, as a
        // null value.
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put(AnalyticsKeys.MAP_LOADED_LAYER, layer);
        properties.put(AnalyticsKeys.MAP_LOADED_TYPE, type);
        properties.put(AnalyticsKeys.MAP_LOADED_YEAR, year);
        Analytics.track(AnalyticsKeys.MAP_LOADED_EVENT, properties);
    }

    /**
     * type is the kind of record opened: note, application, planting or harvest.
     */
    public static void trackRecordView(String type) {
        // Uses the single-pair overload, so the property key is the literal "type", not an
        // AnalyticsKeys constant; trackTimelineLoad does the same.
        trackEvent(AnalyticsKeys.RECORD_VIEW, "type", type);
    }

    /**
     * type is the timeline shown, e.g. "field".
     */
    public static void trackTimelineLoad(String type) {
        trackEvent(AnalyticsKeys.TIMELINE_VIEW, "type", type);
    }
}
