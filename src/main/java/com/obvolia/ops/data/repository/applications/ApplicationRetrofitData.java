/*
 * Blocking Retrofit gateway for the applications API: each call creates the API interface from the
 * helper's web-head Retrofit instance and runs it synchronously with execute(), so network
 * failures surface as IOException and calls belong off the main thread.
 */
package com.obvolia.ops.data.repository.applications;

import com.obvolia.ops.data.model.application.ApplicationsResponse;
import com.obvolia.ops.data.model.application.MixId;
import com.obvolia.ops.data.model.application.NetworkApplicationMix;
import com.obvolia.ops.data.network.api.ApplicationsApiInterface;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class ApplicationRetrofitData {
  private final RetrofitHelper mRetrofitBuilder;

  @Inject
  public ApplicationRetrofitData(RetrofitHelper retrofitHelper) {
    this.mRetrofitBuilder = retrofitHelper;
  }

  public Response<ApplicationsResponse> getApplications(String applicationMixIds, String enterpriseId) throws IOException {
    // Argument order differs from the API call, which takes the enterprise id first; the mix ids
    // arrive as one string, such as "12" for a single mix.
    return mRetrofitBuilder.getWebHeadRetrofit().create(ApplicationsApiInterface.class).getApplications(enterpriseId, applicationMixIds).execute();
  }

  public Response<MixId> addApplicationMix(NetworkApplicationMix networkApplicationMix) throws IOException {
    // The enterprise id for the request comes from the mix itself, so it must be non-null;
    // uploadApplicationMix checks this before calling.
    return mRetrofitBuilder.getWebHeadRetrofit().create(ApplicationsApiInterface.class).addApplicationMix(networkApplicationMix.getEnterpriseId().toString(), networkApplicationMix).execute();
  }
}
