/*
 * Reads maps data from MapsCache for offline use and exposes it as RxJava streams. Most queries
 * wrap a synchronous cache call in Observable.create, so the call runs on subscription, emits what
 * the cache returns, some skipping null or empty results, then completes. In those queries any
 * exception is sent to LogRepository and forwarded as onError unless the subscriber has disposed.
 * getMapLayerByIdAsync instead subscribes to the cache's Maybe and relays its result, tracking
 * that inner subscription in the shared composite. Layer updates and last-sync calls delegate
 * straight to the cache.
 */
package com.obvolia.ops.data.repository.maps;

import android.util.Log;

import com.obvolia.ops.data.model.maps.EviChanges;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.MapLegend;
import com.obvolia.ops.data.model.maps.MapsLayersLoadedFlag;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.util.TimeUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapsLocalDataImpl implements MapsLocalData {
    private static final String TAG = MapsLocalDataImpl.class.getSimpleName();
    private MapsCache mMapsCache;
    private LogRepository mLogRepository;
    /**
     * Holds the inner subscriptions started by getMapLayerByIdAsync; each one is removed once its
     * lookup succeeds, fails or finds nothing.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Leaves the cache and log repository null; setMapsCache must be called before any query,
     * because every method reads through mMapsCache.
     */
    public MapsLocalDataImpl(){
    }

    public MapsLocalDataImpl(MapsCache mapsDatabase, LogRepository logRepository){
        this.mMapsCache = mapsDatabase;
        this.mLogRepository = logRepository;
    }

    public void setMapsCache(MapsCache mMapsCache) {
        this.mMapsCache = mMapsCache;
    }

    @Override
    public Observable<Object> getMapsForFieldAsync(final Integer enterpriseId, final String fieldId) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                try {
                    // Categories come straight from the cache for this field and enterprise;
                    // repeated names and names outside the four known ones are removed by the sort
                    // below.
                    List<String> allCategories = mMapsCache.getLayersCategoriesByField(fieldId, enterpriseId);

                    Map<String, Integer> sortedCategoryMap = getSortedMapLayerCategories(allCategories);

                    // One list is emitted per category in rank order; satellite layers use their
                    // own cache query, while the other categories are limited to on-device layers.
                    for(String category : sortedCategoryMap.keySet()) {
                        if(!category.equals("satellite")) {
                            e.onNext(mMapsCache.getOnDeviceLayersByFieldAndCategory(fieldId, enterpriseId, category));
                        } else {
                            e.onNext(mMapsCache.getSatelliteLayersByField(fieldId, enterpriseId));
                        }
                    }

                    // The flag depends on the raw category list, so it is still sent when every
                    // category was unknown and no list was emitted; a field with no categories
                    // gives onComplete alone.
                    if(!allCategories.isEmpty()) {
                        e.onNext(new MapsLayersLoadedFlag());
                    }

                    e.onComplete();
                } catch (Exception exception) {
                    mLogRepository.sendLog(exception);
                    if (!e.isDisposed()) {
                        e.onError(exception);
                    }
                }
            }
        });
    }

    // Orders the known categories as planting, harvest, application, satellite; unknown ones are dropped.
    public LinkedHashMap<String, Integer> getSortedMapLayerCategories(List<String> categories) {
        // Each known category has its own rank, so each rank in the map belongs to exactly one
        // key, and repeated input names collapse into one entry.
        Map<String, Integer> categoryMap = new HashMap<>();
        for(String category: categories) {
            switch (category) {
                case "harvest":
                    categoryMap.put(category, 1);
                    break;
                case "application":
                    categoryMap.put(category, 2);
                    break;
                case "satellite":
                    categoryMap.put(category, 3);
                    break;
                case "planting":
                    categoryMap.put(category, 0);
                    break;
                default:
                    break;
            }
        }

        List<String> keys = new ArrayList<>(categoryMap.keySet());
        List<Integer> values = new ArrayList<>(categoryMap.values());

        Collections.sort(values);
        // Sorting the keys only fixes the order in which they are searched; since the ranks are
        // unique, it does not change the result.
        Collections.sort(keys);

        LinkedHashMap<String, Integer> sortedMap = new LinkedHashMap<>();
        // For each rank in ascending order, the inner loop finds the one key holding that rank,
        // moves it into the ordered map and removes it from keys so it is not checked again. For
        // example, ["satellite", "harvest", "other"] gives the ranks {satellite=3, harvest=1} and
        // values [1, 3], so the result is harvest=1, then satellite=3.
        for(Integer val: values){
            Iterator<String> keyIt = keys.iterator();

            while(keyIt.hasNext()){
                String key = keyIt.next();
                if(categoryMap.get(key).equals(val)){
                    keyIt.remove();
                    sortedMap.put(key, val);
                    break;
                }
            }
        }
        return sortedMap;
    }

    @Override
    public Observable<MapLayer> getMapLayerByIdAsync(final Integer enterpriseId, final String mapLayerId) {
        return Observable.create(new ObservableOnSubscribe<MapLayer>() {
            @Override
            public void subscribe(ObservableEmitter<MapLayer> e){
                // A separate composite per subscription lets this lookup be removed from the
                // shared mCompositeDisposable on its own, leaving other lookups in place.
                final CompositeDisposable layerDisposable = new CompositeDisposable();
                mCompositeDisposable.add(layerDisposable);
                layerDisposable.add(
                        mMapsCache.getMapLayerByIdAsync(enterpriseId, mapLayerId).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(mapLayer -> {
                                    e.onNext(mapLayer);
                                    e.onComplete();
                                    mCompositeDisposable.remove(layerDisposable);
                                }, throwable -> {
                                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                                    e.onError(throwable);
                                    mCompositeDisposable.remove(layerDisposable);
                                }, () -> {
                                    // No layer found in the cache
                                    if (!e.isDisposed()) {
                                        e.onError(new Throwable());
                                    }
                                    mCompositeDisposable.remove(layerDisposable);
                                }));
            }
        });
    }

    @Override
    public Maybe<MapLayer> getMapLayerById(Integer enterpriseId, String mapLayerId) {
        // Unlike getMapLayerByIdAsync, this returns the cache Maybe unchanged: no schedulers are
        // applied, and an absent layer completes empty instead of raising an error.
        return mMapsCache.getMapLayerByIdAsync(enterpriseId, mapLayerId);
    }

    @Override
    public Observable<MapLegend> getMapLegendByIdAsync(final Integer enterpriseId, final String fieldId, final String url, final String layerId, String cookie) {
        // Legends are keyed by field and URL joined with a slash; for example, field "f1" and url
        // "legend.png" give the key "f1/legend.png".
        final String mapLegendId = fieldId + "/" + url;

        return Observable.create(new ObservableOnSubscribe<MapLegend>() {
            @Override
            public void subscribe(ObservableEmitter<MapLegend> e) {
                try {
                    MapLegend localMapLegend = mMapsCache.getMapLegendById(enterpriseId, mapLegendId);

                    // A missing legend yields onComplete with no item.
                    if(localMapLegend != null) {
                        e.onNext(localMapLegend);
                    }

                    e.onComplete();
                } catch (Exception exception) {
                    mLogRepository.sendLog(exception);
                    if (!e.isDisposed()) {
                        e.onError(exception);
                    }
                }
            }
        });
    }

    @Override
    public Observable<List<Date>> getAllSatelliteMapsDatesAsync(final Integer enterpriseId, final String fieldId) {
        return Observable.create(new ObservableOnSubscribe<List<Date>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Date>> e) {
                try {
                    List<MapLayer> layers = mMapsCache.getSatelliteLayersByField(fieldId, enterpriseId);

                    List<Date> dates = new ArrayList<>();

                    // A null layer list completes without emitting anything, while an empty list
                    // emits an empty date list.
                    if(layers != null) {
                        for (MapLayer layer : layers) {
                            dates.add(layer.getDateLabel());
                        }

                        // Dates sort ascending by their natural order, oldest first; a null date
                        // label makes the sort throw, which ends in the catch below.
                        Collections.sort(dates);
                        e.onNext(dates);
                    }

                    e.onComplete();
                } catch (Exception exception) {
                    mLogRepository.sendLog(exception);
                    if (!e.isDisposed()) {
                        e.onError(exception);
                    }
                }
            }
        });
    }

    @Override
    public Observable<List<MapLayer>> getMapsByFieldAndCategoryAsync(final Integer enterpriseId, final String fieldId, final String category) {
        return Observable.create(new ObservableOnSubscribe<List<MapLayer>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MapLayer>> e) {
                try {
                    List<MapLayer> list = mMapsCache.getOnDeviceLayersByFieldAndCategory(fieldId, enterpriseId, category);

                    // An empty result completes with no item, so subscribers see nothing rather
                    // than an empty list.
                    if (list.size() > 0) {
                        e.onNext(list);
                    }

                    e.onComplete();
                } catch (Exception exception) {
                    mLogRepository.sendLog(exception);
                    if (!e.isDisposed()) {
                        e.onError(exception);
                    }
                }
            }
        });
    }

    @Override
    public Observable<List<MapLayer>> getAllMapsByFieldAndCategoryAsync(final Integer enterpriseId, final String fieldId, final String category) {
        return Observable.create(new ObservableOnSubscribe<List<MapLayer>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MapLayer>> e) {
                try {
                    // Follows the same flow as getMapsByFieldAndCategoryAsync, but uses the
                    // cache's getAllLayersByFieldAndCategory in place of
                    // getOnDeviceLayersByFieldAndCategory.
                    List<MapLayer> list = mMapsCache.getAllLayersByFieldAndCategory(fieldId, enterpriseId, category);

                    if (list.size() > 0) {
                        e.onNext(list);
                    }

                    e.onComplete();
                } catch (Exception exception) {
                    mLogRepository.sendLog(exception);
                    if (!e.isDisposed()) {
                        e.onError(exception);
                    }
                }
            }
        });
    }

    @Override
    public void updateMapLayer(MapLayer mapLayer) {
        // Runs synchronously on the caller's thread, unlike the stream-returning queries.
        mMapsCache.updateMapLayer(mapLayer);
    }

    @Override
    public void setMapsLastSync(String fieldId, long mapsLastSyncMillis) {
        this.mMapsCache.setMapsLastSync(fieldId, mapsLastSyncMillis);
    }

    @Override
    public long getMapsLastSync(String fieldId) {
        return mMapsCache.getMapsLastSync(fieldId);
    }

    @Override
    public Observable<MapLayer> getMapLayersByTypeAndDateLabel(final Integer enterpriseId, final String fieldId, final String dateLabel, final String type) {
        return Observable.create(new ObservableOnSubscribe<MapLayer>() {
            @Override
            public void subscribe(ObservableEmitter<MapLayer> e) {
                try {
                    // The category is fixed to "satellite", and the text date label is parsed with
                    // TimeUtils before the query; an exception from either step is logged and
                    // forwarded.
                    List<MapLayer> layers = mMapsCache.getMapLayersByTypeAndDateLabel(enterpriseId, fieldId,
                            "satellite", TimeUtils.getDateFromStringWithTimeZone(dateLabel), type);

                    // Only the first matching layer is emitted; when nothing matches, the stream
                    // completes empty.
                    if(layers.size()>0) {
                        e.onNext(layers.get(0));
                    }
                    e.onComplete();
                } catch (Exception exception) {
                    mLogRepository.sendLog(exception);
                    if (!e.isDisposed()) {
                        e.onError(exception);
                    }
                }
            }
        });
    }

    @Override
    public Observable<EviChanges> getEviChangesAsync(final String enterpriseId) {
        return Observable.create(new ObservableOnSubscribe<EviChanges>() {
            @Override
            public void subscribe(ObservableEmitter<EviChanges> e){
                try {
                    // The enterprise id is a String here, unlike the Integer ids the other queries
                    // take; a null result completes with no item.
                    EviChanges response = mMapsCache.getEviChanges(enterpriseId);

                    if (response != null) {
                        e.onNext(response);
                    }

                    e.onComplete();
                } catch (Exception exception) {
                    mLogRepository.sendLog(exception);
                    if (!e.isDisposed()) {
                        e.onError(exception);
                    }
                }
            }
        });
    }
}
