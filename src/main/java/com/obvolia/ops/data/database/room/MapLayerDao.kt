/*
 * Queries cached map layers in maps_layer_table for one enterprise and field, narrowed by
 * category, layer type, date label, hasData or the on-device flag, with the newest publishedAt
 * first. Reads run synchronously on the calling thread, while inserts and deletes return
 * Completables that do nothing until subscribed.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obvolia.ops.data.model.maps.MapLayer
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.Date

@Dao
interface MapLayerDao {

    /**
     * Room binds parameters by name, not position, so their order can differ from the WHERE
     * clause. dateLabel must equal the stored value exactly after conversion, and a null
     * enterpriseId yields an empty list because enterpriseId==NULL is never true.
     */
    @Query("Select * from maps_layer_table Where enterpriseId==:enterpriseId and fieldId==:fieldId and type==:layerType and category==:category and dateLabel==:dateLabel Order by publishedAt desc")
    fun getMapLayersTypeAndDate(
        enterpriseId: Int?,
        fieldId: String,
        category: String,
        dateLabel: Date,
        layerType: String
    ): List<MapLayer>


    /**
     * Only rows with hasData equal to 1 are returned.
     */
    @Query("Select * from maps_layer_table Where enterpriseId==:enterpriseId and fieldId==:fieldId and hasData==1 Order by publishedAt DESC")
    fun getMapLayersByField(enterpriseId: Int?, fieldId: String): List<MapLayer>

    @Query("Select * from maps_layer_table Where enterpriseId==:enterpriseId and fieldId==:fieldId and category==:category and dateLabel==:dateLabel Order by publishedAt DESC")
    fun getSatelliteMapLayersByDate(
        enterpriseId: Int?,
        fieldId: String,
        category: String,
        dateLabel: Date
    ): List<MapLayer>

    /**
     * Rows that share a publishedAt value are ordered by type from A to Z.
     */
    @Query("Select * from maps_layer_table Where enterpriseId==:enterpriseId and fieldId==:fieldId and category==:category Order by publishedAt DESC, type ASC")
    fun getAllLayersByFieldAndCategory(
        fieldId: String,
        enterpriseId: Int?,
        category: String
    ): List<MapLayer>

    /**
     * onDevice is passed as an Int and compared directly with the stored value.
     */
    @Query("Select * from maps_layer_table Where enterpriseId==:enterpriseId and fieldId==:fieldId And onDevice ==:onDevice and category==:category Order by publishedAt DESC, type ASC")
    fun getDeviceLayersByFieldAndCategory(
        fieldId: String,
        enterpriseId: Int?,
        category: String,
        onDevice: Int
    ): List<MapLayer>

    @Query("Select * from maps_layer_table Where enterpriseId==:enterpriseId and fieldId==:fieldId and type==:layer and category==:category and onDevice==:onDevice Order by publishedAt DESC, type ASC")
    fun getSatelliteLayersByField(
        fieldId: String,
        enterpriseId: Int?,
        category: String,
        layer: String,
        onDevice: Int
    ): List<MapLayer>

    @Query("SELECT * FROM maps_layer_table WHERE enterpriseId==:enterpriseId and mapLayerId=:layerId LIMIT 1")
    fun getMapLayerById(enterpriseId: Int?, layerId: String): MapLayer?

    @Query("SELECT * FROM maps_layer_table WHERE enterpriseId==:enterpriseId and mapLayerId=:layerId LIMIT 1")
    fun getMapLayerByIdAsync(enterpriseId: Int?, layerId: String): Maybe<MapLayer>


    /**
     * REPLACE deletes any existing row with the same primary key and inserts the new one, so the
     * list works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateMapLayers(mapLayerList: List<MapLayer>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateMapLayer(mapLayer: MapLayer): Completable

    /**
     * Deletes every layer of the field, across all categories.
     */
    @Query("DELETE FROM maps_layer_table WHERE enterpriseId==:enterpriseId and fieldId==:fieldId")
    fun deleteMapsByField(fieldId: String, enterpriseId: Int?): Completable

}
