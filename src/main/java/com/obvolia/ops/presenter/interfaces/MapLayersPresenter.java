package com.obvolia.ops.presenter.interfaces;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Map layers list contract: pick a layer for the calling screen, or step a category's year.
 */
public interface MapLayersPresenter {

    void selectLayer(FragmentActivity parentActivity, String layerId, String layerType, String year);

    void changeYear(int direction, String category, List<Integer> years, Integer currentYear);
}
