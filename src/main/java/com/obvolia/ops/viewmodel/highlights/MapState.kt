/*
 * Read-only view of map screen state: the field, a map layer per Type, top and bottom layer dates
 * and their difference, and reset, no-internet and error flags.
 */
package com.obvolia.ops.viewmodel.highlights

import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.viewmodel.State

interface MapState : State {
  fun getField(): FieldRoom?
  fun getMapLayer(type: Type?): MapLayer?
  fun resetMaps(): Boolean
  fun showNoInternet(): Boolean
  fun showError(): Boolean
  fun getTopLayerDate(): String?
  fun getBottomLayerDate(): String?
  fun getDateDifference(): String?

  enum class Type {
    NORMAL, TOP, BOTTOM
  }
}
