/*
 * Gson fills these fields from JSON and the class exposes getters only; physical_state maps to
 * physicalState, and an absent id stays null rather than 0.
 */
package com.obvolia.ops.data.model.application;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The chemical nested in a component of an application mix response.
 */
public class ChemicalApplicationResponse implements Serializable {

    @Expose
    private Integer id;

    @Expose
    private String name;

    @Expose
    @SerializedName("physical_state")
    private String physicalState;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhysicalState() {
        return physicalState;
    }
}
