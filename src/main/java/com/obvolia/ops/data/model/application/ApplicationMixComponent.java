package com.obvolia.ops.data.model.application;

import com.obvolia.ops.data.model.chemicals.ChemicalEntity;
import com.obvolia.ops.view.util.ApplicationUtils;

/**
 * Entity that represent the component that exists inside a Application Mix .{@link
 * ApplicationMix}  {@link ApplicationMixComponent}
 */
public class ApplicationMixComponent {


    public int id;
    /**
     * Application Mix Chemical Id
     */
    public int chemicalId;
    /**
     * Physical state of the chemical, it could be Solid or Liquid {@link ApplicationUtils.MixState}
     */
    public String chemicalState;

    /**
     * Rate of this specific component in the mix.
     */
    public Double rate;

    /**
     * Units of the rate
     */
    public String units;

    public String fromUnit;

    public String toUnit;

    /**
     * Reference to the current ApplicationMix.
     */
    public Integer appMixId;

    public boolean isDirty;

    public ChemicalEntity mChemical;

    public ApplicationMixComponent() { }

    /**
     * @param chemicalState Mix State could be Liquid or Solid {@link ApplicationUtils.MixState}
     */
    public ApplicationMixComponent(String chemicalState) {
        // Stored lower-cased; a null state throws.
        this.chemicalState = chemicalState.toLowerCase();
    }

    public int getChemicalId() {
        return chemicalId;
    }

    public void setChemicalId(int chemicalId) {
        this.chemicalId = chemicalId;
    }

    public Double getRate() {
        return rate;
    }

    /**
     * Takes a primitive, so rate can only become null through the field or the no-arg constructor.
     */
    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * An explicit unit wins; otherwise it is derived from units.
     */
    public String getFromUnit(){
        if (this.fromUnit != null) {
            return this.fromUnit;
        } else {
            return ApplicationUtils.getFromUnit(this.units);
        }
    }

    public void setFromUnit(String fromUnit) {
        this.fromUnit = fromUnit;
        composeUnits();
    }

    public String getToUnit(){
        if (this.toUnit != null){
            return this.toUnit;
        } else {
            return ApplicationUtils.getToUnit(this.units);
        }
    }

    public void setToUnit(String toUnit) {
        this.toUnit = toUnit;
        composeUnits();
    }

    /**
     * Stored as given, without the lower-casing the constructor applies.
     */
    public void setChemicalState(String mixState) {
        chemicalState = mixState;
        composeUnits();
    }

    public String getChemicalState() {
        return chemicalState;
    }

    /**
     * chemicalId 0, the int default, marks a component with no chemical chosen.
     */
    public boolean isDummyRecord() {
        return chemicalId == 0;
    }

    public boolean isDirty() {
        return isDirty;
    }

    public void setDirty(boolean dirty) {
        isDirty = dirty;
    }

    /**
     * rate must be non-null or unboxing throws. Inclusive range 0.001 to 10000.
     */
    public boolean hasAllDataCompleted() {
        return rate >= 0.001 && rate <= 10000.0f;
    }

    /**
     * Negative ids mark chemicals created locally and not yet uploaded.
     */
    public boolean hasLocalChemical() {
        return chemicalId < 0;
    }

    public ChemicalEntity getChemical() {
        return this.mChemical;
    }

    public void setChemical(ChemicalEntity chemical) {
        this.mChemical = chemical;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Compose units with from / to
     */
    private void composeUnits() {
        if (getFromUnit() != null && getToUnit() != null && this.chemicalState != null) {
            this.units = ApplicationUtils.getUnit(this.chemicalState, getFromUnit(), getToUnit());
        }
    }

    public Integer getAppMixId() {
        return appMixId;
    }

    public void setAppMixId(Integer appMixId) {
        this.appMixId = appMixId;
    }
}
