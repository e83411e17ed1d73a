/*
 * Gson-mapped planting event from the timeline sync. It holds start and end dates, the seed
 * identity, a field id, and four planting measurements, each paired with its own units string. The
 * JSON fills every annotated field. The id and enterpriseId fields carry no annotations and are
 * handled apart from the others.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class NetworkEventPlant {

    /**
     * Parsed by Gson's Date handling, so the accepted text format depends on how the Gson instance
     * is configured. An unparseable value makes deserialization fail. A missing value leaves null.
     */
    @SerializedName("start_date")
    @Expose
    private Date startDate;
    @SerializedName("end_date")
    @Expose
    private Date endDate;
    /**
     * rawSeedId and updatedSeed both describe the seed, and either may be absent. rawSeedId is
     * boxed, so its absence stays null rather than 0.
     */
    @SerializedName("raw_seed_id")
    @Expose
    private Integer rawSeedId;
    @SerializedName("updated_seed")
    @Expose
    private NetworkUpdatedSeed updatedSeed;


    /**
     * Each measurement is a boxed Float with a separate units string, and the number means nothing
     * without its units. Either one may be null on its own, so check both before converting or
     * comparing values.
     */
    @SerializedName("planting_speed")
    @Expose
    private Float plantingSpeed;
    @SerializedName("planting_speed_units")
    @Expose
    private String plantingSpeedUnits;

    @SerializedName("planting_depth")
    @Expose
    private Float plantingDepth;
    @SerializedName("planting_depth_units")
    @Expose
    private String plantingDepthUnits;

    @SerializedName("seeding_rate")
    @Expose
    private Float seedingRate;
    @SerializedName("seeding_rate_units")
    @Expose
    private String seedingRateUnits;

    @SerializedName("row_spacing")
    @Expose
    private Float rowSpacing;
    @SerializedName("row_spacing_units")
    @Expose
    private String rowSpacingUnits;

    /**
     * A boxed Integer, so a missing field_id is null rather than 0.
     */
    @SerializedName("field_id")
    @Expose
    private Integer fieldId;

    private String id;

    private Integer enterpriseId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Integer getRawSeedId() {
        return rawSeedId;
    }

    public void setRawSeedId(Integer rawSeedId) {
        this.rawSeedId = rawSeedId;
    }

    public NetworkUpdatedSeed getUpdatedSeed() {
        return updatedSeed;
    }

    public void setUpdatedSeed(NetworkUpdatedSeed updatedSeed) {
        this.updatedSeed = updatedSeed;
    }


    public Float getPlantingSpeed() {
        return plantingSpeed;
    }

    public void setPlantingSpeed(Float plantingSpeed) {
        this.plantingSpeed = plantingSpeed;
    }

    public String getPlantingSpeedUnits() {
        return plantingSpeedUnits;
    }

    public void setPlantingSpeedUnits(String plantingSpeedUnits) {
        this.plantingSpeedUnits = plantingSpeedUnits;
    }

    public Float getPlantingDepth() {
        return plantingDepth;
    }

    public void setPlantingDepth(Float plantingDepth) {
        this.plantingDepth = plantingDepth;
    }

    public String getPlantingDepthUnits() {
        return plantingDepthUnits;
    }

    public void setPlantingDepthUnits(String plantingDepthUnits) {
        this.plantingDepthUnits = plantingDepthUnits;
    }

    public Float getSeedingRate() {
        return seedingRate;
    }

    public void setSeedingRate(Float seedingRate) {
        this.seedingRate = seedingRate;
    }

    public String getSeedingRateUnits() {
        return seedingRateUnits;
    }

    public void setSeedingRateUnits(String seedingRateUnits) {
        this.seedingRateUnits = seedingRateUnits;
    }

    public Float getRowSpacing() {
        return rowSpacing;
    }

    public void setRowSpacing(Float rowSpacing) {
        this.rowSpacing = rowSpacing;
    }

    public String getRowSpacingUnits() {
        return rowSpacingUnits;
    }

    public void setRowSpacingUnits(String rowSpacingUnits) {
        this.rowSpacingUnits = rowSpacingUnits;
    }
}
