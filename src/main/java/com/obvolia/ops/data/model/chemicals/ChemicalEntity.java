/*
 * Holds a chemical product locally: id, name, physical state, deletion and manure flags,
 * enterprise, density, nutrients, and a sync status kept as a SyncObject ordinal with any upload
 * error message. The constructors that take an id build compoundPrimaryKey as id, underscore,
 * enterpriseId. Equality and hashing rest on the id alone. Density can be set from text, and null
 * or empty text clears it.
 */
package com.obvolia.ops.data.model.chemicals;

import android.text.TextUtils;

import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.data.model.application.ChemicalApplicationResponse;
import com.obvolia.ops.view.util.ApplicationUtils;

import java.util.List;

/**
 * Entity to hold the Chemicals information locally, together with its synchronization status
 * ({@link SyncObject}).
 */
public class ChemicalEntity {

    public Integer id;
    public String name;
    public String physicalState;
    public String compoundPrimaryKey;
    public Boolean deleted;
    private boolean manure;
    private String enterpriseId;

    private Double mDensity;
    private List<Nutrient> mNutrients;

    /**
     * Defaults to Synchronized; the SyncObject constructor replaces it and also starts the
     * physical state as liquid.
     */
    private int syncStatus = SyncObject.Synchronized.ordinal();
    private String uploadErrorMessage;


    public ChemicalEntity() {
        // The no-argument form leaves id null and sets the key to an empty string rather than
        // null.
        compoundPrimaryKey = "";
    }

    public ChemicalEntity(SyncObject sync) {
        syncStatus = sync.ordinal();
        physicalState = ApplicationUtils.MixState.LIQUID.toString();
    }

    public ChemicalEntity(Integer id, String enterpriseId) {
        this.id = id;
        this.enterpriseId = enterpriseId;
        // For example, id 12 with enterprise E gives the key 12_E; a null id or enterprise appears
        // as the text null in the key.
        this.compoundPrimaryKey = this.id + "_" + this.enterpriseId;
    }

    public ChemicalEntity(ChemicalApplicationResponse chemical, String enterpriseId) {
        id = chemical.getId();
        name = chemical.getName();
        physicalState = chemical.getPhysicalState();
        this.enterpriseId = enterpriseId;
        // The key is built from the response's id once, so later setId or setEnterpriseId calls do
        // not update it.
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
     * Identity is the id alone, so the same id under two enterprises compares equal. An entity
     * without an id equals only itself; null or another type is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChemicalEntity)) {
            return false;
        }
        ChemicalEntity entity = (ChemicalEntity) obj;
        return id != null && id.equals(entity.id);
    }

    @Override
    public int hashCode() {
        // Matches equals: entities with the same id share a hash, and every entity without an id
        // hashes to 0.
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

    public void setDensityFromString(String density) {
        if (TextUtils.isEmpty(density)) {
            mDensity = null;
        } else {
            // Non-empty text that is not a number throws NumberFormatException from
            // Double.parseDouble.
            mDensity = Double.parseDouble(density);
        }
    }

    public void setDensity(Double density) {
        mDensity = density;
    }

    public Double getDensity() {
        return mDensity;
    }

    public List<Nutrient> getNutrients() {
        return mNutrients;
    }

    public void setNutrients(List<Nutrient> nutrients) {
        mNutrients = nutrients;
    }

    public boolean isSynced() {
        // Only a non-null, non-negative id counts as synced; syncStatus plays no part.
        return id != null && id >= 0;
    }

    public boolean isLiquid() {
        // Case-insensitive match against the LIQUID constant's text; a null physicalState throws,
        // which can happen after the no-argument or id constructors.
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
}
