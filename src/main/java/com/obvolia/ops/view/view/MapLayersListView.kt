/*
 * Callbacks that a map-layer list uses to bind category headers and layer rows through their view
 * bindings, and to switch the year shown for a category.
 */
package com.obvolia.ops.view.view

import com.obvolia.ops.data.model.maps.MapCategoryItem
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.databinding.ItemSubtitleMapLayerBinding
import com.obvolia.ops.databinding.ItemTitleMapLayerBinding

interface MapLayersListView {

    fun changeYear(category: String?, year: Int?)

    fun setupSection(binding: ItemTitleMapLayerBinding, categoryItem: MapCategoryItem?)

    fun setupItem(binding: ItemSubtitleMapLayerBinding, mapLayer: MapLayer?)
}
