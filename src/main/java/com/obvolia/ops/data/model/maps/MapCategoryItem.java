/*
 * Map layer list row for one category name and its list of years, always typed as CATEGORY.
 */
package com.obvolia.ops.data.model.maps;

import com.obvolia.ops.data.constants.MapLayerConstants;

import java.util.List;

//class for the model for the categories list view in map layer
public class MapCategoryItem implements MapListItem {
    private String mCategory;
    private List<Integer> mCategoryYearsList;

    public MapCategoryItem(String category, List<Integer> yearsList) {
        mCategory = category;
        // The list reference is stored as passed, so later changes by the caller show up through
        // getCategoryYearsList.
        mCategoryYearsList = yearsList;
    }

    public String getCategoryName() {
        return mCategory;
    }

    public List<Integer> getCategoryYearsList() {
        return mCategoryYearsList;
    }

    @Override
    public MapLayerConstants.MapLayerListItemType getItemType() {
        return MapLayerConstants.MapLayerListItemType.CATEGORY;
    }
}
