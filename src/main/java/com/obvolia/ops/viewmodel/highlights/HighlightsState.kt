/*
 * Holds the highlights screen's mutable state as private fields behind plain getters and setters,
 * none of which validate or cross-check values. The overriding getters answer the MapState and
 * SatelliteLegendState reads, while the setters exist only on this concrete class. The map-layer
 * lookup is the only accessor with logic: it returns null for any missing map or key instead of
 * failing. The flags stay as set until a caller changes them again.
 */
package com.obvolia.ops.viewmodel.highlights

import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.viewmodel.State

/**
 * Setters lack override, so they are not part of either interface and only holders of the concrete
 * type can change values.
 */
class HighlightsState : State, MapState, SatelliteLegendState {
  private var pageIndex = 0
  private var pagesCount = 0
  private var fieldName: String? = null
  private var farmName: String? = null
  private var field: FieldRoom? = null
  /**
   * MapLegendComponent draws its overlay only when both EVI bounds are non-null; if either is null
   * it shows the plain gray bar instead.
   */
  private var minEviValue: Double? = null
  private var maxEviValue: Double? = null
  private var topLayerDate: String? = null
  private var bottomLayerDate: String? = null
  private var dateDifference: String? = null
  private var isPreviousBtnEnabled = false
  private var isNextBtnEnabled = false
  /**
   * Kept by reference as passed, so later changes the caller makes to that HashMap show up through
   * getMapLayer.
   */
  private var mMapLayerMap: HashMap<MapState.Type, MapLayer>? = null
  private var resetMaps: Boolean = false
  private var showNoInternet: Boolean = false
  private var showError: Boolean = false

  /**
   * pageIndex and pagesCount are independent; nothing here keeps the index below the count or
   * non-negative.
   */
  fun getPageIndex() = pageIndex

  fun setPageIndex(pageIndex: Int) {
    this.pageIndex = pageIndex
  }

  fun getPagesCount() = pagesCount

  fun setPagesCount(pagesCount: Int) {
    this.pagesCount = pagesCount
  }

  fun getFieldName(): String? {
    return fieldName
  }

  fun setFieldName(fieldName: String?) {
    this.fieldName = fieldName
  }

  fun getFarmName(): String? {
    return farmName
  }

  fun setFarmName(farmName: String?) {
    this.farmName = farmName
  }

  override fun getField(): FieldRoom? {
    return field
  }

  fun setField(field: FieldRoom?) {
    this.field = field
  }

  override fun getMinEviValue(): Double? {
    return minEviValue
  }

  fun setMinEviValue(minEviValue: Double?) {
    this.minEviValue = minEviValue
  }

  override fun getMaxEviValue(): Double? {
    return maxEviValue
  }

  fun setMaxEviValue(maxEviValue: Double?) {
    this.maxEviValue = maxEviValue
  }

  override fun getTopLayerDate(): String? {
    return topLayerDate
  }

  fun setTopLayerDate(topLayerDate: String?) {
    this.topLayerDate = topLayerDate
  }

  override fun getBottomLayerDate(): String? {
    return bottomLayerDate
  }

  fun setBottomLayerDate(bottomLayerDate: String?) {
    this.bottomLayerDate = bottomLayerDate
  }

  override fun getDateDifference(): String? {
    return dateDifference
  }

  fun setDateDifference(dateDifference: String?) {
    this.dateDifference = dateDifference
  }

  fun isPreviousBtnEnabled(): Boolean {
    return isPreviousBtnEnabled
  }

  fun setPreviousBtnEnabled(isPreviousBtnEnabled: Boolean) {
    this.isPreviousBtnEnabled = isPreviousBtnEnabled
  }

  fun isNextBtnEnabled(): Boolean {
    return isNextBtnEnabled
  }

  fun setNextBtnEnabled(isNextBtnEnabled: Boolean) {
    this.isNextBtnEnabled = isNextBtnEnabled
  }

  fun setMapLayerMap(mapLayerMap: HashMap<MapState.Type, MapLayer>?) {
    this.mMapLayerMap = mapLayerMap
  }

  /**
   * A null map, or a type with no entry, gives null; a null type matches only if the map holds a
   * null key.
   */
  override fun getMapLayer(type: MapState.Type?): MapLayer? {
    if (mMapLayerMap != null && mMapLayerMap!!.containsKey(type)) {
      return mMapLayerMap!![type]
    }
    return null
  }

  /**
   * Nothing in this class clears the flag after it is read; it stays true until
   * setResetMaps(false).
   */
  override fun resetMaps() = resetMaps

  fun setResetMaps(value: Boolean) {
    resetMaps = value
  }

  override fun showNoInternet(): Boolean {
    return showNoInternet
  }

  fun setShowNoInternet(showNoInternet: Boolean) {
    this.showNoInternet = showNoInternet
  }

  override fun showError(): Boolean {
    return showError
  }

  fun setShowError(showError: Boolean) {
    this.showError = showError
  }
}
