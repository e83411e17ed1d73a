/*
 * Describes a photo by its local path, an optional server guid, a sync status compared against
 * SyncObject ordinals, and UI flags for selection, newness and position; it is Serializable.
 * Online URLs are built from the web head URL and the guid. Equality prefers guids and falls back
 * to a case-insensitive match on local paths.
 */
package com.obvolia.ops.data.model.image;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.model.SyncObject;

import java.io.Serializable;

public class PhotoModelRoom implements Serializable {
    private String localPath;
    private boolean isSelected;
    private boolean isNew;
    private int index;
    private Integer syncStatus;
    /**
     * Defaults to "" for the no-argument and path-only constructors, but the status constructors
     * may set null. getOnlinePath treats "" as present, giving a URL that ends in
     * "/api/notes/photos/", and treats null as absent.
     */
    private String guid = "";


    public PhotoModelRoom() {
    }

    public PhotoModelRoom(String localPath) {
        this.localPath = "file://" + localPath;
    }

    public PhotoModelRoom(String localPath, boolean isSelected, int index, Integer syncStatus, String guid) {
        this.localPath = localPath;
        this.isSelected = isSelected;
        this.index = index;
        this.syncStatus = syncStatus;
        this.guid = guid;
    }

    /**
     * Passes a null guid, which replaces the "" default.
     */
    public PhotoModelRoom(String localPath, Integer syncStatus) {
        this(localPath, syncStatus, null);
    }

    public PhotoModelRoom(String localPath, Integer syncStatus, String guid) {
        this.localPath = localPath;
        this.syncStatus = syncStatus;
        this.guid = guid;
    }


    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getOnlinePath() {
        // For example, guid "abc" gives the web head URL followed by "/api/notes/photos/abc".
        return getGuid() != null ? Fbn.getWebHeadUrl() + "/api/notes/photos/" + getGuid() : null;
    }

    public String getOnlinePathForAdmin(String enterpriseId) {
        // Adds the enterprise as a query parameter, for example ".../photos/abc?enterprise_id=5";
        // returns null when there is no guid.
        return getOnlinePath() != null ? getOnlinePath() + "?enterprise_id=" + enterpriseId : null;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }


    public void setIsNew(boolean b) {
        this.isNew = b;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }


    /**
     * Whenever both guids are non-null and non-empty they decide alone, so matching paths with different guids
     * are unequal; otherwise the paths decide. The path comparison ignores case.
     */
    @Override
    public boolean equals(Object obj) {
        // The cast assumes obj is a PhotoModelRoom, so an argument of any other type throws
        // ClassCastException.
        PhotoModelRoom addedImage = (PhotoModelRoom) obj;

        //Comparing photos according to localPath
        boolean byLocalPath = (this.localPath != null && addedImage.getLocalPath() != null) &&
                this.localPath.equalsIgnoreCase(addedImage.getLocalPath());

        //Comparing photos according to guid when both have one, otherwise by localPath
        return (getGuid() != null && !getGuid().isEmpty() && addedImage.getGuid() != null && !addedImage.getGuid().isEmpty())
                ? getGuid().equals(addedImage.getGuid()) : byLocalPath;
    }

    /**
     * True only when the status equals the Added ordinal; a null status gives false.
     */
    public boolean isAdded() {
        return getSyncStatus() != null && getSyncStatus() == SyncObject.Added.ordinal();
    }
}
