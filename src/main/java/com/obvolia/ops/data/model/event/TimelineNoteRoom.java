/*
 * Room reads and writes these fields through the getters and setters, and builds the object with
 * the default constructor. Nested embedded prefixes are joined, so each column name carries the
 * outer app_event_note_ prefix followed by the inner one.
 */
package com.obvolia.ops.data.model.event;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;

import com.obvolia.ops.data.model.application.NoteAppMixRoom;
import com.obvolia.ops.data.model.operation.DeviceCoordinatesRoom;

import java.util.List;

/**
 * The note attached to an application event, embedded in application_event_table under the
 * app_event_note_ prefix. version is a primitive, so a present note always stores one.
 */
public class TimelineNoteRoom {
    @ColumnInfo(name = "id")
    private String id;
    @ColumnInfo(name = "userId")
    private String userId;
    @ColumnInfo(name = "version")
    private int version;
    @ColumnInfo(name = "description")
    private String description;
    /**
     * Room can store a List only through a type converter, and this class does not declare one
     * itself.
     */
    @ColumnInfo(name = "photos")
    private List<String> photos;
    /**
     * Joined prefixes put NoteAppMixRoom's id column at app_event_note_application_mix_id, which
     * is the name NoteAppMixRoom lists for this table.
     */
    @Embedded(prefix = "application_mix_")
    private NoteAppMixRoom application;
    /**
     * DeviceCoordinatesRoom's columns take the combined prefix app_event_note_timeline_note_.
     */
    @Embedded(prefix = "timeline_note_")
    private DeviceCoordinatesRoom pinCoordinates;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public NoteAppMixRoom getApplication() {
        return application;
    }

    public void setApplication(NoteAppMixRoom application) {
        this.application = application;
    }

    public DeviceCoordinatesRoom getPinCoordinates() {
        return pinCoordinates;
    }

    public void setPinCoordinates(DeviceCoordinatesRoom pinCoordinates) {
        this.pinCoordinates = pinCoordinates;
    }
}
