package com.obvolia.ops.data.model.application;

import androidx.room.ColumnInfo;

/**
 * The application mix a note records and the area it was applied on. Embedded in
 * observations_table (obs_note_application_mix_*) and application_event_table
 * (app_event_note_application_mix_*). The DAO implementations use the fields directly.
 */
public class NoteAppMixRoom {
    @ColumnInfo(name = "id")
    public Integer applicationMixId;
    @ColumnInfo(name = "area")
    public Double area;
    @ColumnInfo(name = "area_units")
    public String areaUnits;

    public Integer getApplicationMixId() {
        return applicationMixId;
    }

    public void setApplicationMixId(Integer applicationMixId) {
        this.applicationMixId = applicationMixId;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public String getAreaUnits() {
        return areaUnits;
    }

    public void setAreaUnits(String areaUnits) {
        this.areaUnits = areaUnits;
    }
}
