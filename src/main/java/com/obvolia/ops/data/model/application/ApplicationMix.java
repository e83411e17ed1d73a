/*
 * Holds an application mix: its identity, physical state, target rate with units, a list of
 * components, and crop, location and sync fields. The target rate units are kept in step with the
 * from and to units. Setting the physical state, the from unit or the to unit calls
 * composeTargetRate, which rebuilds targetRateUnits through ApplicationUtils.getUnit. When the
 * from or to unit field is null, its getter derives the value from targetRateUnits, so the
 * composed string and the separate unit fields feed each other. Mixes sort with the most recent
 * last application first.
 */
package com.obvolia.ops.data.model.application;

import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.view.util.ApplicationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Entity with a list of components  {@link ApplicationMixComponent}
 */
public class ApplicationMix implements Comparable<ApplicationMix> {

    public String enterpriseId;
    /**
     * Application Id
     */
    public Integer id;

    /**
     * Application Mix Name
     */
    public String name;

    /**
     * Mix Physical State
     */
    public String physicalState;

    /**
     * Target rate amount
     */
    public Double targetRate;
    /**
     * Units of measure
     */
    public String targetRateUnits;
    /**
     * Components from the application mix
     */
    public List<ApplicationMixComponent> components;
    /**
     * If the application was a seed treatment, we have the id of the application mix from which was
     * derived.
     */
    public Integer derivedFromApplicationMixId;

    public long createdAt;

    public Date lastApplied;
    public boolean isModified;

    public String toUnit;

    public String fromUnit;

    public String cropName;

    public String cropPlan;

    public String location;

    /**
     * Sync state is kept as an enum ordinal, so a new mix starts as Added; reordering the
     * SyncObject constants changes what these int values mean.
     */
    public int mSyncState = SyncObject.Added.ordinal();


    public ApplicationMix() {
        // Only id is set here and components stay null, so hasFertilizerSynced throws on a mix
        // built this way until components are set, while getComponentsList returns an empty list.
        this.id = 0;
    }

    /**
     * @param appMixId The application Mix Id
     * @param mixState Mix state could be Liquid or Solid {@link ApplicationUtils.MixState}
     */
    public ApplicationMix(int appMixId, String mixState) {
        this.id = appMixId;
        // physicalState is lowercased here and a null mixState throws; the single starting
        // component gets the same state and lowercases it itself.
        this.physicalState = mixState.toLowerCase();
        components = new ArrayList<>();
        components.add(new ApplicationMixComponent(mixState));
    }

    public ApplicationMix(ApplicationMix applicationMix) {
        this.id = applicationMix.getId() ;
        this.name = applicationMix.getName();
        this.physicalState = applicationMix.getPhysicalState();
        this.targetRate = applicationMix.getTargetRate();
        this.targetRateUnits = applicationMix.getTargetRateUnits();
        // The components list is shared with the source, not copied, so adding or removing
        // components on either mix shows in both.
        this.components = applicationMix.getComponents();
        this.derivedFromApplicationMixId = applicationMix.getDerivedFromApplicationMixId();
        this.createdAt = applicationMix.getCreatedAt();
        this.lastApplied = applicationMix.getLastApplied();
        this.isModified = applicationMix.isModified();
        this.toUnit = applicationMix.getToUnit();
        this.fromUnit = applicationMix.getFromUnit();
        this.cropName = applicationMix.getCropName();
        this.cropPlan = applicationMix.getCropPlan();
        this.location = applicationMix.getLocation();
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
        // Setting the state rebuilds targetRateUnits from this state and the current from and to
        // units.
        composeTargetRate();
    }

    public Double getTargetRate() {
        return this.targetRate;
    }

    public void setTargetRate(Double amount) {
        this.targetRate = amount;
    }

    public String getTargetRateUnits() {
        return this.targetRateUnits;
    }

    public void setTargetRateUnits(String units) {
        this.targetRateUnits = units;
    }

    public List<ApplicationMixComponent> getComponents() {
        return this.components;
    }
    /**
     * @return A copy of the components list, empty if there are no components.
     */
    public List<ApplicationMixComponent> getComponentsList() {
        List<ApplicationMixComponent> components = new ArrayList<>();
        if (this.components != null) {
            components.addAll(this.components);
        }
        return components;
    }

    public void setComponents(ArrayList<ApplicationMixComponent> components) {
        this.components = components;
    }

    public boolean isModified() {
        return isModified;
    }

    public void setModified(boolean modified) {
        isModified = modified;
    }

    public void setToUnit(String unit) {
        toUnit = unit;
        // The from unit is read after the new to unit is stored; if fromUnit is null it is derived
        // from the old targetRateUnits, so set both units before relying on the composed string.
        composeTargetRate();
    }

    public void setFromUnit(String fromUnit) {
        this.fromUnit = fromUnit;
        composeTargetRate();
    }

    public String getToUnit(){
        if (toUnit != null) {
            return toUnit;
        } else {
            // With no explicit to unit, the value is parsed out of the composed targetRateUnits
            // string by ApplicationUtils.
            return ApplicationUtils.getToUnit(targetRateUnits);
        }
    }
    public String getFromUnit(){
        if (fromUnit != null) {
            return fromUnit;
        } else {
            return ApplicationUtils.getFromUnit(targetRateUnits);
        }
    }

    public Integer getDerivedFromApplicationMixId() {
        return derivedFromApplicationMixId;
    }

    public void setDerivedFromApplicationMixId(Integer derivedFromApplicationMixId) {
        this.derivedFromApplicationMixId = derivedFromApplicationMixId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public Date getLastApplied() {
        return lastApplied;
    }

    public void setLastApplied(Date lastApplied) {
        this.lastApplied = lastApplied;
    }

    public boolean isSynced() {
        // Unboxes id, so a null id throws; the default constructor's id of 0 counts as synced.
        return id >= 0;
    }

    public boolean isCropPlan() {
        // Decided by cropName alone; the cropPlan field is not consulted.
        return cropName != null;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getCropPlan() {
        return cropPlan;
    }

    public void setCropPlan(String cropPlan) {
        this.cropPlan = cropPlan;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void resetTargetRate() {
        setTargetRate(null);
        setTargetRateUnits(null);
        // Each unit setter reruns composeTargetRate, so after the reset targetRateUnits holds
        // whatever ApplicationUtils.getUnit returns for null units, which is not necessarily null.
        setToUnit(null);
        setFromUnit(null);
    }

    @Override
    public int compareTo(ApplicationMix another) {
        if (another.getLastApplied() != null && this.getLastApplied() != null) {
            // Newer dates sort first: if this mix was applied at 2000 ms and another at 5000 ms,
            // signum(5000 - 2000) is 1, so this mix goes after the other.
            return Long.signum(another.getLastApplied().getTime() - this.getLastApplied().getTime());
        } else {
            if (another.getLastApplied() != null) {
                // A mix with a date sorts before one without, and two undated mixes compare equal.
                return 1;
            } else if (this.getLastApplied() != null) {
                return -1;
            }
        }
        return 0;
    }

    public boolean hasFertilizerSynced() {
        // Any component with a negative chemical id makes this false; an empty list gives true,
        // and null components throws.
        for (ApplicationMixComponent component : this.components) {
            if (component.getChemicalId() < 0) {
                return false;
            }
        }
        return true;
    }

    public void setSyncState(int state) {
        mSyncState = state;
    }

    public int getSyncState() {
        return mSyncState;
    }

    private void composeTargetRate () {
        // Uses the getters rather than the fields, so a null from or to unit falls back to a value
        // parsed from the current targetRateUnits before that field is overwritten.
        targetRateUnits = ApplicationUtils.getUnit(physicalState,getFromUnit(), getToUnit() );
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
