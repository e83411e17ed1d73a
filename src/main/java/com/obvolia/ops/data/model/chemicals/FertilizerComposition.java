/*
 * Carries a fertilizer's physical state, density with its units, and ingredient amounts with their
 * units as Expose fields for Gson, using snake_case JSON names where SerializedName is given.
 */
package com.obvolia.ops.data.model.chemicals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FertilizerComposition {

    @Expose
    @SerializedName("physical_state")
    private String physicalState;

    @Expose
    private Double density;

    @Expose
    @SerializedName("density_units")
    private String densityUnits;

    /**
     * Each ingredient name maps to an amount, in the unit named by ingredientsUnits.
     */
    @Expose
    private Map<String, Double> ingredients;

    @Expose
    @SerializedName("ingredient_units")
    private String ingredientsUnits;

    public Double getDensity() {
        return density;
    }

    public void setDensity(Double density) {
        this.density = density;
        // A non-null density forces the units to pounds per US gallon and replaces any earlier
        // value; setting null leaves the old units in place.
        if (density != null) {
            this.densityUnits = "pounds_per_us_gallon";
        }
    }

    public String getPhysicalState() {
        return physicalState;
    }

    public void setPhysicalState(String physicalState) {
        this.physicalState = physicalState;
    }

    public Map<String, Double> getIngredients() {
        return ingredients;
    }

    public void setIngredients(Map<String, Double> ingredients) {
        this.ingredients = ingredients;
    }

    public String getIngredientsUnits() {
        return ingredientsUnits;
    }

    public void setIngredientsUnits(String ingredientsUnits) {
        this.ingredientsUnits = ingredientsUnits;
    }

    public String getDensityUnits() {
        return densityUnits;
    }

    public void setDensityUnits(String densityUnits) {
        this.densityUnits = densityUnits;
    }
}
