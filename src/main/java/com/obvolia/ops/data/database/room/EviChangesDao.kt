/*
 * Stores EviChanges rows keyed by a String enterpriseId and clears them either synchronously or as
 * an RxJava Completable.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obvolia.ops.data.model.maps.EviChanges
import io.reactivex.Completable

@Dao
interface EviChangesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateEviChanges(eviChanges: EviChanges)

    @Query("select * from eviChanges where enterpriseId = :enterpriseId")
    fun getEviChangesByEnterprise(enterpriseId: String): List<EviChanges>

    @Query("DELETE FROM eviChanges where enterpriseId = :enterpriseId")
    fun deleteEviChanges(enterpriseId: String)

    /**
     * Deletes the same rows as deleteEviChanges, but Room runs the delete only when the returned
     * Completable is subscribed.
     */
    @Query("DELETE FROM eviChanges where enterpriseId = :enterpriseId")
    fun deleteEviChangesAsync(enterpriseId: String): Completable
}
