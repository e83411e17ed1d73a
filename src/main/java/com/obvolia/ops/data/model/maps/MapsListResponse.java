/*
 * Gson model for a maps list reply holding a cache key and NetworkMapLayer entries; with no
 * @SerializedName, the JSON keys follow the field names under Gson's naming policy.
 */
package com.obvolia.ops.data.model.maps;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MapsListResponse {
    @Expose
    private String cacheKey;
    @Expose
    private List<NetworkMapLayer> maps;

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public List<NetworkMapLayer> getMaps() {
        return maps;
    }

    public void setMaps(List<NetworkMapLayer> maps) {
        this.maps = maps;
    }
}
