package com.obvolia.ops.data.model.maps;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "maps" part of a map push: the enterprise and the fields whose maps are ready.
 */
public class EnterpriseFieldPair {
    @SerializedName("enterprise_id")
    private String enterpriseId;

    @SerializedName("field_ids")
    private List<String> fieldIds;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public List<String> getFieldIds() {
        return fieldIds;
    }
}
