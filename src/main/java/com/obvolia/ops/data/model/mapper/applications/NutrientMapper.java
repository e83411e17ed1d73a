/*
 * Converts nutrient lists between the stored Nutrient form and the network NetworkNutrient form,
 * one method per direction.
 */
package com.obvolia.ops.data.model.mapper.applications;

import com.obvolia.ops.data.model.chemicals.NetworkNutrient;
import com.obvolia.ops.data.model.chemicals.Nutrient;

import java.util.ArrayList;
import java.util.List;

public interface NutrientMapper {
    ArrayList<Nutrient> mapNetworkListToDbList(List<NetworkNutrient> networkNutrientList);

    List<NetworkNutrient> mapDbListToNetworkList(List<Nutrient> nutrientList);
}
