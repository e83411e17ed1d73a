/*
 * Declares the read and write operations on locally stored maps data: layers by field, category,
 * id or satellite date, legends, EVI changes and a per-field last-sync time. Queries return RxJava
 * streams, while the layer update and the sync-time calls are plain synchronous methods.
 */
package com.obvolia.ops.data.repository.maps;

import com.obvolia.ops.data.model.maps.EviChanges;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.MapLegend;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface MapsLocalData {

    /**
     * Typed Object because the stream can carry more than one kind of item, so subscribers must
     * check the type of each item they receive.
     */
    Observable<Object> getMapsForFieldAsync(Integer enterpriseId, String fieldId);

    Observable<MapLayer> getMapLayerByIdAsync(Integer enterpriseId, String layerId);

    Maybe<MapLayer> getMapLayerById(Integer enterpriseId, String layerId);

    Observable<MapLayer> getMapLayersByTypeAndDateLabel(Integer enterpriseId, String fieldId, String dateLabel, String type);

    Observable<MapLegend> getMapLegendByIdAsync(Integer enterpriseId, String fieldId, String url, String layerId, String cookie);

    Observable<List<Date>> getAllSatelliteMapsDatesAsync(Integer enterpriseId, String fieldId);

    Observable<List<MapLayer>> getMapsByFieldAndCategoryAsync(Integer enterpriseId, String fieldId, String category);

    Observable<List<MapLayer>> getAllMapsByFieldAndCategoryAsync(Integer enterpriseId, String fieldId, String category);

    void updateMapLayer(MapLayer mapLayer);

    void setMapsLastSync(String fieldId, long mapsLastSyncMillis);

    long getMapsLastSync(String fieldId);

    Observable<EviChanges> getEviChangesAsync(String enterpriseId);
}
