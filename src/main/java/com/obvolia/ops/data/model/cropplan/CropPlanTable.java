/*
 * Room maps each field to its column through the getters and setters, and builds rows with the
 * one-argument constructor, so an id must be supplied when the object is created. mixes is
 * flattened into columns with the app_mixes_by_season_ prefix. crop is ignored by Room, so after a
 * read it stays null until setCrop is called with a CropRoom found by cropId.
 */
package com.obvolia.ops.data.model.cropplan;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A crop plan as stored in crop_plan_table. The season mixes spread over three
 * app_mixes_by_season_ columns; the crop object is not stored, only its id (crop_plan_crop_id).
 */
@Entity(tableName = "crop_plan_table")
public class CropPlanTable {
    /**
     * A plain int key with no autoGenerate, so the caller supplies the id and Room does not
     * generate one.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "year")
    private Integer year;
    @ColumnInfo(name = "crop_plan_crop_id")
    private Integer cropId;
    @ColumnInfo(name = "enterprise_id")
    private String enterpriseId;
    @Embedded(prefix = "app_mixes_by_season_")
    private AppMixesBySeasonTable mixes;
    @Ignore
    private CropRoom crop;

    public CropPlanTable(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getCropId() {
        return cropId;
    }

    public void setCropId(Integer cropId) {
        this.cropId = cropId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public AppMixesBySeasonTable getMixes() {
        return mixes;
    }

    public void setMixes(AppMixesBySeasonTable mixes) {
        this.mixes = mixes;
    }

    public CropRoom getCrop() {
        return crop;
    }

    public void setCrop(CropRoom crop) {
        this.crop = crop;
    }
}
