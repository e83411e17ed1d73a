/*
 * Static helpers that turn chemical records into fertilizer and suggestion objects and flatten a
 * map of network fields into a list. getFertilizer builds a Fertilizer with a nested
 * FertilizerComposition, and getChemicalEntity copies a chemical under a new id. The other two
 * methods wrap or collect items one by one without changing them.
 */
package com.obvolia.ops.data.model.mapper;

import com.obvolia.ops.data.model.chemicals.ChemicalEntity;
import com.obvolia.ops.data.model.chemicals.Fertilizer;
import com.obvolia.ops.data.model.chemicals.FertilizerComposition;
import com.obvolia.ops.data.model.chemicals.Nutrient;
import com.obvolia.ops.data.model.chemicals.ProductSuggestionEntity;
import com.obvolia.ops.data.model.field.NetworkField;
import com.obvolia.ops.view.util.ApplicationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is mapper containing methods for transforming objects between network and database.
 */
public class ModelManager {
    /**
     * convert ChemicalEntity to Fertilizer
     *
     * @param chemicalEntity - chemical entity to convert
     * @return Fertilizer
     */
    public static Fertilizer getFertilizer(ChemicalEntity chemicalEntity) {
        Fertilizer fertilizer = new Fertilizer();
        fertilizer.setName(chemicalEntity.getName());
        // The year stays null for non-manure chemicals. Manure gets the current calendar year from
        // the default Calendar at the time of the call.
        Integer year = null;
        if (chemicalEntity.isManure()) {
           year = Calendar.getInstance().get(Calendar.YEAR);
        }
        fertilizer.setYear(year);
        fertilizer.setEnterpriseId(chemicalEntity.getEnterpriseId());
        FertilizerComposition composition = new FertilizerComposition();
        composition.setDensity(chemicalEntity.getDensity());
        composition.setPhysicalState(chemicalEntity.getPhysicalState());
        // The unit text depends on the manure flag and on the mix state derived from the physical
        // state. Changing either one on the chemical changes the unit written into the
        // composition.
        String ingredientsUnits = ApplicationUtils.getIngredientsUnit(chemicalEntity.isManure(),
                ApplicationUtils.MixState.Companion.getMixState(chemicalEntity.getPhysicalState()));
        composition.setIngredientsUnits(ingredientsUnits);
        Map<String, Double> ingredients = new HashMap<>();
        // Nutrients become a name-to-value map, and when two nutrients share a name the later one
        // wins. For example, N=10 followed by N=5 leaves N=5.
        for (Nutrient nutrient : chemicalEntity.getNutrients()) {
            ingredients.put(nutrient.getName(), nutrient.getValue());
        }
        composition.setIngredients(ingredients);
        fertilizer.setComposition(composition);
        return fertilizer;
    }

    /**
     * Builds a fresh entity from the given id and the source's enterprise id, then copies only the
     * name, physical state and deleted flag. Density, nutrients and other fields keep whatever the
     * constructor sets.
     */
    public static ChemicalEntity getChemicalEntity(ChemicalEntity chemicalFromLocalDB,int id){
        ChemicalEntity entity = new ChemicalEntity(id,chemicalFromLocalDB.getEnterpriseId());
        entity.setName(chemicalFromLocalDB.getName());
        entity.setPhysicalState(chemicalFromLocalDB.getPhysicalState());
        entity.setDeleted(chemicalFromLocalDB.getDeleted());
        return entity;
    }

    /**
     * Creates one ProductSuggestionEntity per chemical, in list order. An empty list gives an
     * empty result.
     */
    public static ArrayList<ProductSuggestionEntity> getProductSuggestion(List<ChemicalEntity> chemicals){
        ArrayList<ProductSuggestionEntity> list = new ArrayList<>();
        for (ChemicalEntity chemicalEntity:chemicals) {
            ProductSuggestionEntity entity = new ProductSuggestionEntity(chemicalEntity);
            list.add(entity);
        }
        return list;
    }

    public static List<NetworkField> getFields(String enterpriseId, HashMap<String, NetworkField> fields){
        List<NetworkField> list = new ArrayList<>();
        // Values come out in HashMap key iteration order, which is undefined, unlike the sorted
        // order of FieldMapperOG.transformHashMap.
        for (String id:fields.keySet()) {
            list.add(fields.get(id));
        }
        return list;
    }
}
