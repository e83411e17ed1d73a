/*
 * Top-level Gson-mapped reply to a timeline sync. It groups the application, planting and harvest
 * change sets together with the server's time. Each section is null when its key is absent, so
 * check each one before reading its map or deleted array.
 */
package com.obvolia.ops.data.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TimelineResponse {

    @SerializedName("application")
    @Expose
    private ApplicationEvents application;

    @SerializedName("planting")
    @Expose
    private PlantingEvents planting;

    @SerializedName("harvest")
    @Expose
    private HarvestEvents harvest;

    /**
     * Parsed through Gson's Date handling, so its accepted format follows the Gson configuration.
     * Null here means the reply omitted server_time.
     */
    @SerializedName("server_time")
    @Expose
    private Date serverTime;

    public ApplicationEvents getApplication() {
        return application;
    }

    public void setApplication(ApplicationEvents application) {
        this.application = application;
    }

    public PlantingEvents getPlanting() {
        return planting;
    }

    public void setPlanting(PlantingEvents planting) {
        this.planting = planting;
    }

    public HarvestEvents getHarvest() {
        return harvest;
    }

    public void setHarvest(HarvestEvents harvest) {
        this.harvest = harvest;
    }

    public Date getServerTime() {
        return serverTime;
    }

    public void setServerTime(Date serverTime) {
        this.serverTime = serverTime;
    }
}
