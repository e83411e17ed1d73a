/*
 * Downloads map layers in the background for one enterprise, as a WorkManager RxWorker. A caller
 * builds the request with createWorkRequest, which packs the enterprise id and field ids into
 * input Data. When WorkManager runs the work, createWork clears the stop flag and calls
 * syncMapsForField, which reads that Data back. An empty field list is expanded to every field
 * FieldRepository holds for the enterprise. The field ids, the enterprise id as an int and a CSRF
 * token from UserRepository then go to MapsRepository.downloadMapsForFieldBackground, whose Single
 * is the work result. The constructor wires its repositories by hand, and the setters can replace
 * them.
 */
package com.obvolia.ops.data.repository.maps;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.DownloadServiceStatus;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.mapper.field.FarmMapperImpl;
import com.obvolia.ops.data.model.mapper.field.FieldMapperImpl;
import com.obvolia.ops.data.model.mapper.maps.MapChartDataMapperImpl;
import com.obvolia.ops.data.model.mapper.maps.MapLayerMapper;
import com.obvolia.ops.data.model.mapper.maps.MapLayerMapperImpl;
import com.obvolia.ops.data.model.mapper.maps.MapLegendMapperImpl;
import com.obvolia.ops.data.model.mapper.timeline.EviChangeMapperImpl;
import com.obvolia.ops.data.model.mapper.timeline.EviChangesMapperImpl;
import com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl;
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.network.retrofit.RetrofitStringBuilder;
import com.obvolia.ops.data.repository.fields.FieldCacheImpl;
import com.obvolia.ops.data.repository.fields.FieldDataFactory;
import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.data.repository.fields.FieldRetrofitData;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserCacheImpl;
import com.obvolia.ops.data.repository.users.UserDataFactory;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.data.repository.users.UserRetrofitData;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Downloads map layers for the given fields of an enterprise in the background.
 */
public class DownloadMapsByPushWorker extends RxWorker {

  public static final String TAG = "DownloadMapsByPushWorker";
  /**
   * createData writes the input under these keys and syncMapsForField reads it back under them, so
   * both sides depend on the same strings.
   */
  public static final String KEY_ENTERPRISE_ID = "enterpriseId";
  public static final String KEY_FIELD_IDS = "fieldIds";

  /**
   * Set to false when work starts and to true in onStopped; in this class it is only read for the
   * progress log line.
   */
  public DownloadServiceStatus mDownloadServiceStatus = new DownloadServiceStatus();
  public LogRepository mLogRepository;
  public UserRepository mUserRepository;
  public FieldRepository mFieldRepository;
  public MapLayerMapper mapLayerMapper;
  public MapsRepository mMapsRepository;

  /**
   * Builds the dependency graph directly instead of through injection. One LogRepository is shared
   * by the user, field and maps repositories, while the field and maps data sources each get their
   * own new RetrofitHelper.
   */
  public DownloadMapsByPushWorker(Context appContext, WorkerParameters params) {
    super(appContext, params);
    RetrofitHelper mRetrofitHelper = new RetrofitHelper();
    mLogRepository = new LogRepository(mRetrofitHelper);
    mUserRepository = new UserRepository(new UserDataFactory(
            new UserRetrofitData(mRetrofitHelper, new RetrofitStringBuilder()),
            new UserCacheImpl(Fbn.getSessionManager()),
            mLogRepository,
            new UserMapperImpl(),
            new EnterpriseDetailsMapperImpl()));
    mFieldRepository = new FieldRepository(new FieldDataFactory(
            new FieldRetrofitData(new RetrofitHelper()),
            new FieldCacheImpl(mLogRepository),
            new FieldMapperImpl(new FarmMapperImpl()), mLogRepository));
    mMapsRepository = new MapsRepository(new MapsDataFactory(
            new MapsRetrofitData(new RetrofitHelper()),
            new MapsCacheImpl(Fbn.getSessionManager(),
                    new MapLegendMapperImpl(new MapChartDataMapperImpl()),
                    new MapLayerMapperImpl()),
            mUserRepository, mLogRepository, Fbn.getSessionManager(),
            new MapLayerMapperImpl(),
            new EviChangesMapperImpl(new EviChangeMapperImpl())), mLogRepository);
    mapLayerMapper = new MapLayerMapperImpl();
  }

  /**
   * The setters replace the repositories built in the constructor; they take effect only if called
   * before createWork, which reads the repositories when it runs.
   */
  public void setUserRepository(UserRepository mUserRepository) {
    this.mUserRepository = mUserRepository;
  }

  public void setFieldRepository(FieldRepository mFieldRepository) {
    this.mFieldRepository = mFieldRepository;
  }

  public void setMapsRepository(MapsRepository mMapsRepository) {
    this.mMapsRepository = mMapsRepository;
  }

  /**
   * The work runs only on an unmetered network and while storage is not low. The "WORKER_MAPS_TAG"
   * tag groups all requests built here so they can be looked up or cancelled together.
   */
  public static OneTimeWorkRequest createWorkRequest(String enterpriseId, List<String> fieldIds) {
    Data data = createData(enterpriseId, fieldIds);
    return new OneTimeWorkRequest.Builder(DownloadMapsByPushWorker.class)
            .setInputData(data)
            .setConstraints(new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresStorageNotLow(true)
                    .build())
            .addTag("WORKER_MAPS_TAG")
            .build();
  }

  /**
   * fieldIds must not be null. An empty list is stored as an empty array, which syncMapsForField
   * treats as all fields; for example, ("42", ["a","b"]) stores "42" and ["a","b"].
   */
  public static Data createData(String enterpriseId, List<String> fieldIds) {
    return new Data.Builder()
            .putString(KEY_ENTERPRISE_ID, enterpriseId)
            .putStringArray(KEY_FIELD_IDS, fieldIds.toArray(new String[fieldIds.size()]))
            .build();
  }

  @Override
  public Single<Result> createWork() {
    // The flag is reset on every run, so a stop recorded in an earlier run does not carry over
    // into a retry.
    mDownloadServiceStatus.setDownloadStopped(false);
    log(" doWork started");
    return syncMapsForField();
  }

  @Override
  public void onStopped() {
    // WorkManager calls this when the work is cancelled or its constraints stop holding; the flag
    // records that, and the superclass call keeps its own stop handling.
    super.onStopped();
    mDownloadServiceStatus.setDownloadStopped(true);
    log(" onStopped() called");
  }

  /**
   * Missing input fails at once with Result.failure() and no retry. An empty array selects
   * loadForAllFields, while a non-empty one is used as given.
   */
  public Single<Result> syncMapsForField() {
    Data data = this.getInputData();
    String enterpriseId = data.getString(KEY_ENTERPRISE_ID);
    String[] fieldIds = data.getStringArray(KEY_FIELD_IDS);
    if (enterpriseId == null || fieldIds == null) {
      return Single.just(Result.failure());
    }
    List<String> fieldIdsList = Arrays.asList(fieldIds);

    if (fieldIdsList.isEmpty()) {
      return loadForAllFields(enterpriseId);
    } else {
      return downloadDetailsForFields(enterpriseId, fieldIdsList);
    }
  }

  /**
   * Reads the enterprise's fields synchronously on the thread that calls createWork. Both checked
   * failures are sent to LogRepository and end the work as failed. An enterprise with no fields
   * yields an empty list, which downloadDetailsForFields also turns into failure.
   */
  public Single<Result> loadForAllFields(String enterpriseId) {
    try {
      ArrayList<String> fieldIds = new ArrayList<>();
      for (FieldRoom field : mFieldRepository.getFields(enterpriseId)) {
        fieldIds.add(field.getId());
      }
      return downloadDetailsForFields(enterpriseId, fieldIds);
    } catch (IOException e) {
      mLogRepository.sendLog(e);
      return Single.just(Result.failure());
    } catch (ExceptionManager exceptionManager) {
      GeneralError exception = exceptionManager.getException();
      mLogRepository.sendLog(exception);
      return Single.just(Result.failure());
    }
  }

  /**
   * enterpriseId must be a decimal integer string, such as "42", which becomes 42. The CSRF token
   * is fetched synchronously before the download Single is built, so that Single is what
   * WorkManager subscribes to.
   */
  public Single<Result> downloadDetailsForFields(String enterpriseId, List<String> fieldIds) {
    if (fieldIds.isEmpty()) {
      return Single.just(Result.failure());
    }

    log(" isStopped=" + this.isStopped() +
            "; isDownloadStopped=" + mDownloadServiceStatus.isDownloadStopped());

    String csrfToken = mUserRepository.getCsrfToken();
    int enterpriseIdInt = Integer.parseInt(enterpriseId);

    return mMapsRepository.downloadMapsForFieldBackground(enterpriseIdInt, fieldIds, csrfToken);
  }

  public void log(String message) {
    // No-op; subclasses may override to record progress
  }
}
