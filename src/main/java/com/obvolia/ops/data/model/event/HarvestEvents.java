/*
 * Gson-mapped harvest section of a timeline sync. It has the same inserted_or_modified and deleted
 * shape as the application section but no reference id.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class HarvestEvents {

    /**
     * Stays null when the JSON lacks the key. Check both this and deleted before use.
     */
    @SerializedName("inserted_or_modified")
    @Expose
    HashMap<String, NetworkEventHarvest> insertedOrModified;

    @SerializedName("deleted")
    @Expose
    String[] deleted;

    public HashMap<String, NetworkEventHarvest> getInsertedOrModified() {
        return insertedOrModified;
    }

    public void setInsertedOrModified(HashMap<String, NetworkEventHarvest> insertedOrModified) {
        this.insertedOrModified = insertedOrModified;
    }

    public String[] getDeleted() {
        return deleted;
    }

    public void setDeleted(String[] deleted) {
        this.deleted = deleted;
    }
}
