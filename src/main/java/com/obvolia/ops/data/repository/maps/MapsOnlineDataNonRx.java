/*
 * Declares blocking maps downloads: a field's layer metadata, EVI changes, layer details and a
 * legend. Failures come back as checked exceptions rather than as stream errors.
 */
package com.obvolia.ops.data.repository.maps;

import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.DownloadServiceStatus;
import com.obvolia.ops.data.model.maps.EviChanges;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.MapLegend;
import com.obvolia.ops.data.model.maps.MapsListResponse;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

public interface MapsOnlineDataNonRx {
    MapsListResponse downloadMapsMetadataForField(Integer enterpriseId, String contentType, String fieldId) throws GeneralError, IOException;

    EviChanges getEviChanges(String fieldId) throws IOException, ExceptionManager;

    /**
     * Returns nothing and instead takes the caller's RxJava emitter and a DownloadServiceStatus,
     * so any output goes through those two objects.
     */
    void downloadMapsDetails(Integer enterpriseId, String fieldId, List<MapLayer> layers, String cookie, ObservableEmitter e, DownloadServiceStatus status);

    MapLegend downloadMapLegend(Integer enterpriseId, String fieldId, String url, String layerId, String cookie) throws IOException, GeneralError;
}
