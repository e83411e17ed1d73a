/*
 * Declares Room access to crop_table and crop_plan_table. It covers bulk saves that replace on
 * conflict, a full wipe of crop_table, crop lookups by id, and crop-plan reads and counts scoped
 * to an enterprise.
 */
package com.obvolia.ops.data.database.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obvolia.ops.data.model.cropplan.CropPlanTable;
import com.obvolia.ops.data.model.cropplan.CropRoom;

import java.util.List;

@Dao
public interface CropPlanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCropList(List<CropRoom> crops);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCropPlans(List<CropPlanTable> cropPlans);

    /**
     * Empties crop_table only; crop_plan_table rows are kept.
     */
    @Query("DELETE FROM crop_table")
    void deleteCrop();

    @Query("SELECT * FROM crop_plan_table WHERE enterprise_id =?")
    List<CropPlanTable> getCropPlanList(String enterpriseId);

    /**
     * Rows come back sorted by name, not in the order of cropIds, and ids with no row are simply
     * absent.
     */
    @Query("SELECT * FROM crop_table WHERE crop_id IN(:cropIds) ORDER BY name ASC")
    List<CropRoom> getCropsSortedByName(Integer[] cropIds);

    @Query("SELECT * FROM crop_table WHERE crop_id =?")
    CropRoom getCrop(Integer cropId);

    @Query("SELECT * FROM crop_table")
    List<CropRoom> getAllCrops();

    @Query("SELECT COUNT(id) FROM crop_plan_table WHERE enterprise_id =?")
    long getCropPlansCount(String enterpriseId);
}
