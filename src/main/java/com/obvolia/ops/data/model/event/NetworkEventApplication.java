/*
 * Gson fills the annotated fields from the response and the class has getters only. How start_date
 * and end_date text becomes a Date depends on the Gson instance that parses it. Boxed numbers stay
 * null when the JSON leaves them out.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One application event of a timeline response. An event that comes from a record carries that
 * record as its note.
 */
public class NetworkEventApplication {

    @SerializedName("start_date")
    @Expose
    private Date startDate;
    @SerializedName("end_date")
    @Expose
    private Date endDate;

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("mix_id")
    @Expose
    private Integer mixId;

    /**
     * Boxed Float, so an absent rate reads as null rather than 0, and the units arrive separately
     * in application_rate_units.
     */
    @SerializedName("application_rate")
    @Expose
    private Float applicationRate;
    @SerializedName("application_rate_units")
    @Expose
    private String applicationRateUnits;

    @SerializedName("note")
    @Expose
    private NetworkTimelineNote note;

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

    public String getProductName() {
        return productName;
    }

    public Integer getMixId() {
        return mixId;
    }

    public Float getApplicationRate() {
        return applicationRate;
    }

    public String getApplicationRateUnits() {
        return applicationRateUnits;
    }

    public NetworkTimelineNote getNote() {
        return note;
    }
}
