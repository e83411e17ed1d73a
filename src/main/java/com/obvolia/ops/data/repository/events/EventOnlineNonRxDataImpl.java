/*
 * Performs the event network calls synchronously and reshapes their results. Seed lookups return
 * the parsed seed list, or null when the response fails or has no body. Saving a planting event
 * converts the user's date to the API format, builds the request body, and posts it under the
 * current enterprise id from the session; a failed response becomes a GeneralError carrying the
 * server's error text.
 */
package com.obvolia.ops.data.repository.events;

import android.util.Log;

import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.event.PlantingEventBody;
import com.obvolia.ops.data.model.event.Seed;
import com.obvolia.ops.data.model.event.SeedsByQueryResponse;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.view.util.TimeUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class EventOnlineNonRxDataImpl implements EventOnlineNonRxData {

    private EventsRetrofitData mEventsRetrofitData;
    private SessionManager mSessionManager;


    @Inject
    public EventOnlineNonRxDataImpl(EventsRetrofitData eventsRetrofitData, SessionManager sessionManager) {
        mEventsRetrofitData = eventsRetrofitData;
        mSessionManager = sessionManager;
    }

    /**
     * Null covers two cases: a failed status, which is also logged, and a successful reply with an
     * empty body. Callers cannot tell them apart.
     */
    @Override
    public List<Seed> getSeedsByQuery(String query) throws IOException {
        Response<SeedsByQueryResponse> response = mEventsRetrofitData.getSeedsByQuery(query);
        if (response.isSuccessful()) {
            SeedsByQueryResponse data = response.body();
            return data != null ? data.getSeeds() : null;
        } else {
            logError();
            return null;
        }
    }

    public void logError() {
        Log.d(getClass().getName(), "response not successful");
    }

    /**
     * Returns true only when the POST succeeds. A failed POST throws, so false is never returned,
     * and IOException from the call passes through.
     */
    @Override
    public boolean savePlantingEvent(String fieldId, Integer seedId, String plantingDate) throws IOException, GeneralError {
        String formattedPlantingDate = getFormattedPlantingDate(plantingDate);
        PlantingEventBody plantingEventBody = getPlantingEventBody(fieldId, seedId, formattedPlantingDate);
        Response<PlantingEventBody> response = mEventsRetrofitData.postPlantingEvent(mSessionManager.getCurrentEnterpriseId(), plantingEventBody);
        if (!response.isSuccessful()) {
            throw new GeneralError(response.errorBody().string());
        }
        return true;
    }

    /**
     * fieldId must be plain decimal digits, for example "42" becomes 42, or Integer.parseInt
     * throws NumberFormatException; start and end dates receive the same value.
     */
    public PlantingEventBody getPlantingEventBody(String fieldId, Integer seedId, String formattedPlantingDate) {
        PlantingEventBody plantingEventBody = new PlantingEventBody();
        plantingEventBody.setFieldId(Integer.parseInt(fieldId));
        plantingEventBody.setStartDate(formattedPlantingDate);
        plantingEventBody.setEndDate(formattedPlantingDate);
        plantingEventBody.setRawSeedId(seedId);


        return plantingEventBody;
    }

    /**
     * We are going to get dates from user in this format MMMM dd, yyyy: April 07, 2018
     * But API expect them in this format MM-dd-yyyy: 04-07-2018
     *
     * @param plantingDate the date to be formatted
     * @return plantingDate in API expected format.
     */
    public String getFormattedPlantingDate(String plantingDate) {
        //MMMM dd, yyyy
        String plantingInputFormat = "MMMM dd, yyyy";
        // MM-dd-yyyy
        String plantingOutputFormat = "MM-dd-yyyy";
        String formattedPlantingDate = TimeUtils.formatDateStringToAnotherFormat(plantingDate, plantingInputFormat, plantingOutputFormat);
        return formattedPlantingDate;
    }
}
