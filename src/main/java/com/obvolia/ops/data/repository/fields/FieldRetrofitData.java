/*
 * Wraps the fields endpoints of the web-head Retrofit client as blocking calls. Each method builds
 * a FieldsApiInterface proxy and runs execute(), which blocks the calling thread until the
 * response arrives. Any non-success status throws ExceptionManager tagged FARM_FIELDS; otherwise
 * the parsed body is returned, and that body may be null. getFieldsCall is the only method with a
 * side effect: when its body is non-null, the IDs of the received fields are written into the
 * newest entry of the main sync timeline file before the map is returned.
 */
package com.obvolia.ops.data.repository.fields;

import android.location.Location;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.model.field.FieldsPermission;
import com.obvolia.ops.data.model.field.NetworkField;
import com.obvolia.ops.data.model.logfiles.FieldsData;
import com.obvolia.ops.data.model.logfiles.TimelineDataEntry;
import com.obvolia.ops.data.model.operation.NetworkYieldPrediction;
import com.obvolia.ops.data.network.api.FieldsApiInterface;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.view.util.FileUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

public class FieldRetrofitData {

    /**
     * Source of the web-head Retrofit instance; every call creates a new API proxy from it instead
     * of keeping one.
     */
    private RetrofitHelper mRetrofitBuilder;

    @Inject
    public FieldRetrofitData(RetrofitHelper retrofitBuilder) {
        mRetrofitBuilder = retrofitBuilder;
    }

    /**
     * Fetches the enterprise's fields keyed by string, with boundaries only when withBoundary is
     * true. A transport failure surfaces as IOException, while an HTTP error status becomes
     * ExceptionManager. On success the timeline entry is updated first and the same map is then
     * returned.
     */
    public HashMap<String, NetworkField> getFieldsCall(String enterprise_id, boolean withBoundary) throws IOException, ExceptionManager {
        Response<HashMap<String, NetworkField>> response = mRetrofitBuilder.getWebHeadRetrofit().create(FieldsApiInterface.class)
                .getFields(enterprise_id, withBoundary).execute();
        if (!response.isSuccessful()) {
            throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.FARM_FIELDS);
        } else {
            if(response.body() != null) {
                addReceivedFieldIds(response.body());
            }
            return response.body();
        }
    }

    /**
     * Asks the server for the field nearest to the location, sending its latitude and longitude
     * with a fixed 1000 and the enterprise id. The Integer body is returned as-is, so it is null
     * when the body is empty.
     */
    Integer getClosestFieldCall(String enterprise_id, Location location) throws IOException, ExceptionManager {
        Response<Integer> response = mRetrofitBuilder.getWebHeadRetrofit().create(FieldsApiInterface.class)
                .getClosestField(location.getLatitude(), location.getLongitude(), 1000, enterprise_id).execute();
        if (!response.isSuccessful()) {
            throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.FARM_FIELDS);
        } else {
            return response.body();
        }

    }

    /**
     * Loads the yield prediction for a single field id, with the same error handling as the other
     * calls.
     */
    NetworkYieldPrediction getYieldPrediction(int field_id) throws IOException, ExceptionManager {
        Response <NetworkYieldPrediction> response = mRetrofitBuilder.getWebHeadRetrofit().create(FieldsApiInterface.class)
                .getYieldPrediction(field_id).execute();
        if (!response.isSuccessful()) {
            throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.FARM_FIELDS);
        } else {
            return response.body();
        }

    }

    /**
     * Posts the permission query object and returns the server's string-to-boolean map unchanged.
     */
    public HashMap<String, Boolean> getFieldPermissionCall(FieldsPermission fieldsPermission) throws IOException, ExceptionManager {
        Response<HashMap<String, Boolean>> response = mRetrofitBuilder.getWebHeadRetrofit().create(FieldsApiInterface.class)
                .queryFieldsPermission(fieldsPermission).execute();
        if (!response.isSuccessful()) {
            throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.FARM_FIELDS);
        } else {
            return response.body();
        }
    }

    /**
     * The ids arrive already joined into one string; the server's array of id-keyed maps is
     * returned without any merging.
     */
    public ArrayList<HashMap<String, NetworkField>> getFieldsByIdsCall(String ids) throws IOException, ExceptionManager {
        Response<ArrayList<HashMap<String, NetworkField>>> response = mRetrofitBuilder.getWebHeadRetrofit().create(FieldsApiInterface.class)
                .getFieldsByIds(ids).execute();
        if (!response.isSuccessful()) {
            throw new ExceptionManager(response, ExceptionManager.NetworkErrorTypeDeliver.FARM_FIELDS);
        } else {
            return response.body();
        }
    }

    /**
     * Rewrites the last timeline entry so its FieldsData records which field IDs arrived. The
     * entry is removed and then re-added, so it stays in the last position. The whole list is then
     * serialized with Gson and the timeline file is regenerated. Example: a response holding
     * fields with IDs 12 and 40 sets receivedIds to [12, 40], in the map's iteration order,
     * replacing any earlier list. Nothing is written when the stored timeline is null.
     */
    private void addReceivedFieldIds(HashMap<String, NetworkField> networkFieldHashMap) {
        ArrayList<TimelineDataEntry> timelineDataEntryList = FileUtil.getMainSyncData();
        if(timelineDataEntryList != null) {
            TimelineDataEntry timelineDataEntry = timelineDataEntryList.get(timelineDataEntryList.size() - 1);
            timelineDataEntryList.remove(timelineDataEntryList.size() - 1);

            FieldsData fieldsData = timelineDataEntry.getFieldsData();
            ArrayList<String> receivedIds = new ArrayList<>();
            for (NetworkField networkField: networkFieldHashMap.values()) {
                receivedIds.add(networkField.getId());
            }
            fieldsData.setReceivedIds(receivedIds);

            timelineDataEntry.setFieldsData(fieldsData);
            timelineDataEntryList.add(timelineDataEntry);
            FileUtil.generateTimelineInfoFile(new Gson().toJson(timelineDataEntryList), Fbn.getInstance().getApplicationContext());
        }
    }
}
