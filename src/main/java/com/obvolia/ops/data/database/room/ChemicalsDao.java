/*
 * Declares Room access to tank_tbl rows mapped to ChemicalEntity. It covers reads scoped to an
 * enterprise, a count, fertilizer filters, an insert and update that replace on conflict, and a
 * delete that needs both tank id and enterprise id.
 */
package com.obvolia.ops.data.database.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obvolia.ops.data.model.chemicals.ChemicalEntity;

import java.util.List;

/**
 * Data Access Object for chemical table. This is actually for the tank table.
 */
@Dao
public interface ChemicalsDao {

    @Query("SELECT * FROM tank_tbl WHERE enterprise_id = :enterpriseId")
    List<ChemicalEntity> getChemicalsListByEnterpriseId(String enterpriseId);

    /**
     * The only conditions are the enterprise and isFertilizer = 1; no other column is tested.
     */
    @Query("SELECT * FROM tank_tbl WHERE enterprise_id = :enterpriseId AND isFertilizer = 1")
    List<ChemicalEntity> getUnSyncedFertilizerListByEnterprise(String enterpriseId);

    /**
     * Uses the same flag filter with no enterprise condition, so rows of every enterprise are
     * returned.
     */
    @Query("SELECT * FROM tank_tbl WHERE isFertilizer = 1")
    List<ChemicalEntity> getAllUnSyncedFertilizerList();

    @Query("SELECT * FROM tank_tbl WHERE enterprise_id = :enterpriseId")
    List<ChemicalEntity> getChemicalsList(String enterpriseId);

    /**
     * COUNT(tank_id) skips rows whose tank_id is NULL.
     */
    @Query("SELECT COUNT(tank_id) FROM tank_tbl WHERE enterprise_id = :enterpriseId")
    long getChemicalsCount(String enterpriseId);

    @Query("SELECT * FROM tank_tbl WHERE tank_id = :id AND enterprise_id = :enterpriseId")
    ChemicalEntity getChemical(String enterpriseId, int id);

    /**
     * Returns the SQLite row id of the row that was written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertChemical(ChemicalEntity chemical);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateChemical(ChemicalEntity chemical);

    @Query("DELETE FROM tank_tbl WHERE tank_id = :key AND enterprise_id = :enterpriseId")
    void deleteRow(String enterpriseId, int key);
}
