/*
 * Gson reads and writes both fields; both are boxed, so a missing value stays null rather than
 * becoming 0.
 */
package com.obvolia.ops.data.model.chemicals;

import com.google.gson.annotations.Expose;

/**
 * A nutrient of a chemical as exchanged with the network.
 */
public class NetworkNutrient {

    @Expose
    private String name;

    @Expose
    private Double value;

    public NetworkNutrient() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
