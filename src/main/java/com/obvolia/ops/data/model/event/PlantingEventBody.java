/*
 * Filled through setters and serialised by Gson under snake_case names; there are no getters. The
 * date strings are sent exactly as set, so the caller must format them before setStartDate and
 * setEndDate, because nothing here checks them.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a manual planting summary. Dates are sent as "MM-dd-yyyy" text.
 */
public class PlantingEventBody {

    @SerializedName("field_id")
    @Expose
    private Integer fieldId;

    @SerializedName("raw_seed_id")
    @Expose
    private Integer rawSeedId;

    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    public PlantingEventBody() {
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

    public void setRawSeedId(Integer rawSeedId) {
        this.rawSeedId = rawSeedId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
