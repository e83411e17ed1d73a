/*
 * Holds a field's id, name, size text and unit, farm, write flag, enterprise and boundary point
 * string, and reports itself through FieldItem with type 1. Two fields are equal only when both id
 * and name match, while the hash uses the id alone; this stays consistent because equal objects
 * share an id. Size is kept as text and rounded to a whole number only when asked.
 */
package com.obvolia.ops.data.model.field;

import android.text.TextUtils;

import com.obvolia.ops.data.model.interfaces.FieldItem;

import java.util.Date;

public class FieldRoom implements FieldItem {


    /**
     * The id defaults to "0" rather than null, so equals and hashCode can call methods on it as
     * long as setId is never given null.
     */
    private String id = "0";
    private String name;
    private String size;
    private String sizeUnit;
    private Date updatedAt;
    private FarmRoom farm;
    private Boolean writePermission;
    private String enterpriseId;
    private String boundaryGeoPoints;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns 0 for a null or empty size. "12.5" rounds to 13 and "12.4" to 12, while non-numeric
     * text throws NumberFormatException.
     */
    public long getSizeValue() {
        long roundedVal = 0;
        //parse the size string as a double and round it to the nearest whole number
        if (this.size != null && !this.size.equals("")) roundedVal = Math.round(Double.parseDouble(this.size));
        return roundedVal;
    }

    public String getSize() {
        return size;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public FarmRoom getFarm() {
        return farm;
    }

    public void setFarm(FarmRoom farm) {
        this.farm = farm;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String mEnterpriseId) {
        this.enterpriseId = mEnterpriseId;
    }

    /**
     * Writes the same field as setBoundaryGeoPoints.
     */
    public void setBoundary(String boundaryGeoPoints) {
        this.boundaryGeoPoints = boundaryGeoPoints;
    }

    /**
     * An unset permission counts as writable, so only an explicit false denies writing.
     */
    public Boolean isWritePermission() {
        return writePermission != null ? writePermission : true;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument also returns false here.
        if (!(obj instanceof FieldRoom)) return false;
        FieldRoom field = (FieldRoom) obj;
        // TextUtils.equals treats two null names as equal, so unnamed fields with the same id
        // match.
        boolean b = this.id.equals(field.id) && TextUtils.equals(this.name, field.getName());
        return b;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    /**
     * True when the boundary text is neither null nor empty; its content is not checked.
     */
    public boolean hasBoundary() {
        return !TextUtils.isEmpty(getBoundaryGeoPoints());
    }

    public void setBoundaryGeoPoints(String boundaryGeoPoints) {
        this.boundaryGeoPoints = boundaryGeoPoints;
    }

    public String getBoundaryGeoPoints() {
        return this.boundaryGeoPoints;
    }

    public void setWritePermission(Boolean writePermission) {
        this.writePermission = writePermission;
    }
}
