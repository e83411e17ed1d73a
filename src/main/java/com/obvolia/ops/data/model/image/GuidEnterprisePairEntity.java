/*
 * Gson payload pairing an enterprise id with a guid, serialized under "enterprise_id" and "guid".
 * The constructor sets both values, and setters may replace them.
 */
package com.obvolia.ops.data.model.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuidEnterprisePairEntity {
    @SerializedName("enterprise_id")
    @Expose
    private int enterpriseId;

    @SerializedName("guid")
    @Expose
    private String guid;

    public GuidEnterprisePairEntity(int enterpriseId, String guid) {
        this.enterpriseId = enterpriseId;
        this.guid = guid;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }


}
