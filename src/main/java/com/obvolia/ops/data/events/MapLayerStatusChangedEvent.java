/*
 * Describes a sync status change for one map layer image: the enterprise id, field id, layer id, a
 * date label and the new MapLayerImageSyncStatus. Every field has a setter, so any holder of the
 * instance can change it in place, and other holders of the same instance then see the new values.
 */
package com.obvolia.ops.data.events;

import com.obvolia.ops.data.constants.MapLayerConstants;

import java.util.Date;

public class MapLayerStatusChangedEvent {

    private int mEnterpriseId;
    private String mFieldId;
    private String mMapLayerId;
    /**
     * The Date is stored and returned by reference, so changes a caller makes to that Date object
     * show through getMapDateLabel().
     */
    private Date mMapDateLabel;
    private MapLayerConstants.MapLayerImageSyncStatus mSyncStatus;

    public MapLayerStatusChangedEvent(int enterpriseId, String fieldId, String mapLayerId,
                                      Date mapDateLabel, MapLayerConstants.MapLayerImageSyncStatus syncStatus) {
        this.mEnterpriseId = enterpriseId;
        this.mFieldId = fieldId;
        this.mMapLayerId = mapLayerId;
        this.mMapDateLabel = mapDateLabel;
        this.mSyncStatus = syncStatus;
    }

    public int getEnterpriseId() {
        return mEnterpriseId;
    }

    public void setEnterpriseId(int mEnterpriseId) {
        this.mEnterpriseId = mEnterpriseId;
    }

    public String getFieldId() {
        return mFieldId;
    }

    public void setFieldId(String mFieldId) {
        this.mFieldId = mFieldId;
    }

    public String getMapLayerId() {
        return mMapLayerId;
    }

    public void setMapLayerId(String mMapLayerId) {
        this.mMapLayerId = mMapLayerId;
    }

    public Date getMapDateLabel() {
        return mMapDateLabel;
    }

    public void setMapDateLabel(Date mMapDateLabel) {
        this.mMapDateLabel = mMapDateLabel;
    }

    public MapLayerConstants.MapLayerImageSyncStatus getSyncStatus() {
        return mSyncStatus;
    }

    public void setSyncStatus(MapLayerConstants.MapLayerImageSyncStatus mSyncStatus) {
        this.mSyncStatus = mSyncStatus;
    }
}
