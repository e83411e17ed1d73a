/*
 * Gson fills it from the note object of an application event, and the class offers getters only.
 * version is a primitive int, so a note without a version reads as 0 rather than null. photos is
 * null, not an empty list, when the JSON omits it.
 */
package com.obvolia.ops.data.model.event;

import com.obvolia.ops.data.model.NetworkDeviceCoordinates;
import com.obvolia.ops.data.model.application.NetworkNoteAppMix;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The record attached to an application event, in the server's note shape (its id under
 * "note_id"). The application and the pin go through their own mappers.
 */
public class NetworkTimelineNote {

    @SerializedName("note_id")
    @Expose
    private String id;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("photos")
    @Expose
    private List<String> photos;

    @SerializedName("pin_coordinates")
    @Expose
    private NetworkDeviceCoordinates pinCoordinates;

    @SerializedName("application")
    @Expose
    private NetworkNoteAppMix application;

    @SerializedName("version")
    @Expose
    private int version;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the list Gson built, not a copy, so callers share it with this object.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public NetworkDeviceCoordinates getPinCoordinates() {
        return pinCoordinates;
    }

    public NetworkNoteAppMix getApplication() {
        return application;
    }

    public int getVersion() {
        return version;
    }
}
