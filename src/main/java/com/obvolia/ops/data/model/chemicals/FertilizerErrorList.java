/*
 * Gson model for a response body whose errors array fills the list; the list stays null when that
 * field is absent.
 */
package com.obvolia.ops.data.model.chemicals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * POJO holding a list of fertilizer errors.
 */
public class FertilizerErrorList {

    @Expose
    @SerializedName("errors")
    List<FertilizerError> errors;

    public FertilizerErrorList() {
    }

    public List<FertilizerError> getErrors() {
        return errors;
    }

    public void setErrors(List<FertilizerError> errors) {
        this.errors = errors;
    }
}
