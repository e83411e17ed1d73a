/*
 * Fetches map metadata, map legends and EVI change data through Retrofit, downloads map layer
 * images into Glide's cache, saves the results in MapsCache and posts image status changes on the
 * default EventBus. downloadMapsDetails first handles non-satellite, on-device layers whose image
 * is not yet downloaded or has failed, fetching each one's image and legend. It then walks the
 * satellite layers held in the cache, grouped by date label. Every image batch goes through
 * downloadMapLayers: mark the batch IN_PROGRESS, load the images and wait for each, then write
 * every layer back to the cache. Cancellation is checked only between layers or groups, so a batch
 * that has started runs to its end.
 */
package com.obvolia.ops.data.repository.maps;

import android.text.TextUtils;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.constants.MapLayerConstants;
import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.events.MapLayerStatusChangedEvent;
import com.obvolia.ops.data.manager.GlideApp;
import com.obvolia.ops.data.model.DownloadServiceStatus;
import com.obvolia.ops.data.model.mapper.timeline.EviChangesMapper;
import com.obvolia.ops.data.model.maps.EviChange;
import com.obvolia.ops.data.model.maps.EviChanges;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.MapLegend;
import com.obvolia.ops.data.model.maps.MapsListResponse;
import com.obvolia.ops.data.model.maps.NetworkEviChanges;
import com.obvolia.ops.data.model.maps.NetworkMapLegend;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.view.util.FileUtil;
import com.obvolia.ops.view.util.TimeUtils;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Its network and image calls complete before they return, so every public method blocks its
 * calling thread.
 */
public class MapsOnlineDataNonRxImpl implements MapsOnlineDataNonRx {
    private final MapsRetrofitData mMapsRetrofitData;
    private final MapsCache mMapsCache;
    private final SessionManager mSessionManager;
    private final EviChangesMapper mEviChangesMapper;

    public MapsOnlineDataNonRxImpl(MapsRetrofitData mapsRetrofitData, MapsCache mapsCache, SessionManager sessionManager, EviChangesMapper eviChangesMapper) {
        this.mMapsRetrofitData = mapsRetrofitData;
        this.mMapsCache = mapsCache;
        this.mSessionManager = sessionManager;
        this.mEviChangesMapper = eviChangesMapper;
    }

    @Override
    public MapsListResponse downloadMapsMetadataForField(Integer enterpriseId, String fieldId, String csrfToken) throws IOException, GeneralError {
        Response<MapsListResponse> response = mMapsRetrofitData.getMapsForField(fieldId, csrfToken);
        MapsListResponse mapsListResponse = response.body();
        // The request is synchronous; a missing body, an empty cache key or a null map list fails
        // the same way as a non-2xx status.
        if (!response.isSuccessful() || mapsListResponse == null || TextUtils.isEmpty(mapsListResponse.getCacheKey()) || mapsListResponse.getMaps() == null) {
            throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.MAP_LAYERS).getException();
        }
        // The sync time is recorded only after validation passes, so a failed fetch keeps the
        // previous time.
        mMapsCache.setMapsLastSync(fieldId, System.currentTimeMillis());
        return mapsListResponse;
    }

    @Override
    public void downloadMapsDetails(Integer enterpriseId, String fieldId, List<MapLayer> mapLayers, String sessionToken, ObservableEmitter emitter, DownloadServiceStatus downloadServiceStatus) {
        for (MapLayer mapLayer : mapLayers) {
            // Satellite layers are skipped here and handled afterwards in
            // preDownloadSatelliteMaps, grouped by date label.
            if (!mapLayerIsSatellite(mapLayer) && mapLayerSyncTypeIsOnDevice(mapLayer) && mapLayerImageSyncNotDownloaded(mapLayer)) {
                // Returning here also skips the satellite pass.
                if (isCancelled(emitter) || isStopped(downloadServiceStatus)) return;
                downloadMapLayer(enterpriseId, fieldId, mapLayer);
                // A failed legend is ignored so the remaining layers still download; image
                // failures show up as an ERROR status, not as exceptions.
                try {
                    downloadMapLegend(enterpriseId, fieldId, mapLayer.getPath(), mapLayer.getCacheKey(), sessionToken);
                } catch (IOException | GeneralError ignored) {
                }
            }
        }
        preDownloadSatelliteMaps(enterpriseId, fieldId, emitter, downloadServiceStatus);
    }

    private boolean mapLayerIsSatellite(MapLayer mapLayer) {
        return mapLayer.getType() != null && mapLayer.getType().equals("satellite");
    }

    private boolean mapLayerSyncTypeIsOnDevice(MapLayer mapLayer) {
        // The sync type is stored as an enum ordinal, so the stored values depend on the order of
        // the enum constants.
        return mapLayer.getSyncType() != null && mapLayer.getSyncType() == MapLayerConstants.MapLayerSyncType.ON_DEVICE.ordinal();
    }

    private boolean mapLayerImageSyncNotDownloaded(MapLayer mapLayer) {
        // ERROR counts as not downloaded, so layers that failed are tried again on the next pass.
        return mapLayer.getImageSyncStatus() != null && (mapLayer.getImageSyncStatus() == MapLayerConstants.MapLayerImageSyncStatus.NOT_DOWNLOADED.ordinal() || mapLayer.getImageSyncStatus() == MapLayerConstants.MapLayerImageSyncStatus.ERROR.ordinal());
    }

    // call preDownloadSatelliteMaps after field and non-satellite maps have been loaded.
    private void preDownloadSatelliteMaps(Integer enterpriseId, String fieldId, ObservableEmitter emitter, DownloadServiceStatus downloadServiceStatus) {
        List<MapLayer> satelliteMapsDownloaded = mMapsCache.getSatelliteLayersByField(fieldId, enterpriseId);

        for (MapLayer satellite : satelliteMapsDownloaded) {
            if (isCancelled(emitter) || isStopped(downloadServiceStatus)) return;
            // All layers sharing the satellite layer's date label form one group; if any of them
            // needs its image, the whole group is downloaded again and ends with one shared
            // status.
            List<MapLayer> maps = mMapsCache.getMapLayersByDateLabel(enterpriseId, fieldId, satellite.getDateLabel());

            boolean downloadSatelliteMap = false;
            for (MapLayer mapLayer : maps) {
                if (mapLayerImageSyncNotDownloaded(mapLayer))
                    downloadSatelliteMap = true;
            }

            if (downloadSatelliteMap)
                downloadMapLayers(enterpriseId, fieldId, maps);
        }
    }

    private boolean isCancelled(ObservableEmitter emitter) {
        // A null emitter or status means cancellation is not tracked, and the download continues.
        return emitter != null && emitter.isDisposed();
    }

    private boolean isStopped(DownloadServiceStatus downloadServiceStatus) {
        return downloadServiceStatus != null && downloadServiceStatus.isDownloadStopped();
    }

    public void downloadMapLayer(Integer enterpriseId, String fieldId, MapLayer mapLayer) {
        ArrayList<MapLayer> maps = new ArrayList<>();
        maps.add(mapLayer);
        downloadMapLayers(enterpriseId, fieldId, maps);
    }

    /**
     * Subscribers see IN_PROGRESS through the event, but the cache is written only at the end,
     * when each layer holds DOWNLOADED or ERROR.
     */
    public void downloadMapLayers(Integer enterpriseId, String fieldId, List<MapLayer> mapLayers) {
        setImageSyncStatusToAllMaps(enterpriseId, fieldId, mapLayers, MapLayerConstants.MapLayerImageSyncStatus.IN_PROGRESS);
        cacheImages(enterpriseId, fieldId, mapLayers);
        updateMapLayersWithStatus(mapLayers, enterpriseId, fieldId);
    }

    public void cacheImages(Integer enterpriseId, String fieldId, List<MapLayer> mapLayers) {
        // Layers are handled in order and the loop stops at the first failure, so the all-true
        // check passes only after the last layer; with 3 layers the flags go [T,F,F], [T,T,F],
        // [T,T,T], and only then are all layers marked DOWNLOADED and given their image URL.
        boolean[] cachingLayersCompleted = new boolean[mapLayers.size()];

        for (int i = 0; i < mapLayers.size(); i++) {
            final MapLayer mapLayer = mapLayers.get(i);
            try {
                // Waits until Glide has loaded the URL into its cache; load failures arrive as
                // ExecutionException.
                GlideApp.with(Fbn.getInstance()).load(mapLayer.buildDownloadUrl()).submit().get();
                MapLayerConstants.MapLayerImageSyncStatus imageSyncStatus = MapLayerConstants.MapLayerImageSyncStatus.DOWNLOADED;
                cachingLayersCompleted[i] = true;

                // If cachingLayersCompleted contains all true values, then set status to all maps
                boolean statusChanged = true;
                for (boolean completed : cachingLayersCompleted) {
                    if (!completed) {
                        statusChanged = false;
                        break;
                    }
                }
                if (statusChanged) {
                    setImageSyncStatusToAllMaps(enterpriseId, fieldId, mapLayers, imageSyncStatus);
                    for (MapLayer mapIt : mapLayers)
                        mapIt.setImageUrl(mapIt.buildDownloadUrl());
                }
            } catch (InterruptedException | ExecutionException e) {
                // One failed image marks the whole batch ERROR, and the break leaves the later
                // layers unloaded.
                setImageSyncStatusToAllMaps(enterpriseId, fieldId, mapLayers, MapLayerConstants.MapLayerImageSyncStatus.ERROR);

                HashMap<String, String> maps = new HashMap<>();
                maps.put("map_layer_download", "download_retry");
                setLoggingMaps(mapLayer, enterpriseId, fieldId, maps);
                break;
            }
        }
    }

    /**
     * Each layer is saved to the cache; setLoggingMaps writes a log entry only when the layer's
     * status is ERROR, so a batch that loads fully writes no log.
     */
    public void updateMapLayersWithStatus(List<MapLayer> mapLayers, Integer enterpriseId, String fieldId) {
        for (MapLayer layer : mapLayers) {
            mMapsCache.updateMapLayer(layer);

            HashMap<String, String> maps = new HashMap<>();
            maps.put("map_layer_download", "download_error");
            setLoggingMaps(layer, enterpriseId, fieldId, maps);
        }
    }

    /**
     * The status is set on the objects only; the cache sees it when updateMapLayersWithStatus
     * runs.
     */
    public void setImageSyncStatusToAllMaps(Integer enterpriseId, String fieldId, List<MapLayer> mapLayers, MapLayerConstants.MapLayerImageSyncStatus imageSyncStatus) {
        // Ensure all maps have the same sync status
        for (MapLayer mapLayerIt : mapLayers) {
            mapLayerIt.setImageSyncStatus(imageSyncStatus.ordinal());
        }

        // Send event with the updated sync status
        if (mapLayers.size() > 0)
            sendMapChangedEvent(enterpriseId, fieldId, mapLayers.get(0).getId(), mapLayers.get(0).getDateLabel(), imageSyncStatus);
    }

    public void sendMapChangedEvent(Integer enterpriseId, String fieldId, String mapId, Date dateLabel, MapLayerConstants.MapLayerImageSyncStatus imageSyncStatus) {
        EventBus.getDefault().post(new MapLayerStatusChangedEvent(enterpriseId, fieldId, mapId, dateLabel, imageSyncStatus));
    }

    @Override
    public MapLegend downloadMapLegend(Integer enterpriseId, String fieldId, String mapPath, String mapLegendCacheKey, String sessionToken) throws IOException, GeneralError {
        // Synchronous request; a non-2xx status is raised as a MAP_LEGEND error.
        Response<NetworkMapLegend> response = mMapsRetrofitData.getMapLegend(fieldId, mapPath, mapLegendCacheKey, sessionToken);
        if (!response.isSuccessful())
            throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.MAP_LEGEND).getException();
        NetworkMapLegend mapLegend = response.body();
        // The value returned is whatever the cache produces when it stores the network legend.
        return mMapsCache.saveMapLegend(enterpriseId, fieldId, mapPath, mapLegend);
    }

    @Override
    public EviChanges getEviChanges(String getEviChangesId) {
        try {
            Response<NetworkEviChanges> response = mMapsRetrofitData.getEviChanges(getEviChangesId);
            if (!response.isSuccessful())
                throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.EVI_CHANGES).getException();
            NetworkEviChanges networkEviChanges = response.body();
            if (networkEviChanges != null) {
                EviChanges eviChanges = mEviChangesMapper.mapNetworkObjectToTableObject(networkEviChanges);
                handleMapHighlightsItem(eviChanges, getEviChangesId);
            } else {
                throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.EVI_CHANGES).getException();
            }
        } catch (IOException | GeneralError e) {
        }
        return null;
    }

    private void handleMapHighlightsItem(EviChanges eviChanges, String enterpriseId) {
        // A null or empty list stores nothing and leaves the session timestamp unchanged.
        if (eviChanges.getEviChanges() != null && !eviChanges.getEviChanges().isEmpty()) {
            // descending sort list
            Collections.sort(eviChanges.getEviChanges(), new Comparator<EviChange>() {
                @Override
                public int compare(EviChange lhs, EviChange rhs) {
                    boolean lhsDated = lhs.getDateOne() != null && lhs.getDateTwo() != null;
                    boolean rhsDated = rhs.getDateOne() != null && rhs.getDateTwo() != null;
                    if (lhsDated && rhsDated)
                        return TimeUtils.getMostRecentDate(rhs.getDateOne(), rhs.getDateTwo()).compareTo(TimeUtils.getMostRecentDate(lhs.getDateOne(), lhs.getDateTwo()));
                    else if (lhsDated)
                        return -1;
                    else if (rhsDated)
                        return 1;
                    else
                        return 0;
                }
            });
            // Timestamp of the newest set stored for this id.
            long eviTimestamp = mSessionManager.getEviChangesTimestamp(enterpriseId);
            // since the list is sorted we will take the first element
            EviChange eviChange = eviChanges.getEviChanges().get(0);
            // Dated entries sort first, so an undated head means no entry is dated and nothing is
            // saved.
            if (eviChange != null && eviChange.getDateOne() != null && eviChange.getDateTwo() != null) {
                long responseTimeStamp = TimeUtils.getMostRecentDate(eviChange.getDateOne(), eviChange.getDateTwo()).getTime();
                // Only a strictly newer response replaces the stored set: old rows are deleted
                // first, and the new timestamp is recorded so the same response is not saved
                // again.
                if (responseTimeStamp > eviTimestamp) {
                    mMapsCache.deleteEviChanges(enterpriseId);
                    eviChanges.setEnterpriseId(enterpriseId);
                    mMapsCache.saveEviChanges(eviChanges);
                    mSessionManager.setHasEviChanges(enterpriseId, responseTimeStamp);
                }
            }
        }
    }

    public void setLoggingMaps(MapLayer mapLayer, int enterpriseId, String fieldId, HashMap<String, String> maps) {
        // Layers with any status other than ERROR are skipped.
        if (mapLayer.getImageSyncStatus() != null && mapLayer.getImageSyncStatus() == MapLayerConstants.MapLayerImageSyncStatus.ERROR.ordinal()) {
            // The event is built only to read the id and to turn the status ordinal back into its
            // enum constant through values().
            MapLayerStatusChangedEvent event = new MapLayerStatusChangedEvent(enterpriseId, fieldId, mapLayer.getId(), mapLayer.getDateLabel(), MapLayerConstants.MapLayerImageSyncStatus.values()[mapLayer.getImageSyncStatus()]);
            // The literal "null" keeps the key present in the log even when the value is missing.
            maps.put("map_layer_id", event.getMapLayerId() != null ? event.getMapLayerId() : "null");
            maps.put("map_sync_status", event.getSyncStatus() != null ? event.getSyncStatus().toString() : "null");
            // The log line is the map's toString, for example {map_layer_download=download_retry,
            // map_layer_id=..., map_sync_status=ERROR}, with entries in HashMap order.
            FileUtil.generateLogFile(maps.toString(), Fbn.getInstance().getApplicationContext());
        }
    }
}
