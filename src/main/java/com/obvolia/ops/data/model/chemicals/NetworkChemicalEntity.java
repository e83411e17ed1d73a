/*
 * Mirrors the local chemical entity for network exchange. Only type, id, name, physical_state and
 * deleted carry Expose, so when Gson is set to honor Expose only those fields travel in JSON. The
 * key, manure flag, enterprise, density, nutrients, sync status and upload error stay on the
 * object only. Constructors and equality follow the local entity's rules: identity by id, and a
 * key of id, underscore, enterprise.
 */
package com.obvolia.ops.data.model.chemicals;

import android.text.TextUtils;

import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.data.model.application.ChemicalApplicationResponse;
import com.obvolia.ops.view.util.ApplicationUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chemical entity as exchanged with the network.
 */
public class NetworkChemicalEntity {

    @Expose
    private String type;
    @Expose
    public Integer id;
    @Expose
    public String name;
    @Expose
    @SerializedName("physical_state")
    public String physicalState;
    public String compoundPrimaryKey;
    @Expose
    public Boolean deleted;
    private boolean manure;
    private String enterpriseId;

    private Double mDensity;
    private List<NetworkNutrient> mNutrients;

    /**
     * Kept as a SyncObject ordinal and defaulting to Synchronized; the SyncObject constructor
     * overrides it.
     */
    private int syncStatus = SyncObject.Synchronized.ordinal();
    private String uploadErrorMessage;

    /**
     * Unlike the local entity, the no-argument form leaves compoundPrimaryKey null.
     */
    public NetworkChemicalEntity() {
    }

    public NetworkChemicalEntity(SyncObject sync) {
        syncStatus = sync.ordinal();
        physicalState = ApplicationUtils.MixState.LIQUID.toString();
    }
    public NetworkChemicalEntity(Integer id, String enterpriseId) {
        this.id = id;
        this.enterpriseId = enterpriseId;
        // For example, id 7 and enterprise E give the key 7_E; the key is fixed here and is not
        // rebuilt by later setters.
        this.compoundPrimaryKey = this.id + "_" + this.enterpriseId;
    }

    public NetworkChemicalEntity(ChemicalApplicationResponse chemical, String enterpriseId) {
        id = chemical.getId();
        name = chemical.getName();
        physicalState = chemical.getPhysicalState();
        this.enterpriseId = enterpriseId;
        this.compoundPrimaryKey = id + "_" + this.enterpriseId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhysicalState() {
        return physicalState;
    }

    public void setPhysicalState(String physicalState) {
        this.physicalState = physicalState;
    }

    public String getCompoundPrimaryKey() {
        return compoundPrimaryKey;
    }

    public void setCompoundPrimaryKey(String compoundPrimaryKey) {
        this.compoundPrimaryKey = compoundPrimaryKey;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Identity is the id alone. An entity without an id equals only itself; null or another type
     * is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkChemicalEntity)) {
            return false;
        }
        NetworkChemicalEntity entity = (NetworkChemicalEntity) obj;
        // Id 5 under two different enterprises compares equal, because the enterprise is ignored.
        return id != null && id.equals(entity.id);
    }

    @Override
    public int hashCode() {
        // Matches equals, with 0 for every entity that has no id.
        return id != null ? id.hashCode() : 0;
    }

    public boolean isManure() {
        return manure;
    }

    public void setManure(boolean manure) {
        this.manure = manure;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Takes text: null or empty text clears the density, and non-numeric text throws
     * NumberFormatException.
     */
    public void setDensity(String density) {
        if (TextUtils.isEmpty(density)) {
            mDensity = null;
        } else {
            mDensity = Double.parseDouble(density);
        }
    }

    public Double getDensity() {
        return mDensity;
    }

    public List<NetworkNutrient> getNutrients() {
        return mNutrients;
    }

    public void setNutrients(List<NetworkNutrient> nutrients) {
        mNutrients = nutrients;
    }

    public boolean isSynced() {
        // Depends only on the id being present and non-negative, not on syncStatus.
        return id != null && id >= 0;
    }

    public boolean isLiquid() {
        // A null physicalState throws; among the constructors only the SyncObject one sets it, to
        // the liquid constant's text.
        return physicalState.equalsIgnoreCase(ApplicationUtils.MixState.LIQUID.toString());
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setUploadErrorMessage(String uploadErrorMessage) {
        this.uploadErrorMessage = uploadErrorMessage;
    }

    public String getUploadErrorMessage() {
        return uploadErrorMessage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
