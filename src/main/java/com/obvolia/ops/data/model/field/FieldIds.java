/*
 * Gson payload holding an enterprise id and the distinct field ids found on that enterprise's
 * stored notes. The constructor queries the observations DAO once. It parses each non-null field
 * id as an integer and keeps it in first-seen order without repeats, then stores the enterprise
 * string unchanged.
 */
package com.obvolia.ops.data.model.field;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.database.room.ObservationsDao;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FieldIds {

    @Expose
    @SerializedName("fields")
    private List<Integer> mFieldIds = new ArrayList<>();
    /**
     * The DAO is fetched from the app database when the object is created, so building an instance
     * needs that database to be available.
     */
    private ObservationsDao mObservationsDao = Fbn.getAppDatabase().observationsDao();

    @Expose
    @SerializedName("enterprise_id")
    private String mEnterpriseId;

    public FieldIds(String enterprise) {
        // The enterprise string must parse as an integer, or this throws NumberFormatException
        // before any field is set.
        List<ObservationModelRoom> returnValue = mObservationsDao.getNotesByEnterprise(Integer.parseInt(enterprise));

        for (ObservationModelRoom o : returnValue) {
            if (o.getFieldId() != null) {
                Integer id = Integer.parseInt(o.getFieldId());
                // The list lookup is a linear scan, so deduplication grows with the square of the
                // note count. For example, note field ids "7", "7", "3" give [7, 3].
                if (!mFieldIds.contains(id)) {
                    mFieldIds.add(id);
                }
            }
        }
        mEnterpriseId = enterprise;
    }

    public List<Integer> getFields() {
        return mFieldIds;
    }

    public void setFields(List<Integer> Fields) {
        this.mFieldIds = Fields;
    }

    public String getEnterpriseId() {
        return mEnterpriseId;
    }

    public void setEnterpriseId(String mEnterpriseId) {

        this.mEnterpriseId = mEnterpriseId;
    }
}
