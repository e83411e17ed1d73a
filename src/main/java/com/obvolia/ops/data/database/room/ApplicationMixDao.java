/*
 * Declares the Room reads and writes for app_mix_table. Rows are found by id, by enterprise_id or
 * by both, and rows with no enterprise_id are searched by field id text. Writes either replace on
 * conflict or delete by id.
 */
package com.obvolia.ops.data.database.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obvolia.ops.data.model.application.ApplicationMix;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Data Access Object for application table.
 */
@Dao
public interface ApplicationMixDao {

    @Query("SELECT * FROM app_mix_table WHERE enterprise_id = :enterpriseId")
    List<ApplicationMix> getAppMixesByEnterpriseId(String enterpriseId);

    @Query("SELECT * FROM app_mix_table WHERE id = :id")
    ApplicationMix getApplicationMixById(Integer id);

    /**
     * Returns every row that matches both keys; an empty list means the pair is absent.
     */
    @Query("SELECT * FROM app_mix_table WHERE enterprise_id =:enterpriseId AND id =:id")
    List<ApplicationMix> isApplicationInDb(String enterpriseId, Integer id);

    /**
     * Room binds :id and :enterpriseId by name, so the parameter order does not matter. The Maybe
     * completes empty when no row matches.
     */
    @Query("SELECT * FROM app_mix_table WHERE id =:id AND enterprise_id = :enterpriseId")
    Maybe<ApplicationMix> getApplicationMixByIdAsync(String enterpriseId, Integer id);

    /**
     * field_ids is matched as text, so a row qualifies when fieldId, written as digits, appears
     * anywhere inside it. Only rows with a null enterprise_id are searched.
     */
    @Query("SELECT * FROM app_mix_table WHERE enterprise_id is null and field_ids like '%' || :fieldId || '%' ")
    List<ApplicationMix> getDerivedLocalApplicationMixes(int fieldId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertApplicationMix(ApplicationMix applicationMix);

    @Query("DELETE FROM app_mix_table WHERE id = :key")
    void deleteRow(int key);
}
