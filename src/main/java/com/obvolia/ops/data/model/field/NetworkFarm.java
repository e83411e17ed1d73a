/*
 * Gson model of a field's farm, mapped from four snake_case JSON keys, with setters so a farm can
 * also be built and filled in code.
 */
package com.obvolia.ops.data.model.field;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The farm a network field belongs to. FarmMapper copies these four values both ways.
 */
public class NetworkFarm {

    /**
     * A primitive long: an absent or null "id" leaves 0, which cannot be told apart from a real id
     * of 0.
     */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Boxed, so it stays null when "coordinates_flag" is absent; unboxing it without a check
     * throws.
     */
    @SerializedName("coordinates_flag")
    @Expose
    private Boolean coordinatesFlag;

    public NetworkFarm() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Boolean getCoordinatesFlag() {
        return coordinatesFlag;
    }

    public void setCoordinatesFlag(Boolean coordinatesFlag) {
        this.coordinatesFlag = coordinatesFlag;
    }
}
