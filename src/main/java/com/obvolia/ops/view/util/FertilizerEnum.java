/*
 * Maps nutrient codes to readable descriptions. Each constant carries its description, and
 * getFertilizer turns a code string into the matching constant's text. Several accepted codes
 * differ from the constant names ("P2O5", "K2O", "Ammonium N"), so valueOf could not serve for the
 * lookup.
 */
package com.obvolia.ops.view.util;

public enum FertilizerEnum {

    N("Plant nutrient Nitrogen (N)"),
    PO("Plant nutrient Phosphorus (P)"),
    KO("Plant nutrient Potassium (K)"),
    S("Plant nutrient Sulfur (S)"),
    Fe("Plant nutrient Iron (Fe)"),
    Zn("Plant nutrient Zinc (Zn)"),
    Mg("Plant nutrient Magnesium (Mg)"),
    B("Plant nutrient Boron (B)"),
    Ca("Plant nutrient Calcium (Ca)"),
    Mn("Plant nutrient Manganese (Mn)"),
    Cu("Plant nutrient Copper (Cu)"),
    Na("Plant nutrient Sodium (Na)"),
    Cl("Plant nutrient Chlorine (Cl)"),
    AmmoniumN("Plant nutrient Ammonium Nitrogen"),
    OrganicN("Plant nutrient Organic Nitrogen");

    private String mMeaning;

    FertilizerEnum(String meaning) {
        mMeaning = meaning;
    }

    public String getMeaning() {
        return mMeaning;
    }

    /**
     * Returns the description for an exact, case-sensitive code. For example, "P2O5" gives PO's
     * "Plant nutrient Phosphorus (P)", while "PO", "AmmoniumN" or any other unlisted string gives
     * null. A null value throws NullPointerException, because a String switch dereferences its
     * argument.
     */
    public static String getFertilizer(String value) {
        switch (value) {
            case "N":
                return N.getMeaning();
            case "P2O5":
                return PO.getMeaning();
            case "K2O":
                return KO.getMeaning();
            case "S":
                return S.getMeaning();
            case "Fe":
                return Fe.getMeaning();
            case "Zn":
                return Zn.getMeaning();
            case "Mg":
                return Mg.getMeaning();
            case "B":
                return B.getMeaning();
            case "Ca":
                return Ca.getMeaning();
            case "Mn":
                return Mn.getMeaning();
            case "Cu":
                return Cu.getMeaning();
            case "Na":
                return Na.getMeaning();
            case "Cl":
                return Cl.getMeaning();
            case "Ammonium N":
                return AmmoniumN.getMeaning();
            case "Organic N":
                return OrganicN.getMeaning();
        }

        return null;
    }
}
