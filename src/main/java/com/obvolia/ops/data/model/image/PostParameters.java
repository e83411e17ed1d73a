/*
 * Gson model of an upload's post parameters: an action string and a list of name/value maps.
 * getFields turns that list into a map of plain-text request bodies keyed by name, in list order.
 */
package com.obvolia.ops.data.model.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostParameters {
    @SerializedName("action")
    @Expose
    private String mAction;

    @SerializedName("fields")
    @Expose
    private List<Map<String, String>> mFields = null;

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        this.mAction = action;
    }

    public LinkedHashMap<String, RequestBody> getFields() {
        LinkedHashMap<String, RequestBody> answer = new LinkedHashMap<>();
        // mFields starts null and is iterated directly, so Gson or setFields must supply a list
        // first. A repeated name keeps its first position but takes the last value.
        for (Map<String, String> map : mFields) {
            answer.put(map.get("name"), RequestBody.create(map.get("value"), MediaType.parse("text/plain")));
        }
        return answer;
    }

    public void setFields(List<Map<String, String>> mFields) {
        this.mFields = mFields;
    }
}
