/*
 * Wraps an EnterpriseFieldPair under the JSON key maps; because the field lacks @Expose, a Gson
 * that requires it skips the field.
 */
package com.obvolia.ops.data.model.maps;

import com.google.gson.annotations.SerializedName;

public class PushMaps {
    @SerializedName("maps")
    private EnterpriseFieldPair mapsData;

    public EnterpriseFieldPair getMapsData() {
        return mapsData;
    }

    public void setMapsData(EnterpriseFieldPair mapsData) {
        this.mapsData = mapsData;
    }
}
