/*
 * Copies nutrient name and value between Nutrient and NetworkNutrient for whole lists in each
 * direction. Each list method hands its elements to the matching single-item method and keeps the
 * input order.
 */
package com.obvolia.ops.data.model.mapper.applications;

import com.obvolia.ops.data.model.chemicals.NetworkNutrient;
import com.obvolia.ops.data.model.chemicals.Nutrient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NutrientMapperImpl implements NutrientMapper {

    @Inject
    public NutrientMapperImpl(){

    }

    @Override
    public List<NetworkNutrient> mapDbListToNetworkList(List<Nutrient> nutrientList) {
        // A null or empty list returns null, not an empty list. ChemicalsMapperImpl stores that
        // null as the nutrient list.
        if (nutrientList == null || nutrientList.isEmpty()) {
            return null;
        }

        List<NetworkNutrient> networkNutrients = new ArrayList<>();
        // Null elements map to null entries, so [n1, null] gives two entries and the second is
        // null.
        for (Nutrient nutrient : nutrientList) {
            networkNutrients.add(mapNutrientToNetworkNutrient(nutrient));
        }
        return networkNutrients;
    }

    public NetworkNutrient mapNutrientToNetworkNutrient(Nutrient nutrient) {
        // Only the name and value are copied, and a null nutrient gives null.
        if (nutrient != null) {
            NetworkNutrient networkNutrient = new NetworkNutrient();
            networkNutrient.setName(nutrient.getName());
            networkNutrient.setValue(nutrient.getValue());
            return networkNutrient;
        }
        return null;
    }

    @Override
    public ArrayList<Nutrient> mapNetworkListToDbList(List<NetworkNutrient> networkNutrientList) {
        // Same rule as the other direction: a null or empty input returns null.
        if (networkNutrientList == null || networkNutrientList.isEmpty()) {
            return null;
        }

        ArrayList<Nutrient> nutrients = new ArrayList<>();
        for (NetworkNutrient networkNutrient : networkNutrientList) {
            nutrients.add(mapNetworkNutrientToNutrient(networkNutrient));
        }
        return nutrients;
    }

    public Nutrient mapNetworkNutrientToNutrient(NetworkNutrient networkNutrient) {
        // Only the name and value are copied, and a null element gives null.
        if (networkNutrient != null) {
            Nutrient nutrient = new Nutrient();
            nutrient.setName(networkNutrient.getName());
            nutrient.setValue(networkNutrient.getValue());

            return nutrient;
        }

        return null;
    }
}
