package com.obvolia.ops.data.model.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pairs an uploaded file guid with the numeric user id. It serializes as "user_id" and "guid".
 */
public class GuidUserPairEntity {
    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("guid")
    @Expose
    private String guid;

    public GuidUserPairEntity(int userId, String guid) {
        this.userId = userId;
        this.guid = guid;
    }
}
