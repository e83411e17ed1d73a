/*
 * Issues the note HTTP requests synchronously: each method builds the notes API from the Retrofit
 * instance that RetrofitHelper supplies, makes one call and blocks on execute until the response
 * arrives. The methods are package-private, so only code in this package calls them. Each returns
 * the raw Response for the caller to inspect.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.model.field.FieldIds;
import com.obvolia.ops.data.model.operation.NetworkObservationModel;
import com.obvolia.ops.data.model.operation.ObservationPage;
import com.obvolia.ops.data.network.api.NotesApiInterface;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * This class is responsible for performing data propagation on notes.
 */
public class NoteRetrofitData {

    /**
     * getWebHeadRetrofit is called again for every request, so each call uses whatever Retrofit
     * instance the helper returns at that moment.
     */
    private RetrofitHelper mRetrofitBuilder;

    @Inject
    public NoteRetrofitData(RetrofitHelper retrofitBuilder) {
        this.mRetrofitBuilder = retrofitBuilder;
    }

    /**
     * Requests one page of 20 observations for the enterprise. Returns the raw Response; callers must
     * check isSuccessful, since Retrofit reports HTTP errors there and only throws IOException for
     * transport failures.
     */
    Response<ObservationPage> getObservationsSynchronized(int since, Integer page, String enterpriseId) throws IOException {
        return mRetrofitBuilder.getWebHeadRetrofit()
                .create(NotesApiInterface.class)
                .getObservationPage(since, page, 20, new FieldIds(enterpriseId)).execute();
    }

    /**
     * Sends a new observation and blocks the calling thread until the response, typed as the
     * observation model, comes back.
     */
    Response<NetworkObservationModel> putObservation(NetworkObservationModel detailRecord) throws IOException {
        return mRetrofitBuilder.getWebHeadRetrofit()
                .create(NotesApiInterface.class)
                .addNewObservation(detailRecord).execute();
    }

    /**
     * Identifies the record to delete by the id, version and enterprise id read from the model.
     * The body type is Object because nothing from it is mapped.
     */
    Response<Object> deleteObservation(NetworkObservationModel detailRecord) throws IOException {
        return mRetrofitBuilder.getWebHeadRetrofit()
                .create(NotesApiInterface.class)
                .deleteObservation(detailRecord.getId(), detailRecord.getVersion(), detailRecord.getEnterpriseId()).execute();
    }

    /**
     * Sends the model's id as a separate argument along with the whole model as the payload.
     */
    Response<NetworkObservationModel> editObservation(NetworkObservationModel detailRecord) throws IOException {
        return mRetrofitBuilder.getWebHeadRetrofit()
                .create(NotesApiInterface.class)
                .editObservation(detailRecord.getId(), detailRecord).execute();
    }

    /**
     * The ids go as one string and the enterprise id as an Integer, unlike the String enterprise
     * id used for paging.
     */
    Response<ArrayList<NetworkObservationModel>> getObservationsByIds(String ids, Integer enterpriseId) throws IOException {
        return mRetrofitBuilder.getWebHeadRetrofit()
                .create(NotesApiInterface.class)
                .getObservationsByIds(ids, enterpriseId).execute();
    }
}
