package com.obvolia.ops.data.model.application;

import com.google.gson.annotations.Expose;

/**
 * Server id of an uploaded application mix. MixIdDeserializer fills it from either an object
 * with an "id" or a bare value.
 */
public class MixId {

    @Expose
    private String id;

    public MixId() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
