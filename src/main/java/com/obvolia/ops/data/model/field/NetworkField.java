package com.obvolia.ops.data.model.field;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One field as the server sends it, keyed by field id in the fields map. The boundary is kept as
 * raw JSON (a JSON null when the request asked for no geojson), and the mappers store its text.
 */
public class NetworkField {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("area_override")
    @Expose
    private Double size;

    @SerializedName("area_override_unit")
    @Expose
    private String sizeUnit;

    @SerializedName("boundary")
    @Expose
    private JsonElement boundary;

    @SerializedName("farm")
    @Expose
    private NetworkFarm farm;

    @SerializedName("updated_at")
    @Expose
    private Date updatedAt;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getSize() {
        return size;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public JsonElement getBoundary() {
        return boundary;
    }

    public NetworkFarm getFarm() {
        return farm;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
