/*
 * Declares the reactive form of the map download operations: Observable results for map metadata,
 * layer images, legends and EVI changes, plus a Single that returns a WorkManager
 * ListenableWorker.Result for background downloads.
 */
package com.obvolia.ops.data.repository.maps;

import androidx.work.ListenableWorker;

import com.obvolia.ops.data.model.maps.EviChanges;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.MapLegend;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface MapsOnlineDataRx {

    Observable<Object> downloadMapsAsync(Integer enterpriseId, String fieldId, String sessionToken, List<MapLayer> mapLayers);

    Observable<Object> downloadMapsForFieldAsync(Integer enterpriseId, String fieldId, String sessionToken);

    Observable<List<MapLayer>> downloadMapsMetadataForFieldAsync(Integer enterpriseId, String fieldId, String sessionToken);

    Observable<MapLegend> downloadMapLegendByIdAsync(Integer enterpriseId, String fieldId, String mapPath, String cacheKey, String sessionToken);

    Observable<EviChanges> downloadEviChanges(String enterpriseId);

    /**
     * Unlike the other methods, which each act on one field, this one takes a list of field ids.
     */
    Single<ListenableWorker.Result> downloadMapsForFieldBackground(Integer enterpriseId, List<String> fieldIds, String sessionToken);
}
