/*
 * Filled through setters and serialised by Gson; only enterpriseId can be read back. With Gson's
 * default settings, null fields such as year for a fertilizer are left out of the JSON.
 */
package com.obvolia.ops.data.model.chemicals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to create a custom fertilizer or manure. The year is set only for manure.
 */
public class Fertilizer {

    @Expose
    private String name;

    @Expose
    @SerializedName("enterprise_id")
    private String enterpriseId;

    /**
     * Boxed, so leaving it unset gives null rather than 0.
     */
    @Expose
    private Integer year;

    @Expose
    private FertilizerComposition composition;

    public Fertilizer() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setComposition(FertilizerComposition composition) {
        this.composition = composition;
    }
}
