/*
 * Persistence contract for map layers, map legends, EVI changes and per-field last-sync
 * timestamps. Most reads and single writes are synchronous, while saving or deleting a field's
 * layers and deleting EVI changes asynchronously return a Completable, and one layer lookup
 * returns a Maybe. parseMapsListResponse turns a network list into layer rows that saveMapsByField
 * can store.
 */
package com.obvolia.ops.data.repository.maps;

import com.obvolia.ops.data.model.maps.EviChanges;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.MapLegend;
import com.obvolia.ops.data.model.maps.MapsListResponse;
import com.obvolia.ops.data.model.maps.NetworkMapLegend;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Date;
import java.util.List;

/** This interface is part of the CACHE (persistence) layer. */
public interface MapsCache {

  List<String> getLayersCategoriesByField(String fieldId, Integer enterpriseId);

  /**
   * The on-device variant narrows the result to layers marked for local storage, while the
   * all-layers variant below applies no such filter.
   */
  List<MapLayer> getOnDeviceLayersByFieldAndCategory(
      String fieldId, Integer enterpriseId, String category);

  List<MapLayer> getAllLayersByFieldAndCategory(
          String fieldId, Integer enterpriseId, String category);

  MapLegend saveMapLegend(
      Integer enterpriseId, String fieldId, String path, NetworkMapLegend networkMapLegend);

  MapLayer getMapLayerById(Integer enterpriseId, String mapLayerId);

  Maybe<MapLayer> getMapLayerByIdAsync(Integer enterpriseId, String mapLayerId);

  MapLegend getMapLegendById(Integer enterpriseId, String mapLegendId);

  /**
   * Timestamps are kept per field id only, with no enterprise id, as a long.
   */
  long getMapsLastSync(String fieldId);

  void setMapsLastSync(String fieldId, long timeStamp);

  List<MapLayer> getSatelliteLayersByField(String fieldId, Integer enterpriseId);

  List<MapLayer> getMapLayersByDateLabel(Integer enterpriseId, String fieldId, Date parsedDateLabel);

  List<MapLayer> getMapLayersByTypeAndDateLabel(
      Integer enterpriseId,
      String fieldId,
      String category,
      Date parsedDateLabel,
      String mapLayerValue);

  Completable saveMapsByField(List<MapLayer> mapLayers);

  Completable deleteMapsByField(Integer enterpriseId, String fieldId);

  void saveEviChanges(EviChanges eviChanges);

  EviChanges getEviChanges(String enterpriseId);

  void deleteEviChanges(String enterpriseId);

  Completable deleteEviChangesAsync(String enterpriseId);

  void updateMapLayer(MapLayer mapLayer);

  /**
   * Returns the layers prepared for storage; it does not save them.
   */
  List<MapLayer> parseMapsListResponse(
      Integer enterpriseId, String fieldId, MapsListResponse mapsListResponse);
}
