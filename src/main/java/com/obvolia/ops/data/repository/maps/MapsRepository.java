/*
 * Serves map layers, legends, sync timestamps and EVI change data by forwarding each call to a
 * store from the injected MapsDataFactory, choosing per method between the local store, the
 * blocking online store and the Rx online store. Most methods are one-line delegations, while
 * getMapLegendByIdAsync chains the local store with an online fallback. The two image methods wrap
 * Glide bitmap loads in Observables that emit the MapLayer, then the Bitmap, then complete. Any
 * failure is sent to LogRepository before onError is signalled. retrieveMapLayerImageAsync tries
 * Glide's cache before the network and saves the URL it used back through updateMapLayer.
 */
package com.obvolia.ops.data.repository.maps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.work.ListenableWorker;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.constants.MapLayerConstants;
import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.manager.GlideApp;
import com.obvolia.ops.data.model.DownloadServiceStatus;
import com.obvolia.ops.data.model.maps.EviChanges;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.MapLegend;
import com.obvolia.ops.data.model.maps.MapsListResponse;
import com.obvolia.ops.data.repository.logs.LogRepository;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * Implements the blocking online, local and Rx online interfaces at once, so a caller holding any
 * one of them reaches the same routing; which store answers is fixed per method, not per
 * interface.
 */
public class MapsRepository implements MapsOnlineDataNonRx, MapsLocalData, MapsOnlineDataRx {
    private static final String TAG = MapsRepository.class.getSimpleName();

    /**
     * Consulted on every call: the repository holds no store reference of its own, so each method
     * works with whatever instance the factory's create method returns at that moment.
     */
    private MapsDataFactory mMapsDataFactory;

    /**
     * Used only to report exceptions raised while loading map layer images.
     */
    private LogRepository mLogRepository;

    @Inject
    public MapsRepository(MapsDataFactory mapsDataFactory, LogRepository logRepository) {
        mMapsDataFactory = mapsDataFactory;
        mLogRepository = logRepository;
    }

    /**
     * Keeps the last map sync time per field ID in the local store; getMapsLastSync below reads
     * the same value back.
     */
    @Override
    public void setMapsLastSync(String fieldId, long timeStamp) {
        MapsLocalData localRepo = mMapsDataFactory.createLocalStore();
        localRepo.setMapsLastSync(fieldId, timeStamp);
    }

    @Override
    public long getMapsLastSync(String fieldId) {
        MapsLocalData localRepo = mMapsDataFactory.createLocalStore();
        return localRepo.getMapsLastSync(fieldId);
    }

    /**
     * Blocking: returns the parsed response directly and reports failures as checked GeneralError
     * or IOException rather than through a stream.
     */
    @Override
    public MapsListResponse downloadMapsMetadataForField(Integer enterpriseId, String fieldId, String csrfToken) throws GeneralError, IOException {
        MapsOnlineDataNonRx onlineRepo = mMapsDataFactory.createOnlineNonRxStore();
        return onlineRepo.downloadMapsMetadataForField(enterpriseId, fieldId, csrfToken);
    }

    /**
     * Cold Observable: nothing loads until subscription, and each subscription repeats the work.
     * On success it emits the MapLayer with its image URL updated and saved, then the decoded
     * Bitmap, then completes, so subscribers of this Observable<Object> must tell the two items
     * apart by type. If both loading stages fail it logs and signals onError.
     */
    public Observable<Object> retrieveMapLayerImageAsync(final MapLayer mapLayer) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                try {
                    // Both loads cap the decode at the screen size with CENTER_INSIDE, which fits
                    // the image inside that box without upscaling; a 4000x3000 image on a
                    // 1080x1920 screen scales by min(1080/4000, 1920/3000) = 0.27, to roughly
                    // 1080x810.
                    DisplayMetrics displayMetrics = Fbn.getInstance().getResources().getDisplayMetrics();
                    /* use the download URL unless the image has already been downloaded */
                    String url = mapLayer.getImageSyncStatus() == null || mapLayer.getImageSyncStatus() != MapLayerConstants.MapLayerImageSyncStatus.DOWNLOADED.ordinal() ? mapLayer.buildDownloadUrl() : mapLayer.getImageUrl();
                    // onlyRetrieveFromCache(true) forbids a network fetch, so a cache miss ends in
                    // onLoadFailed, which is how control reaches the download stage.
                    GlideApp.with(Fbn.getInstance())
                            .asBitmap()
                            .load(url)
                            .onlyRetrieveFromCache(true)
                            .apply(new RequestOptions()
                                    .override(displayMetrics.widthPixels, displayMetrics.heightPixels)
                                    .downsample(DownsampleStrategy.CENTER_INSIDE))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Records the URL that hit the cache, which for a layer not
                                    // marked downloaded is the built download URL.
                                    onImageDownloaded(resource, url);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // The fallback always uses buildDownloadUrl, so a layer not
                                    // marked downloaded tries the same URL twice: first from cache
                                    // only, then with network allowed.
                                    downloadImage();
                                }

                                private void downloadImage() {
                                    String downloadUrl = mapLayer.buildDownloadUrl();

                                    // Without onlyRetrieveFromCache this request may fetch over
                                    // the network; the size options match the first stage.
                                    GlideApp.with(Fbn.getInstance())
                                            .asBitmap()
                                            .load(downloadUrl)
                                            .apply(new RequestOptions()
                                                    .override(displayMetrics.widthPixels, displayMetrics.heightPixels)
                                                    .downsample(DownsampleStrategy.CENTER_INSIDE))
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    String imageUrl = downloadUrl;
                                                    onImageDownloaded(resource, imageUrl);
                                                }

                                                @Override
                                                public void onLoadFailed(Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    // Errors are emitted only while a subscriber is
                                                    // attached, since after disposal RxJava would hand
                                                    // an onError to its global error handler; here the
                                                    // log is skipped as well when disposed.
                                                    if (!emitter.isDisposed()) {
                                                        Exception loadException = new Exception("The map layer image failed to load.");
                                                        mLogRepository.sendLog(loadException);
                                                        emitter.onError(loadException);
                                                    }
                                                }
                                            });
                                }

                                // Shared by both stages. The layer gets its new URL and is saved
                                // before anything is emitted, and this happens even if the
                                // subscriber has already disposed, so a cancelled load still
                                // records the URL.
                                private void onImageDownloaded(Bitmap resource, String downloadUrl) {
                                    mapLayer.setImageUrl(downloadUrl);
                                    updateMapLayer(mapLayer);
                                    emitter.onNext(mapLayer);
                                    emitter.onNext(resource);
                                    emitter.onComplete();
                                }
                            });
                } catch (Exception e) {
                    // Catches exceptions thrown synchronously during subscribe, such as while
                    // reading display metrics or building the URL; it always logs but emits
                    // onError only to a live subscriber.
                    mLogRepository.sendLog(e);
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    /**
     * This method will be used by the observables which process the map images in
     * background thread.
     */
    public Observable<Object> retrieveMapLayerImageOnBackgroundThread(final MapLayer mapLayer) {
        // Unlike retrieveMapLayerImageAsync, this goes straight to buildDownloadUrl with no
        // cache-only pass and does not save the URL back to the layer. submit(...).get() blocks
        // the subscribing thread until Glide finishes, so the subscription itself must run on a
        // background scheduler.
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                try {
                    DisplayMetrics displayMetrics = Fbn.getInstance().getResources().getDisplayMetrics();
                    // A null layer completes at once with no items, giving subscribers an empty
                    // stream rather than an error.
                    if (mapLayer != null) {
                        try {
                            // Emissions come from the listener, before get() returns; both
                            // callbacks return false so Glide still completes or fails the future
                            // that submit returned.
                            GlideApp.with(Fbn.getInstance())
                                    .asBitmap()
                                    .load(mapLayer.buildDownloadUrl())
                                    .apply(new RequestOptions()
                                            .override(displayMetrics.widthPixels, displayMetrics.heightPixels)
                                            .downsample(DownsampleStrategy.CENTER_INSIDE))
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            mLogRepository.sendLog(e);
                                            if (!emitter.isDisposed()) {
                                                emitter.onError(new Exception("The map layer image failed to load."));
                                            }
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            emitter.onNext(mapLayer);
                                            emitter.onNext(resource);
                                            emitter.onComplete();
                                            return false;
                                        }
                                    }).submit(displayMetrics.widthPixels, displayMetrics.heightPixels).get();
                        } catch (InterruptedException | ExecutionException e) {
                            // Reached when get() is interrupted or the load fails. If the listener
                            // has already called onError, RxJava has disposed the emitter, so this
                            // path logs again but emits no second error.
                            mLogRepository.sendLog(e);
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Exception("The map layer image failed to load."));
                            }
                        }
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    // Catches other runtime failures during setup, such as in buildDownloadUrl,
                    // and passes the original exception on, whereas the paths above replace it
                    // with a generic message.
                    mLogRepository.sendLog(e);
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public MapLegend downloadMapLegend(Integer enterpriseId, String fieldId, String path, String cacheKey, String csrfToken) throws IOException, GeneralError {
        MapsOnlineDataNonRx onlineRepo = mMapsDataFactory.createOnlineNonRxStore();
        return onlineRepo.downloadMapLegend(enterpriseId, fieldId, path, cacheKey, csrfToken);
    }

    /**
     * Same local lookup as getMapLayerById below, offered as an Observable; the Maybe form there
     * yields at most one layer or none.
     */
    @Override
    public Observable<MapLayer> getMapLayerByIdAsync(Integer enterpriseId, String mapLayerId) {
        MapsLocalData localRepo = mMapsDataFactory.createLocalStore();
        return localRepo.getMapLayerByIdAsync(enterpriseId, mapLayerId);
    }

    @Override
    public Maybe<MapLayer> getMapLayerById(Integer enterpriseId, String mapLayerId) {
        MapsLocalData localRepo = mMapsDataFactory.createLocalStore();
        return localRepo.getMapLayerById(enterpriseId, mapLayerId);
    }

    @Override
    public Observable<MapLegend> getMapLegendByIdAsync(Integer enterpriseId, String fieldId, String path, String cacheKey, String csrfToken) {
        // Cache-then-network: switchIfEmpty subscribes to the online download only when the local
        // Observable completes without emitting. The online store and its Observable are still
        // created on every call, even when the local copy is found. A local error is passed on as
        // is, with no fallback.
        MapsLocalData localRepo = mMapsDataFactory.createLocalStore();
        return localRepo.getMapLegendByIdAsync(enterpriseId, fieldId, path, cacheKey, csrfToken)
                .switchIfEmpty(mMapsDataFactory.createOnlineRxStore()
                        .downloadMapLegendByIdAsync(enterpriseId, fieldId, path, cacheKey, csrfToken));
    }

    @Override
    public Observable<MapLegend> downloadMapLegendByIdAsync(Integer enterpriseId, String fieldId, String path, String cacheKey, String csrfToken) {
        MapsOnlineDataRx onlineRepo = mMapsDataFactory.createOnlineRxStore();
        return onlineRepo.downloadMapLegendByIdAsync(enterpriseId, fieldId, path, cacheKey, csrfToken);
    }

    @Override
    public Observable<Object> getMapsForFieldAsync(Integer enterpriseId, String fieldId) {
        MapsLocalData localRepo = mMapsDataFactory.createLocalStore();
        return localRepo.getMapsForFieldAsync(enterpriseId, fieldId);
    }

    @Override
    public Observable<Object> downloadMapsAsync(Integer enterpriseId, String fieldId, String csrfToken, List<MapLayer> mapsList) {
        MapsOnlineDataRx onlineRepo = mMapsDataFactory.createOnlineRxStore();
        return onlineRepo.downloadMapsAsync(enterpriseId, fieldId, csrfToken, mapsList);
    }

    @Override
    public void downloadMapsDetails(Integer enterpriseId, String fieldId, List<MapLayer> mapsList, String csrfToken, ObservableEmitter emitter, DownloadServiceStatus downloadServiceStatus) {
        // Results go through the caller-supplied emitter and downloadServiceStatus rather than a
        // return value, so the caller owns that emitter.
        MapsOnlineDataNonRx onlineRepo = mMapsDataFactory.createOnlineNonRxStore();
        onlineRepo.downloadMapsDetails(enterpriseId, fieldId, mapsList, csrfToken, emitter, downloadServiceStatus);
    }

    @Override
    public Observable<Object> downloadMapsForFieldAsync(Integer enterpriseId, String fieldId, String csrfToken) {
        MapsOnlineDataRx onlineRepo = mMapsDataFactory.createOnlineRxStore();
        return onlineRepo.downloadMapsForFieldAsync(enterpriseId, fieldId, csrfToken);
    }

    @Override
    public Single<ListenableWorker.Result> downloadMapsForFieldBackground(Integer enterpriseId, List<String> fieldIds, String csrfToken) {
        // Takes a list of field IDs and returns a WorkManager result, so it fits a background
        // worker rather than a UI stream.
        MapsOnlineDataRx onlineRepo = mMapsDataFactory.createOnlineRxStore();
        return onlineRepo.downloadMapsForFieldBackground(enterpriseId, fieldIds, csrfToken);
    }

    @Override
    public Observable<List<Date>> getAllSatelliteMapsDatesAsync(Integer enterpriseId, String fieldId) {
        MapsLocalData localRepo = mMapsDataFactory.createLocalStore();
        return localRepo.getAllSatelliteMapsDatesAsync(enterpriseId, fieldId);
    }

    @Override
    public Observable<List<MapLayer>> getMapsByFieldAndCategoryAsync(Integer enterpriseId, String fieldId, String category) {
        MapsLocalData localRepo = mMapsDataFactory.createLocalStore();
        return localRepo.getMapsByFieldAndCategoryAsync(enterpriseId, fieldId, category);
    }

    @Override
    public Observable<List<MapLayer>> getAllMapsByFieldAndCategoryAsync(Integer enterpriseId, String fieldId, String category) {
        MapsLocalData localRepo = mMapsDataFactory.createLocalStore();
        return localRepo.getAllMapsByFieldAndCategoryAsync(enterpriseId, fieldId, category);
    }

    @Override
    public Observable<List<MapLayer>> downloadMapsMetadataForFieldAsync(Integer enterpriseId, String fieldId, String csrfToken) {
        MapsOnlineDataRx onlineRepo = mMapsDataFactory.createOnlineRxStore();
        return onlineRepo.downloadMapsMetadataForFieldAsync(enterpriseId, fieldId, csrfToken);
    }

    @Override
    public void updateMapLayer(MapLayer mapLayer) {
        MapsLocalData localRepo = mMapsDataFactory.createLocalStore();
        localRepo.updateMapLayer(mapLayer);
    }

    @Override
    public Observable<EviChanges> downloadEviChanges(String enterpriseId) {
        MapsOnlineDataRx onlineRepo = mMapsDataFactory.createOnlineRxStore();
        return onlineRepo.downloadEviChanges(enterpriseId);
    }

    @Override
    public Observable<MapLayer> getMapLayersByTypeAndDateLabel(Integer enterpriseId, String fieldId, String dateLabel, String layerType) {
        return mMapsDataFactory.createLocalStore().getMapLayersByTypeAndDateLabel(enterpriseId, fieldId, dateLabel, layerType);
    }

    @Override
    public Observable<EviChanges> getEviChangesAsync(String enterpriseId) {
        return mMapsDataFactory.createLocalStore().getEviChangesAsync(enterpriseId);
    }

    @Override
    public EviChanges getEviChanges(String enterpriseId) throws IOException, ExceptionManager {
        MapsOnlineDataNonRx onlineRepo = mMapsDataFactory.createOnlineNonRxStore();
        return onlineRepo.getEviChanges(enterpriseId);
    }
}
