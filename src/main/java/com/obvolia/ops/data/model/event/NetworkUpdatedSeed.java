/*
 * Gson-mapped seed record that sits in a planting event as its updated_seed. It carries an id,
 * variety, trait package, brand, crop name and approval flag. Every field is boxed or a String, so
 * a key missing from the JSON leaves null rather than a default.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkUpdatedSeed {

    /**
     * A numeric id, unlike the String id kept on NetworkEventPlant.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("variety_name")
    @Expose
    private String varietyName;
    @SerializedName("trait_package_display_name")
    @Expose
    private String traitPackageDisplayName;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    /**
     * Boolean rather than boolean. Null means the JSON gave no approval state, which differs from
     * false. Unboxing a null value in a condition throws NullPointerException.
     */
    @SerializedName("approved")
    @Expose
    private Boolean approved;
    @SerializedName("crop_name")
    @Expose
    private String cropName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVarietyName() {
        return varietyName;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }

    public String getTraitPackageDisplayName() {
        return traitPackageDisplayName;
    }

    public void setTraitPackageDisplayName(String traitPackageDisplayName) {
        this.traitPackageDisplayName = traitPackageDisplayName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }
}
