/*
 * Synchronizes application mixes between a local cache and a server using blocking calls. Reads
 * check ApplicationCache first and go to the network only when a mix is missing and a network is
 * available; bulk downloads ask the cache which ids to fetch and save the response back into it.
 * Uploads walk the unsynced notes, map each cached mix to its network form and post it; on success
 * the mix and note are re-keyed to the server id, the old DAO row is deleted, both are saved and
 * the id mapping is broadcast. A 400 whose body equals the application_error string triggers one
 * retry with target rate units copied over, recorded with Sentry breadcrumbs. Failures mark the
 * note FAILED_TO_ADD_A_PART and are thrown by checkSyncStatus after the state is saved.
 */
package com.obvolia.ops.data.repository.applications;

import android.content.Context;
import android.text.TextUtils;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.database.room.ApplicationMixDao;
import com.obvolia.ops.data.error.ApplicationExceptionManager;
import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.error.NeedNewTokenException;
import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.application.ApplicationMixComponent;
import com.obvolia.ops.data.model.application.ApplicationsResponse;
import com.obvolia.ops.data.model.application.MixId;
import com.obvolia.ops.data.model.application.NetworkApplicationMix;
import com.obvolia.ops.data.model.application.NoteAppMixRoom;
import com.obvolia.ops.data.model.logfiles.LogEntity;
import com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapper;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.notes.NoteCache;
import com.obvolia.ops.view.util.ApplicationUtils;
import com.obvolia.ops.view.util.FileUtil;
import com.obvolia.ops.view.util.Utils;
import com.google.gson.Gson;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Response;

public class ApplicationOnlineNonRxDataImpl implements ApplicationOnlineNonRxData {
  private ApplicationRetrofitData mApplicationsRetrofitData;
  private ApplicationCache mApplicationCache;
  private NoteCache mNoteCache;
  private LogRepository mLogRepository;
  private ApplicationMixMapper mApplicationMixMapper;
  /**
   * Taken from the app database in the full constructor rather than passed in; used only to delete
   * a mix row by its old id after a successful upload.
   */
  private ApplicationMixDao mApplicationMixDao;

  public ApplicationOnlineNonRxDataImpl(
      ApplicationRetrofitData applicationRetrofitData,
      ApplicationCache applicationCache,
      NoteCache noteCache,
      LogRepository logRepository,
      ApplicationMixMapper mapper) {
    mApplicationsRetrofitData = applicationRetrofitData;
    mApplicationCache = applicationCache;
    mNoteCache = noteCache;
    mLogRepository = logRepository;
    mApplicationMixMapper = mapper;
    mApplicationMixDao = Fbn.getAppDatabase().applicationMixDao();
  }

  /**
   * Leaves every collaborator null; setUTData fills only the retrofit source and the cache, so
   * paths that touch notes, logs, the mapper or the DAO need the full constructor.
   */
  public ApplicationOnlineNonRxDataImpl() {}

  /** Setter used to mock things during unit testing */
  public void setUTData(
      ApplicationRetrofitData utApplicationRetrofitData, ApplicationCache utApplicationCache) {
    mApplicationsRetrofitData = utApplicationRetrofitData;
    mApplicationCache = utApplicationCache;
  }

  @Override
  public ApplicationMix getApplicationById(int mixId, int enterpriseId)
      throws IOException, GeneralError {
    // Cache first: the cached mix is returned when present, and a download happens only when it is
    // absent and a network is available, so a missing mix while offline yields null.
    ApplicationMix applicationMix = getApplicationMixById(mixId);
    return (shouldDownload(applicationMix))
        ? fetchApplicationMix(mixId, enterpriseId)
        : applicationMix;
  }

  @Override
  public void getApplications(String enterpriseId) throws IOException, GeneralError {
    // A null response means the cache listed no ids to download, so nothing was sent and the
    // method returns quietly; a successful response has already been saved by
    // getApplicationMixResponse.
    Response<ApplicationsResponse> applicationResponse = getApplicationMixResponse(enterpriseId);
    if (applicationResponse != null && !applicationResponse.isSuccessful()) {
      ExceptionManager exceptionManager = parseResponseException(applicationResponse);
      // Application-type errors are treated as partial: the body is parsed for the mix ids the
      // server could not find and a log built from them is sent, without throwing. Any other error
      // type is thrown to the caller.
      if (exceptionManager.getException() instanceof ApplicationExceptionManager) {
        String errorMessage = parseErrorMessage(applicationResponse);
        if (errorIsValid(errorMessage)) {
          Integer[] missingAppMixIds = parseMissingIdsFromResponse(errorMessage);
          String log = mApplicationCache.getMissingMixesIdsLog(enterpriseId, missingAppMixIds);
          sendLog(log);
        }
      } else {
        throw exceptionManager.getException();
      }
    }
  }

  @Override
  public void uploadApplicationMixes() throws GeneralError {
    // Each note is uploaded on its own: IOExceptions are logged and other GeneralErrors dropped so
    // the loop continues, but NeedNewTokenException stops the loop and propagates so the caller
    // can refresh the token.
    for (ObservationModelRoom note : getUnSyncedApplications()) {
      try {
        uploadApplicationMix(note);
      } catch (IOException e) {
        mLogRepository.sendLog(e);
      } catch (GeneralError e) {
        if (e instanceof NeedNewTokenException) {
          throw e;
        }
      }
    }
  }

  public Response<ApplicationsResponse> getApplicationMixResponse(String enterpriseId)
      throws IOException {
    Response<ApplicationsResponse> applicationResponse = null;
    // get the application mix ids to download from server.
    String applicationMixIds = mApplicationCache.getApplicationMixIdsToDownload(enterpriseId);
    // if there is no mix ids to download then quit
    if (!areAppMixIdsEmpty(applicationMixIds)) {
      applicationResponse =
          mApplicationsRetrofitData.getApplications(applicationMixIds, enterpriseId);
      if (applicationResponse.isSuccessful()) {
        // Only a successful body is saved; an unsuccessful response is returned untouched for
        // getApplications to inspect.
        saveApplications(enterpriseId, applicationResponse.body());
      }
    }
    return applicationResponse;
  }

  /**
   * Nothing is sent, saved or thrown when validApplicationMix rejects the note.
   */
  public void uploadApplicationMix(ObservationModelRoom note) throws IOException, GeneralError {
    // Collects old-id to server-id pairs for the broadcast in updateTable; it stays empty unless
    // the post succeeds.
    HashMap<String, String> mixIdsMap = new HashMap<>();
    NoteAppMixRoom applicationMixMap = note.getApplication();
    ApplicationMix applicationMix = getApplicationMixById(applicationMixMap.getApplicationMixId());
    // Fallback error for checkSyncStatus when the mix is never sent; replaced by the response's
    // error when the server rejects the post.
    ExceptionManager exceptionManager = getApplicationExceptionManager();
    if (validApplicationMix(applicationMixMap, applicationMix)) {
      NetworkApplicationMix networkApplicationMix =
          mApplicationMixMapper.mapDbObjectToNetworkObject(applicationMix);
      // The mix is posted only when its fertilizer parts are synced, it is not already marked
      // FAILED_TO_ADD_A_PART, and the mapped form has an enterprise id, which
      // ApplicationRetrofitData reads for the request.
      if (validSyncStatusForAppMix(applicationMix) && networkApplicationMix.getEnterpriseId() != null) {
        Response<MixId> mixIdResponse =
            mApplicationsRetrofitData.addApplicationMix(networkApplicationMix);
        if (mixIdResponse.isSuccessful()) {
          // The DAO row keyed by the old local id is removed before the mix is given the server id
          // and saved again below.
          deleteAppMixById(applicationMix.getId());
          MixId mixId = mixIdResponse.body();
          updateApplicationMix(mixIdsMap, mixId, applicationMixMap);
          updateMixId(applicationMix, mixId);
          // A negative note id marks a note that exists only locally, so it is flagged Added: id
          // "-3" gives SyncObject.Added, id "42" gives Updated. A non-numeric id throws
          // NumberFormatException.
          int syncStatus =
              (Integer.parseInt(note.getId()) < 0 ? SyncObject.Added : SyncObject.Updated).ordinal();
          note.setSyncStatus(syncStatus);
        } else {
          ResponseBody errorBody = mixIdResponse.errorBody();
          // A 400 whose body matches the target-rate-unit message goes to logRequestErrors, which
          // retries and does its own saving, so this method returns early without saving,
          // broadcasting or throwing.
          if (errorBody != null
              && mixIdResponse.code() == 400
              && isMissingValuesException(errorBody)) {
            logRequestErrors(note, applicationMix, networkApplicationMix, errorBody);
            return;
          }
          // Marks the note failed and keeps the server's error so checkSyncStatus throws it once
          // the state is saved.
          exceptionManager = handleResponseError(note, mixIdResponse);
        }
      } else {
        // The mix is not sent; the failed status makes checkSyncStatus throw the fallback error
        // from getApplicationExceptionManager.
        note.setSyncStatus(SyncObject.FAILED_TO_ADD_A_PART.ordinal());
      }
      // save the application mix with the new state
      saveApplication(applicationMix);
      // save all the notes related to this application mix in the cache
      saveNote(note);
      // update the table if there is any record
      updateTable(mixIdsMap);

      // parse the exception if there were any error.
      checkSyncStatus(note, exceptionManager);
    }
  }

  public ExceptionManager getApplicationExceptionManager() {

    // Built without a response, as the default error when no server reply is available.
    return new ExceptionManager("", 400, ExceptionManager.NetworkErrorTypeDeliver.APPLICATIONS);
  }

  public ApplicationMix getApplicationMixById(int mixId) {

    return mApplicationCache.getApplicationMixById(mixId);
  }

  public void saveApplications(String enterpriseId, ApplicationsResponse response) {

    mApplicationCache.saveApplications(String.valueOf(enterpriseId), response);
  }

  public void saveApplication(ApplicationMix applicationMix) throws IOException {

    mApplicationCache.saveApplication(applicationMix);
  }

  public void saveNote(ObservationModelRoom note) {

    mNoteCache.saveNote(note);
  }

  public List<ObservationModelRoom> getUnSyncedApplications() {

    return mNoteCache.getUnSyncedApplications();
  }

  public void deleteAppMixById(Integer applicationMixId) {

    // Deletes through the Room DAO directly, not through ApplicationCache.
    mApplicationMixDao.deleteRow(applicationMixId);
  }

  public boolean hasNetwork() {

    return Utils.isNetworkAvailable();
  }

  public boolean shouldDownload(ApplicationMix applicationMix) {

    return applicationMix == null && hasNetwork();
  }

  public ApplicationMix fetchApplicationMix(int mixId, int enterpriseId)
      throws IOException, GeneralError {
    // Requests exactly one id, then reads the mix back from the cache after saving, so the result
    // is null if the response did not include that id.
    Response<ApplicationsResponse> applicationResponse =
        mApplicationsRetrofitData.getApplications(String.valueOf(mixId), String.valueOf(enterpriseId));
    if (applicationResponse.isSuccessful()) {
      ApplicationsResponse applications = applicationResponse.body();
      saveApplications(String.valueOf(enterpriseId), applications);
      return getApplicationMixById(mixId);
    } else {
      ExceptionManager exceptionManager = parseResponseException(applicationResponse);
      throw exceptionManager.getException();
    }
  }

  public ExceptionManager parseResponseException(Response applicationResponse) {
    return new ExceptionManager(
        applicationResponse, ExceptionManager.NetworkErrorTypeDeliver.APPLICATIONS);
  }

  public Integer[] parseMissingIdsFromResponse(String errorMessage) {
    return ApplicationUtils.parseMissingMixIdsResponse(errorMessage);
  }

  public String parseErrorMessage(Response applicationResponse) throws IOException {
    // Reads the error body as a string, which consumes it.
    return applicationResponse.errorBody().string();
  }

  public boolean errorIsValid(String errorMessage) {

    // Rejects both null and empty text so id parsing runs only on a real message.
    return errorMessage != null && !TextUtils.isEmpty(errorMessage);
  }

  public void sendLog(String log) throws IOException {

    // Tagged with status 400, matching the application error case this log reports.
    mLogRepository.sendLog(new LogEntity(log, 400));
  }

  public boolean areAppMixIdsEmpty(String applicationMixIds) {

    return TextUtils.isEmpty(applicationMixIds);
  }

  public boolean validApplicationMix(NoteAppMixRoom applicationMixMap, ApplicationMix applicationMix) {

    // A note without a mix reference, a mix absent from the cache, or a mix already synced is
    // skipped entirely.
    return applicationMixMap != null && applicationMix != null && !applicationMix.isSynced();
  }

  public boolean validSyncStatusForAppMix(ApplicationMix applicationMix) {

    return applicationMix.hasFertilizerSynced()
        && applicationMix.getSyncState() != SyncObject.FAILED_TO_ADD_A_PART.ordinal();
  }

  public void updateApplicationMix(
      HashMap<String, String> mixIdsMap, MixId mixId, NoteAppMixRoom applicationMixMap) {

    // Maps the old id to the server id and re-points the note: old id 7 and server id "812" give
    // {"7"="812"} and a note mix id of 812. A non-numeric server id throws NumberFormatException.
    mixIdsMap.put(
        String.valueOf(applicationMixMap.getApplicationMixId()), mixId.getId());
    applicationMixMap.setApplicationMixId(Integer.valueOf(mixId.getId()));
  }

  public void updateMixId(ApplicationMix applicationMix, MixId mixId) {

    // The mix takes the server id and is marked Synchronized, then its details are written to the
    // log file.
    applicationMix.setId(Integer.valueOf(mixId.getId()));
    applicationMix.setSyncState(SyncObject.Synchronized.ordinal());
    setLoggingAppMix(applicationMix);
  }

  public ExceptionManager handleResponseError(
      ObservationModelRoom note, Response<MixId> mixIdResponse) {

    note.setSyncStatus(SyncObject.FAILED_TO_ADD_A_PART.ordinal());
    return new ExceptionManager(mixIdResponse, ExceptionManager.NetworkErrorTypeDeliver.APPLICATIONS);
  }

  public void updateTable(HashMap<String, String> mixIdsMap) {

    // The broadcast goes out only when at least one mix got a server id, carrying the old-to-new
    // pairs so listeners can re-key their rows.
    if (!mixIdsMap.isEmpty()) {
      Utils.sendTableUpdatedBroadcast(
          Fbn.getInstance(),
          "ACTION_APPLICATIONS_UPDATED",
          mixIdsMap);
    }
  }

  public void checkSyncStatus(ObservationModelRoom note, ExceptionManager exceptionManager)
      throws GeneralError {

    // Only the failure status throws; notes marked Added or Updated pass through.
    if (note.getSyncStatus() == SyncObject.FAILED_TO_ADD_A_PART.ordinal()) {
      throw exceptionManager.getException();
    }
  }

  public void setLoggingAppMix(ApplicationMix applicationMix) {
    if (applicationMix == null) return;
    HashMap<String, String> appMixDetails = new HashMap<>();
    addMixDetailsToLog(applicationMix, appMixDetails);
    addMixChemicalToLog(applicationMix, appMixDetails);
    addAppMixSyncStateToLog(applicationMix, appMixDetails);

    // HashMap.toString yields text such as {app_mix_id=812, app_mix_name=...} with unspecified key
    // order.
    String data = appMixDetails.toString();
    generateAppMixLogFile(data);
  }

  public void generateAppMixLogFile(String data) {

    Context context = Fbn.getInstance().getApplicationContext();
    FileUtil.generateLogFile(data, context);
  }

  public void addAppMixSyncStateToLog(
      ApplicationMix applicationMix, HashMap<String, String> appMixDetails) {

    // A state matching none of these five values adds no key.
    if (applicationMix.getSyncState() == SyncObject.Added.ordinal())
      appMixDetails.put("app_mix_syncState", "Added");
    else if (applicationMix.getSyncState() == SyncObject.Updated.ordinal())
      appMixDetails.put("app_mix_syncState", "Updated");
    else if (applicationMix.getSyncState() == SyncObject.Deleted.ordinal())
      appMixDetails.put("app_mix_syncState", "Deleted");
    else if (applicationMix.getSyncState() == SyncObject.Synchronized.ordinal())
      appMixDetails.put("app_mix_syncState", "Synchronized");
    else if (applicationMix.getSyncState() == SyncObject.FAILED_TO_ADD_A_PART.ordinal())
      appMixDetails.put("app_mix_syncState", "FAILED_TO_ADD_A_PART");
  }

  public void addMixChemicalToLog(
      ApplicationMix applicationMix, HashMap<String, String> appMixDetails) {

    // Every component writes the same three keys, so the map keeps only the last component's
    // values.
    for (ApplicationMixComponent applicationMixComponent : applicationMix.getComponents()) {
      appMixDetails.put(
          "app_mix_chemical_id",
          applicationMixComponent != null
              ? String.valueOf(applicationMixComponent.getChemicalId())
              : "null");
      appMixDetails.put(
          "app_mix_chemical_state",
          applicationMixComponent.getChemicalState() != null
              ? applicationMixComponent.getChemicalState()
              : "null");
      appMixDetails.put(
          "app_mix_chemical_units",
          applicationMixComponent.getUnits() != null
              ? applicationMixComponent.getUnits()
              : "null");
    }
  }

  public void addMixDetailsToLog(
      ApplicationMix applicationMix, HashMap<String, String> appMixDetails) {
    // A null name or physical state is written as the text "null".
    appMixDetails.put("app_mix_id", String.valueOf(applicationMix.getId()));
    appMixDetails.put(
        "app_mix_name", applicationMix.getName() != null ? applicationMix.getName() : "null");
    appMixDetails.put("app_mix_is_modified", String.valueOf(applicationMix.isModified()));
    appMixDetails.put(
        "app_mix_state",
        applicationMix.getPhysicalState() != null ? applicationMix.getPhysicalState() : "null");
  }

  private void logRequestErrors(
      ObservationModelRoom note,
      ApplicationMix applicationMix,
      NetworkApplicationMix networkApplicationMix,
      ResponseBody errorBody) throws NeedNewTokenException {
    // Both the cached mix and its network form are serialized with Gson and attached to an INFO
    // breadcrumb, so the later Sentry event carries them.
    Gson gson = new Gson();
    String appMixDetail = gson.toJson(applicationMix);
    String networkAppMixDetail = gson.toJson(networkApplicationMix);
    Breadcrumb breadcrumb;
    try {
      breadcrumb = new Breadcrumb();
      breadcrumb.setCategory("Observations");
      breadcrumb.setData("AppMixDetails", appMixDetail);
      breadcrumb.setData("NetworkApplicationMixDetails", networkAppMixDetail);
      breadcrumb.setLevel(SentryLevel.INFO);
      Sentry.addBreadcrumb(breadcrumb);
      BufferedSource source = errorBody.source();
      source.request(Long.MAX_VALUE); // Buffer the entire body.
      Buffer buffer = source.getBuffer();
      // Reading a clone leaves the buffered bytes in place.
      String erroredValues = buffer.clone().readString(StandardCharsets.UTF_8);
      // The retry runs before the original error text is logged; a NeedNewTokenException from it
      // propagates out of this method.
      retryMappingAndUpload(note, applicationMix, networkApplicationMix);
      Throwable throwable = new Throwable(erroredValues);
      mLogRepository.sendLog(throwable);
    } catch (IOException e) {
      // Read failures are only printed; if one happens before the retry line, no retry is made.
      e.printStackTrace();
    }
  }

  private boolean isTargetRateUnitError(String erroredValues) throws IOException, GeneralError {
    // An exact whole-body comparison with the application_error string resource, so any extra text
    // or whitespace in the body makes it false.
    return erroredValues.equals(Fbn.getInstance().getString(R.string.application_error));
  }

  /**
   * Retries once with targetRateUnits copied from the cached mix, then follows the same save,
   * broadcast and check sequence as uploadApplicationMix. As in uploadApplicationMixes,
   * IOExceptions are logged and other GeneralErrors dropped, so the remaining notes are still
   * uploaded; only NeedNewTokenException reaches the caller.
   */
  private void retryMappingAndUpload(
      ObservationModelRoom note,
      ApplicationMix applicationMix,
      NetworkApplicationMix networkApplicationMix) throws NeedNewTokenException {
    // Copying targetRateUnits from the cached mix is the only change made before the resend.
    networkApplicationMix.setTargetRateUnits(applicationMix.targetRateUnits);
    HashMap<String, String> mixIdsMap = new HashMap<>();
    NoteAppMixRoom applicationMixMap = note.getApplication();
    ExceptionManager exceptionManager = getApplicationExceptionManager();
    try {
      Response<MixId> mixIdResponse =
              mApplicationsRetrofitData.addApplicationMix(networkApplicationMix);
      if (mixIdResponse.isSuccessful()) {
        deleteAppMixById(applicationMix.getId());
        MixId mixId = mixIdResponse.body();
        updateApplicationMix(mixIdsMap, mixId, applicationMixMap);
        updateMixId(applicationMix, mixId);
        int syncStatus =
                (Integer.parseInt(note.getId()) < 0 ? SyncObject.Added : SyncObject.Updated)
                        .ordinal();
        note.setSyncStatus(syncStatus);
      } else {
        Gson gson = new Gson();
        String appMixDetail = gson.toJson(applicationMix);
        String networkAppMixDetail = gson.toJson(networkApplicationMix);
        Breadcrumb breadcrumb;
        try {
          breadcrumb = new Breadcrumb();
          breadcrumb.setCategory("Observations");
          // Flags this breadcrumb as the retry, so it can be told apart from the one added in
          // logRequestErrors.
          breadcrumb.setData("Retry Application upload action", true);
          breadcrumb.setData("AppMixDetails", appMixDetail);
          breadcrumb.setData("NetworkApplicationMixDetails", networkAppMixDetail);
          breadcrumb.setLevel(SentryLevel.INFO);
          Sentry.addBreadcrumb(breadcrumb);
          BufferedSource source = mixIdResponse.errorBody().source();
          source.request(Long.MAX_VALUE); // Buffer the entire body.
          Buffer buffer = source.getBuffer();
          String erroredValues = buffer.clone().readString(StandardCharsets.UTF_8);
          // Marks the note failed so checkSyncStatus throws below; the catch then drops that error
          // unless it is NeedNewTokenException.
          exceptionManager = handleResponseError(note, mixIdResponse);
          Throwable throwable = new Throwable(erroredValues);
          mLogRepository.sendLog(throwable);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      // save the application mix with the new state
      saveApplication(applicationMix);
      // save all the notes related to this application mix in the cache
      saveNote(note);
      // update the table if there is any record
      updateTable(mixIdsMap);
      // parse the exception if there were any error.
      checkSyncStatus(note, exceptionManager);
    } catch (IOException e) {
      mLogRepository.sendLog(e);
    } catch (GeneralError e) {
      if (e instanceof NeedNewTokenException) {
        throw (NeedNewTokenException) e;
      }
    }
  }

  private boolean isMissingValuesException(ResponseBody errorBody) throws IOException, GeneralError {
    BufferedSource source = errorBody.source();
    // Pulls the whole body into the source buffer and reads a clone, so the bytes stay available
    // for logRequestErrors to read again.
    source.request(Long.MAX_VALUE); // Buffer the entire body.
    Buffer buffer = source.getBuffer();
    String erroredValues = buffer.clone().readString(StandardCharsets.UTF_8);
    return isTargetRateUnitError(erroredValues);
  }
}
