/*
 * Reads one map legend by its id and upserts legends into map_legend_table, where REPLACE
 * overwrites any row with the same primary key.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obvolia.ops.data.model.maps.MapLegend

@Dao
interface MapLegendDao {
    @Query("SELECT * FROM map_legend_table WHERE id =:mapLegendId LIMIT 1")
    fun getMapLegendById(enterpriseId: Int?, mapLegendId: String): MapLegend?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateMapLegend(mapLayerLegend: MapLegend)
}
