package com.obvolia.ops.data.model.chemicals;

import com.obvolia.ops.view.util.FertilizerEnum;

/**
 * One nutrient of a custom product, stored with the product as JSON. The name is the nutrient's
 * full meaning (for example "Plant nutrient Nitrogen (N)"), the form the server uses and the
 * fertilizer screen looks values up by.
 */
public class Nutrient {

    private String name;
    private Double value;

    public Nutrient() {
    }

    /**
     * Built from the fertilizer screen: the on-screen label (for example "N" or "P2O5") is turned
     * into its meaning through FertilizerEnum, and the typed value is parsed as a number.
     */
    public Nutrient(String name, String value) {
        this.name = FertilizerEnum.getFertilizer(name);
        this.value = Double.parseDouble(value);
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
