/*
 * Gson-mapped seed catalogue entry with names, brand, crop, two ids, relative maturity and two
 * status flags. getComposedName builds a display string from three of the names. Every field is
 * boxed or a String, so any omitted JSON key is null.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Seed {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    @SerializedName("trait_package_name")
    @Expose
    private String traitPackageName;
    @SerializedName("formatted_name")
    @Expose
    private String formattedName;
    /**
     * varietyId and seedId are separate identifiers. Both are boxed and may be null independently
     * of each other.
     */
    @SerializedName("variety_id")
    @Expose
    private Integer varietyId;
    @SerializedName("seed_id")
    @Expose
    private Integer seedId;
    /**
     * obsolete and approved each hold one of three states: null, true or false. Unboxing a null
     * one in a condition throws NullPointerException.
     */
    @SerializedName("obsolete")
    @Expose
    private Boolean obsolete;
    @SerializedName("approved")
    @Expose
    private Boolean approved;
    @SerializedName("crop_name")
    @Expose
    private String cropName;
    /**
     * Kept as a String, so no numeric parsing or range check happens here.
     */
    @SerializedName("relative_maturity")
    @Expose
    private String relativeMaturity;

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getFormattedName() {
        return formattedName;
    }

    public void setFormattedName(String formattedName) {
        this.formattedName = formattedName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getObsolete() {
        return obsolete;
    }

    public void setObsolete(Boolean obsolete) {
        this.obsolete = obsolete;
    }

    public String getRelativeMaturity() {
        return relativeMaturity;
    }

    public void setRelativeMaturity(String relativeMaturity) {
        this.relativeMaturity = relativeMaturity;
    }

    public Integer getSeedId() {
        return seedId;
    }

    public void setSeedId(Integer seedId) {
        this.seedId = seedId;
    }

    public String getTraitPackageName() {
        return traitPackageName;
    }

    public void setTraitPackageName(String traitPackageName) {
        this.traitPackageName = traitPackageName;
    }

    public Integer getVarietyId() {
        return varietyId;
    }

    public void setVarietyId(Integer varietyId) {
        this.varietyId = varietyId;
    }

    /**
     * Joins formattedName, brandName and cropName with single spaces. String concatenation turns a
     * null part into the text null: formattedName X, brandName null and cropName Corn give "X null
     * Corn". The result itself is never null.
     */
    public String getComposedName() {
        return formattedName + " " + brandName + " " + cropName;
    }
}
