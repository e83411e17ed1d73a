/*
 * Turns a failed Retrofit response, or a message and status code, into a GeneralError chosen by
 * both the HTTP status and the NetworkErrorTypeDeliver value naming which request failed.
 * Construction writes the failure to file at once; getException is then called to pick the error.
 * For some observation and fertilizer failures, getException also fires a content-URI change
 * notification through the application's ContentResolver so that observers can react. Only 401,
 * 400, 403, 404 and 409 get special handling, and any other code yields a plain GeneralError
 * holding the message and code. Parsing failures in error bodies go to LogRepository instead of
 * being thrown.
 */
package com.obvolia.ops.data.error;

import android.net.Uri;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.error.note.ObservationAlreadyDeleted;
import com.obvolia.ops.data.error.note.ObservationConflictError;
import com.obvolia.ops.data.error.note.ObservationWrongRequestError;
import com.obvolia.ops.data.model.chemicals.FertilizerError;
import com.obvolia.ops.data.model.chemicals.FertilizerErrorList;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.util.FileUtil;
import com.obvolia.ops.view.util.SegmentsHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Extends Throwable rather than Exception, so a catch (Exception) block won't catch it if it is
 * thrown.
 */
public class ExceptionManager extends Throwable {

  private static final String HEADER_SET_COOKIE = "set-cookie";

  private final String mMessage;
  private final int mCode;
  /**
   * Which request failed; together with mCode it selects the branch in getException.
   */
  private NetworkErrorTypeDeliver mErrorTypeDeliver;
  /**
   * Set only by the Response constructor and false when built from a message and code; on a 401 it
   * chooses between NeedNewTokenException and General401Exception.
   */
  private boolean mHasCookieHeader;
  private LogRepository mLogRepository;
  /**
   * Only the Response constructor sets this, and the 400 branches for ADD_OBSERVATIONS and
   * FERTILIZER read its error body, so those cases need that constructor.
   */
  private Response mErrorResponse;
  /**
   * Replaces the server message, but only in the two 401 results.
   */
  private String mCustomMessage;

  /**
   * The handlers below branch on this value; only the observation values, APPLICATIONS and
   * FERTILIZER get any special handling, and the rest fall through to a plain GeneralError.
   */
  public enum NetworkErrorTypeDeliver {
    USER_PROFILE,
    APPLICATIONS,
    PROFILE_STATUS,
    FARM_FIELDS,
    FIELDS_PERMISSIONS,
    EVENTS,
    CHEMICALS,
    CROP_LISTS,
    CROP_PLANS,
    FERTILIZER,
    IMAGE,
    DELETE_OBSERVATIONS,
    EDIT_OBSERVATION,
    ADD_OBSERVATIONS,
    OBSERVATIONS_DELETED,
    OBSERVATIONS,
    MAP_LAYERS,
    MAP_LEGEND,
    EVI_CHANGES,
    MAGIC_LINK,
    NO_USER
  }

  /**
   * Delegates first, so the message-based log entry and the LogRepository exist before the
   * response is stored; a second, response-based entry is then written, giving two file logs per
   * failure.
   */
  public ExceptionManager(Response response, NetworkErrorTypeDeliver networkErrorTypeDeliver) {
    this(response.message(), response.code(), networkErrorTypeDeliver);
    mErrorResponse = response;
    mHasCookieHeader = areHeadersAvailable(response) && response.headers().names().contains(HEADER_SET_COOKIE);
    logExceptionDetails(response, networkErrorTypeDeliver.name());
  }

  /**
   * True only when both the header block and its set of names are non-null; it guards the names()
   * lookup in the constructor.
   */
  public boolean areHeadersAvailable(Response response) {
    return response.headers() != null && response.headers().names() != null;
  }

  /**
   * Used directly when no Response is at hand; the cookie flag then stays false and there is no
   * error body to read.
   */
  public ExceptionManager(String message, int code, NetworkErrorTypeDeliver networkErrorTypeDeliver) {
    mMessage = message;
    mCode = code;
    mErrorTypeDeliver = networkErrorTypeDeliver;
    logExceptionDetails(message, networkErrorTypeDeliver.name());
    mLogRepository = new LogRepository(new RetrofitHelper());
  }

  /**
   * Example: a 401 whose headers include set-cookie and which has no custom message gives
   * NeedNewTokenException carrying the server's status message; without that header it gives
   * General401Exception. Each call builds a new error object and may fire the notifications again.
   */
  public GeneralError getException() {
    switch (mCode) {
      case 401:
        if (mHasCookieHeader) {
          return new NeedNewTokenException(mCustomMessage != null ? mCustomMessage : mMessage);
        } else {
          return new General401Exception(mCustomMessage != null ? mCustomMessage : mMessage);
        }
      case 409:
        return handle409Errors();
      case 404:
        return handle404Errors();
      case 400:
        return handle400Errors();
      case 403:
        return handle403Errors();
      // Codes without a handler, such as 500, keep both the message and the code.
      default:
        return new GeneralError(mMessage, mCode);
    }
  }

  /**
   * On a 409, the two delete requests signal deleteUpdatedObservation and return a generic error,
   * while add and edit requests signal updateObservation and return ObservationConflictError.
   */
  private GeneralError handle409Errors() {
    if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.DELETE_OBSERVATIONS)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/conflict/deleteUpdatedObservation"), null);
      return new GeneralError(mMessage, mCode);
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.ADD_OBSERVATIONS)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/conflict/updateObservation"), null);
      return new ObservationConflictError();
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.OBSERVATIONS_DELETED)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/conflict/deleteUpdatedObservation"), null);
      return new GeneralError(mMessage, mCode);
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.EDIT_OBSERVATION)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/conflict/updateObservation"), null);
      return new ObservationConflictError();
    } else {
      return new GeneralError(mMessage, mCode);
    }
  }

  /**
   * On a 404, most observation requests signal a conflict URI and return a conflict or
   * already-deleted error; DELETE_OBSERVATIONS instead returns a localized already-deleted message
   * without notifying.
   */
  private GeneralError handle404Errors() {
    // Comparing ordinals picks out the same constant that equals would.
    if (mErrorTypeDeliver.ordinal() == NetworkErrorTypeDeliver.OBSERVATIONS.ordinal()) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/conflict/deleteObservation"), null);
      return new ObservationConflictError();
    } else if (mErrorTypeDeliver.ordinal() == NetworkErrorTypeDeliver.APPLICATIONS.ordinal()) {
      // No message or code is passed, so getErrorCode on the result is zero.
      return new ApplicationExceptionManager();
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.DELETE_OBSERVATIONS)) {
      // Uses the single-argument constructor, so the error code here is zero, not 404.
      return new GeneralError(Fbn.getInstance().getString(R.string.already_deleted_observation));
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.ADD_OBSERVATIONS)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/conflict/updateObservation"), null);
      return new ObservationConflictError();
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.OBSERVATIONS_DELETED)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/conflict/deleteObservation"), null);
      return new ObservationConflictError();
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.EDIT_OBSERVATION)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/conflict/UpdateDeletedObservation"), null);
      return new ObservationAlreadyDeleted();
    } else {
      return new GeneralError(mMessage, mCode);
    }
  }

  /**
   * On a 403, DELETE_OBSERVATIONS, OBSERVATIONS_DELETED and EDIT_OBSERVATION signal the permission
   * URI; ADD_OBSERVATIONS returns a conflict error without notifying.
   */
  private GeneralError handle403Errors() {
    if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.DELETE_OBSERVATIONS)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/permission/putObservation/update"), null);
      return new GeneralError(mMessage, mCode);
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.ADD_OBSERVATIONS)) {
      return new ObservationConflictError();
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.OBSERVATIONS_DELETED)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/permission/putObservation/update"), null);
      return new GeneralError(mMessage, mCode);
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.EDIT_OBSERVATION)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/permission/putObservation/update"), null);
      return new ObservationConflictError();
    } else {
      return new GeneralError(mMessage, mCode);
    }
  }

  /**
   * On a 400, add failures keep the raw error body for the caller, edit failures signal a
   * bad-request URI, and fertilizer failures are parsed to choose between an edit error and a
   * generic server error.
   */
  private GeneralError handle400Errors() {
    if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.ADD_OBSERVATIONS)) {
      ObservationWrongRequestError observationWrongRequestError = new ObservationWrongRequestError();
      // Catching JSONException here means setErrorJson declares it; on that failure the error is
      // logged and still returned.
      try {
        if (mErrorResponse.errorBody() != null) {
          // Reads a copy of the buffered body so the original stays readable
          observationWrongRequestError.setErrorJson(mErrorResponse.errorBody().source().getBuffer().clone().readString(StandardCharsets.UTF_8));
        }
      } catch (JSONException jsonException) {
        mLogRepository.sendLog(jsonException);
      }
      return observationWrongRequestError;
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.EDIT_OBSERVATION)) {
      Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/error/badRequestError"), null);
      return new GeneralError(mMessage, mCode);
    } else if (mErrorTypeDeliver.equals(NetworkErrorTypeDeliver.FERTILIZER)) {
      // Reads and consumes the error body, as described at extractFertilizerErrorMessage.
      FertilizerError errorMessage = extractFertilizerErrorMessage(mErrorResponse);
      SegmentsHelper.trackFertilizerServerError(errorMessage.getMessage());
      // Only the server type already_exists, matched in any letter case, yields the edit error
      // with the server's text; every other type, including the fallback unknown, gets the generic
      // server_error string instead.
      if (errorMessage.getType().equalsIgnoreCase("already_exists")) {
        Fbn.getInstance().getContentResolver().notifyChange(Uri.parse("content://com.obvolia.ops.provider/conflict/FertilizerErrorEdit"), null);
        return new FertilizerEditException(errorMessage.getMessage());
      } else {
        return new FertilizerException(Fbn.getInstance().getString(R.string.server_error));
      }
    } else {
      return new GeneralError(mMessage, mCode);
    }
  }

  /**
   * Call this before getException; only the 401 results use it.
   */
  public void setCustomMessage(String customMessage) {
    mCustomMessage = customMessage;
  }

  /**
   * Example: a body of {"errors":"Rate too high"} gives that text with type unknown, which the
   * caller turns into FertilizerException, while a body whose errors is a list gives the list's
   * first entry. An empty list or a parse failure leaves the default FertilizerError untouched.
   */
  private FertilizerError extractFertilizerErrorMessage(Response<Integer> addFertilizerResponse) {
    ResponseBody errorBody = addFertilizerResponse.errorBody();
    FertilizerError fertilizerError = new FertilizerError();
    try {
      // string() consumes the body, so it cannot be read again after this.
      String errorBuffer = errorBody.string();
      JSONObject jsonObject = new JSONObject(errorBuffer);
      // get throws JSONException when errors is absent, which lands in the catch below.
      if (jsonObject.get("errors") instanceof String) {
        fertilizerError.setMessage(jsonObject.getString("errors"));
        fertilizerError.setType("unknown");
      } else {
        // Gson reparses the whole text, because errors is not a plain string here.
        FertilizerErrorList errorList = new Gson().fromJson(errorBuffer, FertilizerErrorList.class);
        if (errorList != null && errorList.getErrors() != null && errorList.getErrors().size() > 0) {
          fertilizerError = errorList.getErrors().get(0);
        }
      }
    } catch (JsonSyntaxException | JSONException jsonException) {
      mLogRepository.sendLog(jsonException);
    } catch (IOException ioException) {
      mLogRepository.sendLog(ioException);
    }
    return fertilizerError;

  }

  /**
   * Writes the response details to file through FileUtil; the Response constructor calls it.
   */
  public void logExceptionDetails(Response response, String networkErrorTypeDeliver) {
    FileUtil.logRequestExceptions(response, networkErrorTypeDeliver);
  }

  /**
   * Called from the message-based constructor, so it runs for every instance, including those
   * built from a Response.
   */
  public void logExceptionDetails(String messageLog, String networkErrorTypeDeliver) {
    FileUtil.logUserLoggedOut(messageLog, networkErrorTypeDeliver);
  }
}
