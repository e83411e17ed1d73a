/*
 * Parses an error body as JSON and flags a date error when it has a device_date or user_date key;
 * the flag only ever goes from false to true.
 */
package com.obvolia.ops.data.error.note;

import com.obvolia.ops.data.error.GeneralError;

import org.json.JSONException;
import org.json.JSONObject;

public class ObservationWrongRequestError extends GeneralError {

    private boolean isDateError = false;

    /**
     * Throws JSONException when the text is not a JSON object, and leaves the flag unchanged in
     * that case.
     */
    public void setErrorJson(String errorString) throws JSONException {
        JSONObject errorJson = new JSONObject(errorString);
        if (errorJson.has("device_date") || errorJson.has("user_date")) {
            setIsDateError();
        }
    }

    private void setIsDateError() {
        isDateError = true;
    }

    public boolean isDateError() {
        return isDateError;
    }
}
