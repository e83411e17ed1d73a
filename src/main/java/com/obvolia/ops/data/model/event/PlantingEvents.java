/*
 * Gson-mapped planting section of a timeline sync. It holds a string-keyed map of new or changed
 * planting events and an array of deleted entries, the same shape as the harvest section.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PlantingEvents {

    @SerializedName("inserted_or_modified")
    @Expose
    HashMap<String, NetworkEventPlant> insertedOrModified;
    /**
     * Null rather than empty when the JSON omits deleted.
     */
    @SerializedName("deleted")
    @Expose
    String []deleted;

    public HashMap<String, NetworkEventPlant> getInsertedOrModified() {
        return insertedOrModified;
    }

    public void setInsertedOrModified(HashMap<String, NetworkEventPlant> insertedOrModified) {
        this.insertedOrModified = insertedOrModified;
    }

    public String[] getDeleted() {
        return deleted;
    }

    public void setDeleted(String[] deleted) {
        this.deleted = deleted;
    }

}
