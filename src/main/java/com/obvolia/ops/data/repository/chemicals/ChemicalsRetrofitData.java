/*
 * Wraps the chemicals endpoints of ApplicationsApiInterface as blocking calls: each method creates
 * the interface from getWebHeadRetrofit() and runs execute() on the calling thread, returning the
 * raw Response so callers decide how to treat failed status codes.
 */
package com.obvolia.ops.data.repository.chemicals;

import com.obvolia.ops.data.model.chemicals.Fertilizer;
import com.obvolia.ops.data.model.chemicals.NetworkChemicalEntity;
import com.obvolia.ops.data.network.api.ApplicationsApiInterface;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ChemicalsRetrofitData {
    private RetrofitHelper mRetrofitBuilder;

    @Inject
    public ChemicalsRetrofitData(RetrofitHelper retrofitBuilder) {
        mRetrofitBuilder = retrofitBuilder;
    }

    /**
     * execute() throws IOException on transport failure, while a non-2xx reply comes back as an
     * unsuccessful Response instead.
     */
    public Response<List<NetworkChemicalEntity>> getChemicalsList(String enterpriseId, int countryCode) throws IOException {
        ApplicationsApiInterface applicationsApiInterface =
                mRetrofitBuilder.getWebHeadRetrofit().create(ApplicationsApiInterface.class);
        return applicationsApiInterface.getChemicalsList(enterpriseId, countryCode).execute();
    }

    public Response<Integer> addFertilizerNonManure(Fertilizer fertilizer) throws IOException {
        ApplicationsApiInterface applicationsApiInterface =
                mRetrofitBuilder.getWebHeadRetrofit().create(ApplicationsApiInterface.class);
        // Both add methods call the same addFertilizer endpoint and differ only in the type
        // string, fertilizers here and manures below; the enterprise id is read from the
        // Fertilizer itself.
        return applicationsApiInterface.addFertilizer(fertilizer.getEnterpriseId(), "fertilizers", fertilizer).execute();
    }

    public Response<Integer> addFertilizerManure(Fertilizer fertilizer) throws IOException {
        ApplicationsApiInterface applicationsApiInterface =
                mRetrofitBuilder.getWebHeadRetrofit().create(ApplicationsApiInterface.class);
        return applicationsApiInterface.addFertilizer(fertilizer.getEnterpriseId(), "manures", fertilizer).execute();
    }
}
