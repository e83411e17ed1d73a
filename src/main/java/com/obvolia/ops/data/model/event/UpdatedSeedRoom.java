/*
 * Plain holder with the same six seed fields as NetworkUpdatedSeed but no Gson annotations. Moving
 * data between the two means copying each field, and the names match one to one. When a field is
 * added to one class, keep the other in step.
 */
package com.obvolia.ops.data.model.event;

public class UpdatedSeedRoom {

    private Integer id;
    private String varietyName;
    private String traitPackageDisplayName;
    private String brandName;
    /**
     * approved stays a nullable Boolean, so it keeps the unknown state that NetworkUpdatedSeed can
     * carry.
     */
    private Boolean approved;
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
