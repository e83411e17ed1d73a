/*
 * Filled by Gson and read through getters only. crop_id gives only the crop's id, not a crop
 * object. yield comes with its units in yield_units, while moisture has no units field.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One harvest event of a timeline response. Numbers are boxed, so an absent value stays null.
 */
public class NetworkEventHarvest {

    @SerializedName("start_date")
    @Expose
    private Date startDate;
    @SerializedName("end_date")
    @Expose
    private Date endDate;

    @SerializedName("crop_id")
    @Expose
    private Integer cropId;

    @SerializedName("yield")
    @Expose
    private Float yield;
    @SerializedName("yield_units")
    @Expose
    private String yieldUnits;

    @SerializedName("moisture")
    @Expose
    private Float moisture;

    @SerializedName("field_id")
    @Expose
    private Integer fieldId;

    private String id;

    private Integer enterpriseId;

    public String getId() {
        return id;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Integer getCropId() {
        return cropId;
    }

    public Float getYield() {
        return yield;
    }

    public String getYieldUnits() {
        return yieldUnits;
    }

    public Float getMoisture() {
        return moisture;
    }
}
