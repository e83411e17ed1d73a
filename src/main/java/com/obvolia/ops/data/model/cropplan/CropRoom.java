/*
 * Room entity with a boxed primary key in column crop_id; the default constructor and the setters
 * let Room fill rows, and CropPlanTable refers to these ids through cropId.
 */
package com.obvolia.ops.data.model.cropplan;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A crop as stored in crop_table: its id and name only.
 */
@Entity(tableName = "crop_table")
public class CropRoom {
    @PrimaryKey
    @ColumnInfo(name = "crop_id")
    private Integer id;
    @ColumnInfo(name = "name")
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
