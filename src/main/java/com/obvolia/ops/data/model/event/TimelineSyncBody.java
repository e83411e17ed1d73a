/*
 * Gson-mapped request body for a timeline sync. It names the point from which changes are wanted,
 * the client's field ids and a reference note id.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimelineSyncBody {

    /**
     * Sent as a plain String, and this class does no date parsing or format check on it.
     */
    @SerializedName("changes_since")
    @Expose
    String changesSince;
    /**
     * With default Gson settings, any null field here, including this array, is left out of the
     * JSON body rather than sent as null.
     */
    @SerializedName("client_field_ids")
    @Expose
    Integer [] clientFieldIds;

    @SerializedName("reference_note_id")
    @Expose
    Long referenceNoteId;

    public Long getReferenceNoteId() {
        return referenceNoteId;
    }

    public void setReferenceNoteId(Long referenceNoteId) {
        this.referenceNoteId = referenceNoteId;
    }

    public String getChangesSince() {
        return changesSince;
    }

    public void setChangesSince(String changesSince) {
        this.changesSince = changesSince;
    }

    public Integer[] getClientFieldIds() {
        return clientFieldIds;
    }

    public void setClientFieldIds(Integer[] clientFieldIds) {
        this.clientFieldIds = clientFieldIds;
    }
}
