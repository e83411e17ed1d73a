/*
 * Holds a unique id in unique_id_table: getUniqueId emits the first row or completes empty when
 * there is none, updateUniqueId upserts by key, and deleteAll clears the table.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obvolia.ops.data.model.UniqueIdRoom
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface UniqueIdDao {
    @Query("Select * from unique_id_table")
    fun getUniqueId(): Maybe<UniqueIdRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateUniqueId(uniqueId: UniqueIdRoom): Completable

    @Query("DELETE FROM unique_id_table")
    fun deleteAll(): Completable
}
