package com.obvolia.ops.data.model.field;

import androidx.room.ColumnInfo;

/**
 * The farm a field belongs to, embedded under the farm_ prefix in field_table and in the tables
 * that copy a field. The id is a primitive, so a present farm always stores one.
 */
public class FarmRoom {
    @ColumnInfo(name = "id")
    private long id;
    @ColumnInfo(name = "coordinatesFlag")
    private Boolean coordinatesFlag;
    @ColumnInfo(name = "address")
    private String address;
    @ColumnInfo(name = "name")
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Boolean getCoordinatesFlag() {
        return coordinatesFlag;
    }

    public void setCoordinatesFlag(Boolean coordinatesFlag) {
        this.coordinatesFlag = coordinatesFlag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
