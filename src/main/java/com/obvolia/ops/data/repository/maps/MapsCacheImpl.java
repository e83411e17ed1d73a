/*
 * Stores map data for MapsCache through Room DAOs taken from the app database and keeps last-sync
 * times in SessionManager. The main logic is parseMapsListResponse. It maps network layers to
 * table rows and, for each one, sets the id as fieldId/path, the enterprise, the field, a fallback
 * cache key, a sync type and a NOT_DOWNLOADED image status. Through the list iterator it drops
 * layers whose type is null or not application, planting, harvest or satellite. The sync type is
 * ON_DEVICE only for certain layers whose years include the current or previous GMT year, and
 * AVAILABLE otherwise.
 */
package com.obvolia.ops.data.repository.maps;

import android.text.TextUtils;
import android.util.Log;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.constants.MapLayerConstants;
import com.obvolia.ops.data.database.room.EviChangesDao;
import com.obvolia.ops.data.database.room.MapLayerDao;
import com.obvolia.ops.data.database.room.MapLegendDao;
import com.obvolia.ops.data.model.mapper.maps.MapLayerMapper;
import com.obvolia.ops.data.model.mapper.maps.MapLegendMapper;
import com.obvolia.ops.data.model.maps.EviChanges;
import com.obvolia.ops.data.model.maps.MapLayer;
import com.obvolia.ops.data.model.maps.MapLegend;
import com.obvolia.ops.data.model.maps.MapsListResponse;
import com.obvolia.ops.data.model.maps.NetworkMapLegend;
import com.obvolia.ops.data.preferences.SessionManager;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class MapsCacheImpl implements MapsCache {
  private static final String TAG = MapsCacheImpl.class.getSimpleName();
  private MapLayerDao mMapLayerDao;
  private MapLegendDao mMapLegendDao;
  private EviChangesDao mEviChangesDao;
  private SessionManager mSessionManager;
  private MapLegendMapper mMapLegendMapper;
  private MapLayerMapper mMapLayerMapper;

  /**
   * The year is read once at construction. If the current year is Y, the instance keeps treating Y
   * as current for as long as it lives, even past a year change.
   */
  private final Calendar mCalendar;
  private final int mCurrentYear;
  /**
   * Holds the subscriptions that updateMapLayer still has pending; each observer removes itself
   * once it finishes.
   */
  private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  @Inject
  public MapsCacheImpl(
      SessionManager sessionManager,
      MapLegendMapper mapLegendMapper,
      MapLayerMapper mapLayerMapper) {
    // Uses GMT so that the current year does not depend on the device time zone.
    mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    mCurrentYear = mCalendar.get(Calendar.YEAR);
    mSessionManager = sessionManager;
    mMapLegendMapper = mapLegendMapper;
    mMapLayerMapper = mapLayerMapper;
    mMapLayerDao = Fbn.getAppDatabase().mapLayerDao();
    mMapLegendDao = Fbn.getAppDatabase().mapLegendDao();
    mEviChangesDao = Fbn.getAppDatabase().eviChangesDao();
  }

  /**
   * Sets only the calendar and year. The DAOs, mappers and session manager stay null, so on this
   * instance only the year and type logic, such as getMapLayerSyncType, isYearValid and
   * filterMaps, can run.
   */
  public MapsCacheImpl(Calendar calendar) {
    mCalendar = calendar;
    mCurrentYear = calendar.get(Calendar.YEAR);
  }

  @Override
  public List<MapLayer> parseMapsListResponse(
      final Integer enterpriseId,
      final String fieldId,
      final MapsListResponse mapsListResponse) {
    // The list is edited in place through its iterator, so the mapper must return a list that
    // supports remove.
    List<MapLayer> maps =
        mMapLayerMapper.mapNetworkListToTableList(mapsListResponse.getMaps());
    Iterator<MapLayer> iterator = maps.iterator();
    while (iterator.hasNext()) {
      final MapLayer mapLayer = iterator.next();
      // The iterator is passed along so that setUpMapLayer can drop the element that next() just
      // returned.
      setUpMapLayer(mapLayer, iterator, fieldId, enterpriseId, mapsListResponse);
    }
    return maps;
  }

  @Override
  public Completable deleteMapsByField(final Integer enterpriseId, final String fieldId) {
    // The DAO takes the field id first and the enterprise id second, the reverse of this method's
    // parameters.
    return mMapLayerDao.deleteMapsByField(fieldId, enterpriseId);
  }

  @Override
  public Completable saveMapsByField(List<MapLayer> mapLayers) {
    return mMapLayerDao.updateMapLayers(mapLayers);
  }

  /**
   * Sets the id, owner, cache key, sync type and image status, then filters by type last. As an
   * example, type "satellite", path "p1" and field "f1" give the id "f1/p1".
   */
  public void setUpMapLayer(
      final MapLayer mapLayer,
      final Iterator iterator,
      final String fieldId,
      final Integer enterpriseId,
      final MapsListResponse mapsListResponse) {
    // A layer without a type is none of the kept types, so it is dropped before the switch on it.
    if (mapLayer.getType() == null) {
      ignoreItem(iterator);
      return;
    }
    Integer syncType = getMapLayerSyncType(mapLayer);
    // Legends saved by saveMapLegend build their ids the same way, so a layer and its legend at
    // the same path share an id.
    mapLayer.setId(fieldId + "/" + mapLayer.getPath());
    mapLayer.setEnterpriseId(enterpriseId);
    mapLayer.setFieldId(fieldId);
    handleCacheKey(mapLayer.getCacheKey(), mapLayer, mapsListResponse);
    mapLayer.setSyncType(syncType);
    // The status is stored as the enum ordinal, so reordering that enum changes the meaning of
    // values already stored.
    mapLayer.setImageSyncStatus(
        MapLayerConstants.MapLayerImageSyncStatus.NOT_DOWNLOADED.ordinal());
    filterMaps(mapLayer, iterator);
  }

  /**
   * The comparison is exact and case-sensitive, so "Satellite" is removed. It must be called only
   * while the iterator is positioned on this layer.
   */
  public void filterMaps(final MapLayer mapLayer, final Iterator iterator) {
    if (mapLayer.getType().equals("application")
        || mapLayer.getType().equals("planting")
        || mapLayer.getType().equals("harvest")
        || mapLayer.getType().equals("satellite")) {
      // Don't ignore
    } else {
      ignoreItem(iterator);
    }
  }

  /**
   * Removes the element that next() returned last. A second remove for the same element throws
   * IllegalStateException, which is why setUpMapLayer returns straight after the null-type
   * removal.
   */
  public void ignoreItem(final Iterator iterator) {
    iterator.remove();
  }

  /**
   * A null or empty key on the layer is replaced by the key of the whole response, and a non-empty
   * key is kept. Reassigning the parameter only changes the local copy.
   */
  public void handleCacheKey(String cacheKey, MapLayer mapLayer, MapsListResponse mapsListResponse) {
    if (TextUtils.isEmpty(cacheKey)) {
      cacheKey = mapsListResponse.getCacheKey();
      mapLayer.setCacheKey(cacheKey);
    }
  }

  @Override
  public void updateMapLayer(MapLayer mapLayer) {
    mCompositeDisposable.add(
        mMapLayerDao
            .updateMapLayer(mapLayer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableCompletableObserver() {
                  @Override
                  public void onComplete() {
                    mCompositeDisposable.delete(this);
                  }

                  @Override
                  public void onError(Throwable e) {
                    Log.e(TAG, "Unable to update mapLayer in DB", e);
                    mCompositeDisposable.delete(this);
                  }
                }));
  }

  @Override
  public List<String> getLayersCategoriesByField(String fieldId, Integer enterpriseId) {
    List<MapLayer> mapLayers = mMapLayerDao.getMapLayersByField(enterpriseId, fieldId);
    HashSet<String> categories = new HashSet<>();
    for (MapLayer mapLayer : mapLayers) {
      setCategories(mapLayer, categories);
    }
    return new ArrayList<>(categories);
  }

  public void setCategories(final MapLayer mapLayer, HashSet<String> categories) {
    categories.add(mapLayer.getType());
  }

  @Override
  public List<MapLayer> getOnDeviceLayersByFieldAndCategory(
      String fieldId, Integer enterpriseId, String category) {
    // Filters by the ON_DEVICE ordinal that getMapLayerSyncType stored during parsing.
    return mMapLayerDao.getDeviceLayersByFieldAndCategory(
        fieldId, enterpriseId, category, MapLayerConstants.MapLayerSyncType.ON_DEVICE.ordinal());
  }

  @Override
  public List<MapLayer> getAllLayersByFieldAndCategory(
          String fieldId, Integer enterpriseId, String category) {
    return mMapLayerDao.getAllLayersByFieldAndCategory(fieldId, enterpriseId, category);
  }


  @Override
  public List<MapLayer> getSatelliteLayersByField(String fieldId, Integer enterpriseId) {

    // Passes "satellite", "evi_absolute" and the ON_DEVICE ordinal to the DAO as its filter
    // values.
    return mMapLayerDao.getSatelliteLayersByField(
        fieldId, enterpriseId, "satellite", "evi_absolute",
        MapLayerConstants.MapLayerSyncType.ON_DEVICE.ordinal());
  }

  /**
   * The type must be non-null, because a switch on a null String throws NullPointerException. For
   * application, planting and harvest, getLayer must also be non-null. For example, "harvest" with
   * "hrv_yield" and years [Y-1] gives ON_DEVICE, and with years [Y-2] it gives AVAILABLE. A
   * satellite layer depends only on its years, and an unknown type falls through to AVAILABLE.
   */
  public Integer getMapLayerSyncType(MapLayer mapLayer) {
    boolean isValid;

    switch (mapLayer.getType()) {
      case "application":
        if (mapLayer.getLayer().equals("appl_rate_path")) {
          isValid =
              isYearValid(mapLayer, MapLayerConstants.TimeIntervalPolicy.CURRENT_AND_PREVIOUS_YEAR);
          if (isValid) {
            return MapLayerConstants.MapLayerSyncType.ON_DEVICE.ordinal();
          }
        }
        break;

      case "planting":
        String layer = mapLayer.getLayer();
        if (layer.equals("plt_seed_path") || layer.equals("plt_pop_path")) {
          isValid =
              isYearValid(mapLayer, MapLayerConstants.TimeIntervalPolicy.CURRENT_AND_PREVIOUS_YEAR);
          if (isValid) {
            return MapLayerConstants.MapLayerSyncType.ON_DEVICE.ordinal();
          }
        }
        break;

      case "harvest":
        if (mapLayer.getLayer().equals("hrv_yield")) {
          isValid =
              isYearValid(mapLayer, MapLayerConstants.TimeIntervalPolicy.CURRENT_AND_PREVIOUS_YEAR);
          if (isValid) {
            return MapLayerConstants.MapLayerSyncType.ON_DEVICE.ordinal();
          }
        }
        break;

      case "satellite":
        isValid =
            isYearValid(mapLayer, MapLayerConstants.TimeIntervalPolicy.CURRENT_AND_PREVIOUS_YEAR);
        if (isValid) {
          return MapLayerConstants.MapLayerSyncType.ON_DEVICE.ordinal();
        }
        break;
    }
    return MapLayerConstants.MapLayerSyncType.AVAILABLE.ordinal();
  }

  // Checks whether the mapLayer's years include a year allowed by the given policy
  public boolean isYearValid(MapLayer mapLayer, MapLayerConstants.TimeIntervalPolicy policy) {
    // minimumYear is only set inside the cases; a null year list, or a policy with no case here,
    // returns false.
    int minimumYear = 0;
    boolean isValid = false;
    switch (policy) {
      // Only the current year is valid
      case CURRENT_YEAR:
        minimumYear = mCurrentYear;
        if (mapLayer.getYears() != null) {
          for (Integer year : mapLayer.getYears()) {
            // Valid only if a year equals the current year
            if (year == minimumYear) {
              isValid = true;
              break;
            }
          }
        }
        break;

      // The current year or the previous year is valid
      case CURRENT_AND_PREVIOUS_YEAR:
        // With current year Y, the years [Y-2, Y] match on Y and [Y-3, Y-2] do not.
        minimumYear = mCurrentYear - 1;
        if (mapLayer.getYears() != null) {
          for (Integer year : mapLayer.getYears()) {
            if (year == minimumYear || year == mCurrentYear) {
              isValid = true;
              break;
            }
          }
        }
        break;
    }
    return isValid;
  }

  @Override
  public MapLegend saveMapLegend(
      Integer enterpriseId,
      String fieldId,
      String path,
      NetworkMapLegend mapLegendFromRequest) {
    // The legend id uses the same fieldId/path form as the layer ids. The legend is written
    // synchronously, and the mapped object is returned.
    MapLegend mapLegendReturned = mMapLegendMapper.mapNetworkObjectToTable(mapLegendFromRequest);
    mapLegendReturned.setId(fieldId + "/" + path);
    mapLegendReturned.setEnterpriseId(enterpriseId);
    mMapLegendDao.updateMapLegend(mapLegendReturned);
    return mapLegendReturned;
  }

  @Override
  public MapLayer getMapLayerById(Integer enterpriseId, String mapLayerId) {
    return mMapLayerDao.getMapLayerById(enterpriseId, mapLayerId);
  }

  @Override
  public Maybe<MapLayer> getMapLayerByIdAsync(Integer enterpriseId, String mapLayerId) {
    return mMapLayerDao.getMapLayerByIdAsync(enterpriseId, mapLayerId);
  }

  @Override
  public List<MapLayer> getMapLayersByDateLabel(Integer enterpriseId, String fieldId, Date parsedDateLabel) {
    return mMapLayerDao.getSatelliteMapLayersByDate(
        enterpriseId, fieldId,"satellite", parsedDateLabel);
  }

  @Override
  public List<MapLayer> getMapLayersByTypeAndDateLabel(
      Integer enterpriseId, String fieldId, String category, Date parsedDateLabel, String type) {
    return mMapLayerDao.getMapLayersTypeAndDate(
        enterpriseId, fieldId, category, parsedDateLabel, type);
  }

  @Override
  public MapLegend getMapLegendById(Integer enterpriseId, String mapLegendId) {
    return mMapLegendDao.getMapLegendById(enterpriseId, mapLegendId);
  }

  @Override
  public long getMapsLastSync(String fieldId) {
    return mSessionManager.getMapsLastSync(fieldId);
  }

  @Override
  public void setMapsLastSync(String fieldId, long timeStamp) {
    mSessionManager.setMapsLastSync(fieldId, timeStamp);
  }

  @Override
  public void saveEviChanges(EviChanges eviChanges) {
    mEviChangesDao.updateEviChanges(eviChanges);
  }

  @Override
  public EviChanges getEviChanges(String enterpriseId) {
    // Returns only the first row for the enterprise, or null when there is none, so callers must
    // handle null. The enterprise id here is a String, unlike the Integer ids used for layers.
    List<EviChanges> eviChanges = mEviChangesDao.getEviChangesByEnterprise(enterpriseId);
    if (eviChanges.size() > 0) {
      return eviChanges.get(0);
    } else {
      return null;
    }
  }

  @Override
  public void deleteEviChanges(String enterpriseId) {
    mEviChangesDao.deleteEviChanges(enterpriseId);
  }

  @Override
  public Completable deleteEviChangesAsync(String enterpriseId) {
    return mEviChangesDao.deleteEviChangesAsync(enterpriseId);
  }
}
