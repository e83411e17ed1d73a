/*
 * Checks how ExceptionManager turns a failed Retrofit response plus a request type into a
 * GeneralError subclass. errorFor builds a raw OkHttp response with the given status, headers and
 * JSON body, wraps it with Response.error and asks the manager for its exception. Each case then
 * compares the class it gets back or its fields.
 */
package com.obvolia.ops.data.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvolia.ops.data.error.ExceptionManager.NetworkErrorTypeDeliver;
import com.obvolia.ops.data.error.note.ObservationAlreadyDeleted;
import com.obvolia.ops.data.error.note.ObservationConflictError;
import com.obvolia.ops.data.error.note.ObservationWrongRequestError;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** How a failed HTTP answer becomes the error the screens react to. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionManagerTest {

    /**
     * The request URL only completes the builder; the cases vary only status, headers, body and
     * request type.
     */
    private static GeneralError errorFor(int code, Headers headers, String body, NetworkErrorTypeDeliver type) {
        okhttp3.Response raw = new okhttp3.Response.Builder().code(code).message("HTTP " + code)
                .protocol(Protocol.HTTP_1_1).headers(headers)
                .request(new Request.Builder().url("http://localhost/").build()).build();
        ResponseBody errorBody = ResponseBody.create(body, MediaType.get("application/json"));
        return new ExceptionManager(Response.error(errorBody, raw), type).getException();
    }

    @Test
    public void a401AsksForANewTokenOnlyWhenItSetsACookie() {
        // Both answers are 401 with the same type, and only the Set-Cookie header differs, so that
        // header alone decides between the new-token error and the general 401 error.
        GeneralError withCookie = errorFor(401, Headers.of("Set-Cookie", "fbnAuth=x"), "{}", NetworkErrorTypeDeliver.USER_PROFILE);
        GeneralError withoutCookie = errorFor(401, Headers.of(), "{}", NetworkErrorTypeDeliver.USER_PROFILE);
        assertEquals(NeedNewTokenException.class, withCookie.getClass());
        assertEquals(General401Exception.class, withoutCookie.getClass());
    }

    @Test
    public void observationConflictsAndDeletionsHaveTheirOwnErrors() {
        // For observation requests, 409 on an edit and 403 on an add both give the conflict error,
        // while 404 on an edit gives the already-deleted error.
        assertEquals(ObservationConflictError.class,
                errorFor(409, Headers.of(), "{}", NetworkErrorTypeDeliver.EDIT_OBSERVATION).getClass());
        assertEquals(ObservationConflictError.class,
                errorFor(403, Headers.of(), "{}", NetworkErrorTypeDeliver.ADD_OBSERVATIONS).getClass());
        assertEquals(ObservationAlreadyDeleted.class,
                errorFor(404, Headers.of(), "{}", NetworkErrorTypeDeliver.EDIT_OBSERVATION).getClass());
    }

    @Test
    public void a400OnANewObservationTellsADateError() {
        // A 400 whose body lists an error under user_date must come back as the wrong-request
        // error with its date flag set; the cast fails the case otherwise.
        GeneralError error = errorFor(400, Headers.of(), "{\"user_date\":[\"invalid\"]}", NetworkErrorTypeDeliver.ADD_OBSERVATIONS);
        assertTrue(((ObservationWrongRequestError) error).isDateError());
    }

    @Test
    public void otherAnswersKeepTheirStatus() {
        // A 403 on a fields request is not turned into a special error: the base GeneralError
        // comes back carrying the same code.
        GeneralError error = errorFor(403, Headers.of(), "{}", NetworkErrorTypeDeliver.FARM_FIELDS);
        assertEquals(GeneralError.class, error.getClass());
        assertEquals(403, error.getErrorCode());
    }
}
