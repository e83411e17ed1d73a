/*
 * Wraps application mixes keyed by integer id, filled by Gson through the Expose field, and
 * flattens them into a list.
 */
package com.obvolia.ops.data.model.application;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

public class ApplicationsResponse {

    @Expose
    public Map<Integer, ApplicationMixResponse> applicationMixesMap;

    public ApplicationsResponse(){
    }

    public ApplicationsResponse(Map<Integer, ApplicationMixResponse> applications){
        applicationMixesMap = applications;
    }


    public ArrayList<ApplicationMixResponse> getApplicationMixes() {
        // Values come out in the map's key iteration order; a null map throws here.
        ArrayList<ApplicationMixResponse> applicationMixes = new ArrayList<>(applicationMixesMap.size());
        for (Integer id : applicationMixesMap.keySet()) {
            applicationMixes.add(applicationMixesMap.get(id));
        }
        return applicationMixes;
    }

}
