/*
 * Gson-mapped application section of a timeline sync. It holds a string-keyed map of inserted or
 * modified events, an array of deleted entries and a reference id. With a Gson built to require
 * @Expose, only the annotated fields below are read or written.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ApplicationEvents {

    /**
     * Keyed by the property names of the JSON object. Gson leaves it null when the key is absent,
     * and a missing map is not the same as an empty one.
     */
    @SerializedName("inserted_or_modified")
    @Expose
    HashMap<String, NetworkEventApplication> insertedOrModified;

    /**
     * Null when the JSON omits deleted, so check it before iterating.
     */
    @SerializedName("deleted")
    @Expose
    String[] deleted;

    /**
     * A primitive int, so a missing reference_id reads as 0 rather than null.
     */
    @SerializedName("reference_id")
    @Expose
    int referenceId;

    public HashMap<String, NetworkEventApplication> getInsertedOrModified() {
        return insertedOrModified;
    }

    public void setInsertedOrModified(
            HashMap<String, NetworkEventApplication> insertedOrModified) {
        this.insertedOrModified = insertedOrModified;
    }

    public String[] getDeleted() {
        return deleted;
    }

    public void setDeleted(String[] deleted) {
        this.deleted = deleted;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(int referenceId) {
        this.referenceId = referenceId;
    }
}
