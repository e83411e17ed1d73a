/*
 * Wraps blocking map downloads in RxJava streams and stores the results in MapsCache. The metadata
 * fetch goes through fetchMapsMetadata, and the other methods download map details, a legend or
 * EVI changes. The field download first clears the field's cached maps and saves fresh metadata.
 * It then emits the cached layers per category in the order from getSortedMapLayerCategories and a
 * MapsLayersLoadedFlag, and lets MapsOnlineDataNonRx push downloaded details into the same
 * emitter. The background variant runs a clear-then-download chain per field and reduces it to a
 * WorkManager result; an expired-token error triggers one token refresh and a retry of the
 * metadata fetch.
 */
package com.obvolia.ops.data.repository.maps;

import androidx.work.ListenableWorker;

import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.error.NeedNewTokenException;
import com.obvolia.ops.data.error.NoInternetException;
import com.obvolia.ops.data.model.mapper.timeline.EviChangesMapper;
import com.obvolia.ops.data.model.maps.EviChanges;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.MapLegend;
import com.obvolia.ops.data.model.maps.MapsLayersLoadedFlag;
import com.obvolia.ops.data.model.maps.MapsListResponse;
import com.obvolia.ops.data.model.maps.NetworkEviChanges;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.view.util.Utils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class MapsOnlineDataRxImpl implements MapsOnlineDataRx {
    private MapsCache mMapsCache;
    private MapsRetrofitData mMapsRetrofitData;
    private UserRepository mUserRepository;
    /**
     * Non-reactive helper built once in the constructor; its methods return values directly, and
     * the Rx methods here wrap those calls in emitters.
     */
    private MapsOnlineDataNonRx mMapsOnlineData;
    private LogRepository mLogRepository;
    private EviChangesMapper mEviChangesMapper;
    private SessionManager mSessionManager;

    /**
     * The other fields are assigned after the helper is built; initOnlineDataNonRx uses its
     * arguments for them and reads only mSessionManager from a field, so the session manager is
     * the one assignment whose order matters.
     */
    public MapsOnlineDataRxImpl(MapsRetrofitData retrofitData,
                         MapsCache mapsCache,
                         UserRepository userRepository,
                         LogRepository logRepository,
                         SessionManager sessionManager,
                         EviChangesMapper eviChangesMapper) {
        mMapsRetrofitData = retrofitData;
        // Must be set before initOnlineDataNonRx, which reads it
        mSessionManager = sessionManager;
        mMapsOnlineData = initOnlineDataNonRx(retrofitData, mapsCache, eviChangesMapper);
        mMapsCache = mapsCache;
        mUserRepository = userRepository;
        mLogRepository = logRepository;
        mEviChangesMapper = eviChangesMapper;
    }

    /**
     * Reads the session manager from the field, not from a parameter, so calling it before
     * mSessionManager is assigned passes null to the helper.
     */
    public MapsOnlineDataNonRx initOnlineDataNonRx(MapsRetrofitData retrofitData,
                                                   MapsCache mapsCache,
                                                   EviChangesMapper eviChangesMapper) {
        return new MapsOnlineDataNonRxImpl(retrofitData, mapsCache, mSessionManager, eviChangesMapper);
    }

    //region Maps Metadata
    @Override
    public Observable<List<MapLayer>> downloadMapsMetadataForFieldAsync(
            Integer enterpriseId,
            String fieldId,
            String csrfToken) {
        // Nothing runs until subscription; the network check and the blocking fetch then run on
        // the subscribing thread.
        return Observable.<List<MapLayer>>create(emitter -> {
            try {
                if (hasNetwork()) {
                    List<MapLayer> mapLayerList =
                            fetchMapsMetadata(enterpriseId, fieldId, csrfToken);
                    emitter.onNext(mapLayerList);
                    emitter.onComplete();
                } else {
                    // A missing network is reported as NoInternetException without logging, and
                    // only while a subscriber is still attached.
                    if (!emitter.isDisposed()) {
                        Exception connectionError = new NoInternetException();
                        emitter.onError(connectionError);
                    }
                }
            } catch (Exception connectionError) {
                mLogRepository.sendLog(connectionError);
                // Skipping onError on a disposed emitter keeps RxJava from routing the error to
                // its global error handler.
                if (!emitter.isDisposed()) {
                    emitter.onError(connectionError);
                }
            }
        }).flatMap((Function<List<MapLayer>, ObservableSource<List<MapLayer>>>)
                mapLayerList -> mMapsCache.saveMapsByField(mapLayerList)
                        .andThen(Observable.create(emitter -> {
                            // The same list is re-emitted only after saveMapsByField completes, so
                            // subscribers receive layers already stored; a save failure ends the
                            // stream with that error instead.
                            emitter.onNext(mapLayerList);
                            emitter.onComplete();
                        })));
    }
    //endregion

    //region Field flatten maps
    @Override
    public Observable<Object> downloadMapsForFieldAsync(Integer enterpriseId,
                                                        String fieldId,
                                                        String csrfToken) {
        // andThen defers the create block until deleting the field's cached maps has completed, so
        // the metadata request always starts from an empty cache for that field. No network check
        // is made here.
        return mMapsCache.deleteMapsByField(enterpriseId, fieldId)
                .andThen(Observable.<List<MapLayer>>create(emitter -> {
                    try {
                        List<MapLayer> mapLayerList =
                                fetchMapsMetadata(enterpriseId, fieldId, csrfToken);
                        emitter.onNext(mapLayerList);
                        emitter.onComplete();
                    } catch (IOException | GeneralError connectionError) {
                        // On an expired token the fetch is retried once after a refresh; an
                        // exception thrown by the retry escapes the block and RxJava turns it into
                        // onError.
                        if (connectionError instanceof NeedNewTokenException) {
                            if (mUserRepository.refreshLoginToken(String.valueOf(enterpriseId))) {
                                List<MapLayer> mapLayerList =
                                        fetchMapsMetadata(enterpriseId, fieldId, csrfToken);
                                emitter.onNext(mapLayerList);
                                emitter.onComplete();
                            }
                        } else {
                            mLogRepository.sendLog(connectionError);
                        }
                        // Runs whenever the catch block runs. After a successful retry the emitter
                        // is already complete and RxJava drops this pair; otherwise the chain
                        // continues with an empty layer list instead of failing.
                        emitter.onNext(new ArrayList<>());
                        emitter.onComplete();
                    }
                }).flatMap((Function<List<MapLayer>, ObservableSource<Object>>) layerList ->
                        mMapsCache.saveMapsByField(layerList)
                                .andThen(Observable.create(emitter -> {
                                    //Retrieve from database locally downloaded layers
                                    LinkedHashMap<String, Integer> mapLayers =
                                            retrieveDownloadedLayers(enterpriseId, fieldId);

                                    //Tell VM to render downloaded maps
                                    final Iterator<String> it = mapLayers.keySet().iterator();
                                    // Iteration follows the LinkedHashMap order from
                                    // getSortedMapLayerCategories, so cached layers are emitted
                                    // planting, harvest, application, then satellite, one object
                                    // per category found.
                                    while (it.hasNext()) {
                                        final String key = it.next();
                                        // Satellite layers come from their own cache query; every
                                        // other ranked category is looked up by its category name.
                                        Object mapsFromDiskCache;
                                        //Get the downloaded Maps Layers from the database
                                        if (!key.equals("satellite")) {
                                            mapsFromDiskCache = mMapsCache
                                                            .getOnDeviceLayersByFieldAndCategory(
                                                                    fieldId,
                                                                    enterpriseId, key);
                                        } else {
                                            //Load Satellite layers
                                            mapsFromDiskCache = mMapsCache
                                                    .getSatelliteLayersByField(fieldId,
                                                            enterpriseId);
                                        }
                                        // Each cached category is emitted before the flag and
                                        // before any network download, so stored maps reach the
                                        // subscriber first.
                                        emitter.onNext(mapsFromDiskCache);
                                    }

                                    //Tell VM that database maps has been loaded
                                    emitter.onNext(new MapsLayersLoadedFlag());

                                    //Download maps from network and store them locally
                                    mMapsOnlineData.downloadMapsDetails(
                                            enterpriseId,
                                            fieldId,
                                            layerList,
                                            csrfToken,
                                            emitter,
                                            null);

                                    //Tell it to VM to render all downloaded layers
                                    emitter.onComplete();
                                }))));
    }

    //endregion

    //region MapsBackground
    @Override
    public Single<ListenableWorker.Result> downloadMapsForFieldBackground(
            Integer enterpriseId, List<String> fieldIds, String csrfToken) {
        // flatMap subscribes to each field's clear-and-download chain; toList waits for all of
        // them and discards the items. An error from any field fails the whole Single instead of
        // producing success.
        return
                Observable.fromIterable(fieldIds)
                        .flatMap((Function<String, ObservableSource<?>>) fieldId ->
                                clearCacheCompletable(enterpriseId, fieldId)
                                        .andThen(downloadMetaDataObservable(
                                                enterpriseId,
                                                fieldId,
                                                csrfToken)))
                        .toList()
                        .map((Function<List<Object>, ListenableWorker.Result>) layerListItems ->
                                ListenableWorker.Result.success()); // Streams completed

    }
    //endregion

    //region Single layer Maps
    @Override
    public Observable<Object> downloadMapsAsync(Integer enterpriseId, String fieldId, String csrfToken,
                                                List<MapLayer> mapsList) {
        // Unlike the field download, this takes the layer list from the caller and neither clears
        // nor re-saves metadata.
        return Observable.create(emitter -> {
            try {
                // Calls Utils directly rather than through hasNetwork.
                if (Utils.isNetworkAvailable()) {
                    // The flag is emitted in both branches, so a subscriber always receives it
                    // before completion; without network it is the only item.
                    emitter.onNext(new MapsLayersLoadedFlag());

                    //Download maps from network and store them locally
                    mMapsOnlineData.downloadMapsDetails(
                            enterpriseId,
                            fieldId,
                            mapsList,
                            csrfToken,
                            emitter,
                            null);
                } else {
                    emitter.onNext(new MapsLayersLoadedFlag());
                }
                // Completion is signalled once downloadMapsDetails returns, after whatever it
                // emitted into this emitter.
                emitter.onComplete();
            } catch (Exception connectionError) {
                mLogRepository.sendLog(connectionError);
                if (!emitter.isDisposed()) {
                    emitter.onError(connectionError);
                }
            }
        });

    }
    //endregion

    private LinkedHashMap<String, Integer> retrieveDownloadedLayers(Integer enterpriseId, String fieldId) {
        // Categories come from what is stored on the device for this field, not from the network.
        List<String> localLayers =
                mMapsCache.getLayersCategoriesByField(fieldId, enterpriseId);
        return getSortedMapLayerCategories(localLayers);
    }

    /**
     * Returns the known categories ordered by rank. Example: input satellite, harvest, foo,
     * planting gives ranks 3, 1 and 0, foo is dropped, and the result is planting=0, harvest=1,
     * satellite=3. An empty list yields an empty map.
     */
    public LinkedHashMap<String, Integer> getSortedMapLayerCategories(List<String> layersCategories) {
        // A HashMap has no useful order, and a category listed twice collapses into one entry.
        Map<String, Integer> layersCategoriesMap = new HashMap<>();
        for (String layerCategory : layersCategories) {
            // A null element makes the String switch throw NullPointerException.
            switch (layerCategory) {
                case "application":
                    layersCategoriesMap.put(layerCategory, 2);
                    break;
                case "harvest":
                    layersCategoriesMap.put(layerCategory, 1);
                    break;
                case "planting":
                    layersCategoriesMap.put(layerCategory, 0);
                    break;
                case "satellite":
                    layersCategoriesMap.put(layerCategory, 3);
                    break;
                // Unknown categories get no rank and are left out of the result, so the field
                // download never emits them.
                default:
                    break;
            }
        }

        // Keys are copied so matched ones can be removed while values drive the ordering.
        List<String> categoriesMapKeys = new ArrayList<>(layersCategoriesMap.keySet());
        List<Integer> categoriesMapValues = new ArrayList<>(layersCategoriesMap.values());

        // Values are sorted ascending so the output follows rank; sorting the keys only fixes the
        // order in which they are scanned.
        Collections.sort(categoriesMapValues);
        Collections.sort(categoriesMapKeys);

        LinkedHashMap<String, Integer> sortedMap = new LinkedHashMap<>();
        Iterator<Integer> valueIt = categoriesMapValues.iterator();
        // For each rank in order, the first remaining key with that rank is moved into the result;
        // ranks are unique per category, so each rank matches exactly one key.
        while (valueIt.hasNext()) {
            Integer val = valueIt.next();
            Iterator<String> keyIt = categoriesMapKeys.iterator();

            while (keyIt.hasNext()) {
                String key = keyIt.next();
                if (layersCategoriesMap.get(key).equals(val)) {
                    // Removing the matched key keeps later scans shorter and stops a key from
                    // being added twice.
                    keyIt.remove();
                    sortedMap.put(key, val);
                    break;
                }
            }
        }
        return sortedMap;
    }

    //region Maps Legends
    @Override
    public Observable<MapLegend> downloadMapLegendByIdAsync(Integer enterpriseId, String fieldId, String path,
                                                              String cacheKey, String csrfToken) {
        // Emits a single legend or an error; the cache key and path are passed through to the
        // helper unchanged.
        return Observable.create(emitter -> {
            try {
                // Blocking download on the subscribing thread.
                MapLegend mapLegend = mMapsOnlineData.downloadMapLegend(enterpriseId, fieldId, path, cacheKey, csrfToken);
                emitter.onNext(mapLegend);
                emitter.onComplete();
            } catch (Exception error) {
                mLogRepository.sendLog(error);
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }
        });
    }
    //endregion

    //region Maps Evi Changes
    @Override
    public Observable<EviChanges> downloadEviChanges(String enterpriseId) {
        // Unlike the other methods, the enterprise ID here is a String and is passed directly to
        // the retrofit call.
        return Observable.create(emitter -> {
            try {
                Response<NetworkEviChanges> netEviChangesResponse =
                        mMapsRetrofitData.getEviChanges(enterpriseId);

                // Both a non-success status and an empty body are turned into the exception
                // ExceptionManager builds for the EVI_CHANGES type, then caught below, logged and
                // emitted as an error.
                if (!netEviChangesResponse.isSuccessful()) {
                    throw new ExceptionManager(netEviChangesResponse,
                            ExceptionManager.NetworkErrorTypeDeliver.EVI_CHANGES).getException();
                } else {
                    NetworkEviChanges networkEviChangesBody = netEviChangesResponse.body();
                    if (networkEviChangesBody == null)
                        throw new ExceptionManager(netEviChangesResponse,
                                ExceptionManager.NetworkErrorTypeDeliver.EVI_CHANGES).getException();

                    EviChanges eviChanges =
                            mEviChangesMapper.mapNetworkObjectToTableObject(networkEviChangesBody);
                    // The enterprise ID is set on the mapped object before saving, so the stored
                    // row carries the same ID that was requested.
                    eviChanges.setEnterpriseId(enterpriseId);
                    // Saved synchronously before emission, so subscribers only see changes that
                    // are already cached.
                    mMapsCache.saveEviChanges(eviChanges);
                    emitter.onNext(eviChanges);
                    emitter.onComplete();
                }
            } catch (Exception error) {
                mLogRepository.sendLog(error);
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }
        });
    }
    //endregion

    /**
     * Helper methods
     */
    //region Helper methods
    public boolean hasNetwork() {
        // Public wrapper used by downloadMapsMetadataForFieldAsync for its network check.
        return Utils.isNetworkAvailable();
    }

    /**
     * Downloads the maps metadata of a field and parses it into MapLayer items.
     *
     * @param enterpriseId  The enterprise ID of the user
     * @param fieldId       The selected field ID
     * @param csrfToken     The CSRF token
     * @return The parsed MapLayer items.
     */
    private List<MapLayer> fetchMapsMetadata(Integer enterpriseId, String fieldId, String csrfToken)
            throws IOException, GeneralError {
        //Online, retrieve from network
        MapsListResponse networkMapsLayers =
                mMapsOnlineData.downloadMapsMetadataForField(enterpriseId, fieldId, csrfToken);

        //Let the cache parse the response
        return mMapsCache.parseMapsListResponse(enterpriseId, fieldId, networkMapsLayers);
    }

    /**
     * Lazy until subscribed; in the background chain it runs before the field's metadata download.
     */
    private Completable clearCacheCompletable(Integer enterpriseId, String fieldId) {
        return mMapsCache.deleteMapsByField(enterpriseId, fieldId);
    }

    /**
     * Background counterpart of the field download: it fetches and saves metadata and then
     * downloads details, but replays no cached layers and emits no MapsLayersLoadedFlag.
     */
    private Observable<Object> downloadMetaDataObservable(Integer enterpriseId,
                                                          String fieldId,
                                                          String csrfToken) {
        // No network check is made; connection failures arrive as IOException or GeneralError.
        return Observable.<List<MapLayer>>create(emitter -> {
            try {
                List<MapLayer> mapLayerList =
                        fetchMapsMetadata(enterpriseId, fieldId, csrfToken);
                emitter.onNext(mapLayerList);
                emitter.onComplete();
            } catch (IOException | GeneralError connectionError) {
                // Only an expired token is handled in place; a retry failure escapes the block and
                // becomes onError.
                if (connectionError instanceof NeedNewTokenException) {
                    if (mUserRepository.refreshLoginToken(String.valueOf(enterpriseId))) {
                        List<MapLayer> mapLayerList =
                                fetchMapsMetadata(enterpriseId, fieldId, csrfToken);
                        emitter.onNext(mapLayerList);
                        emitter.onComplete();
                    }
                    // After a successful retry the emitter is already complete and these calls are
                    // dropped; when the refresh fails the chain continues with an empty list
                    // instead of an error.
                    emitter.onNext(new ArrayList<>());
                    emitter.onComplete();
                } else {
                    mLogRepository.sendLog(connectionError);
                    // Rethrowing lets RxJava deliver it as onError, which fails the background
                    // Single for all fields.
                    throw connectionError;
                }
            }
        }).flatMap((Function<List<MapLayer>, ObservableSource<Object>>) layerList ->
                mMapsCache.saveMapsByField(layerList)
                        .andThen(Observable.create(emitter -> {
                            //Download maps from network and store them locally
                            mMapsOnlineData.downloadMapsDetails(
                                    enterpriseId,
                                    fieldId,
                                    layerList,
                                    csrfToken,
                                    emitter,
                                    null);
                            // Completes after downloadMapsDetails returns, which lets toList in
                            // the background chain finish once every field has done so.
                            emitter.onComplete();
                        })));
    }
    //endregion
}
