/*
 * Converts yield predictions between their network and stored forms in both directions. It copies
 * crop, error and primary key, then rebuilds the nested list of prediction models one element at a
 * time. The two public overrides delegate to private whole-object converters, which call a
 * per-model converter for each list element. Each direction builds a fresh list, so the result
 * does not hold the source's list object.
 */
package com.obvolia.ops.data.model.mapper.timeline

import com.obvolia.ops.data.model.operation.NetworkYieldPrediction
import com.obvolia.ops.data.model.operation.NetworkYieldPredictionModel
import com.obvolia.ops.data.model.operation.YieldPrediction
import com.obvolia.ops.data.model.operation.YieldPredictionModel

import javax.inject.Inject

class YieldPredictionMapperImpl @Inject constructor() : YieldPredictionMapper {
  /**
   * Null input gives null; otherwise the private converter builds a new YieldPrediction.
   */
  override fun mapNetworkObjectToDbObject(networkYieldPrediction: NetworkYieldPrediction?): YieldPrediction? {
    return mapNetworkYieldPredictionToYieldPrediction(networkYieldPrediction)
  }

  /**
   * The parameter is non-null, so the private converter returns an object here and the !! cannot
   * fail on that account.
   */
  override fun mapDbObjectToNetworkObject(yieldPrediction: YieldPrediction): NetworkYieldPrediction {
    return mapYieldPredictionToNetworkYieldPrediction(yieldPrediction)!!
  }

  private fun mapYieldPredictionToNetworkYieldPrediction(yieldPrediction: YieldPrediction?): NetworkYieldPrediction? {
    var networkYieldPrediction: NetworkYieldPrediction? = null

    if (yieldPrediction != null) {
      networkYieldPrediction = NetworkYieldPrediction()
      networkYieldPrediction.crop = yieldPrediction.crop
      networkYieldPrediction.error = yieldPrediction.error
      networkYieldPrediction.primaryKey = yieldPrediction.primaryKey
      val networkYieldPredictionModelList = ArrayList<NetworkYieldPredictionModel>()
      // The source list must be non-null; a null list throws NullPointerException before any model
      // is copied.
      val yieldPredictionModels = yieldPrediction.yieldPredictions!!
      for (yieldPredictionModel in yieldPredictionModels) {
        val networkYieldPredictionModel = mapYieldPredictionModelToNetworkYieldPredictionModel(
            yieldPredictionModel)
        // Null elements are skipped rather than copied, so a source list [m1, null, m2] yields a
        // list of two models.
        if (networkYieldPredictionModel != null) {
          networkYieldPredictionModelList.add(networkYieldPredictionModel)
        }
      }
      networkYieldPrediction.yieldPredictions = networkYieldPredictionModelList
    }
    return networkYieldPrediction
  }

  private fun mapNetworkYieldPredictionToYieldPrediction(networkYieldPrediction: NetworkYieldPrediction?): YieldPrediction? {
    var yieldPrediction: YieldPrediction? = null

    if (networkYieldPrediction != null) {
      yieldPrediction = YieldPrediction()
      yieldPrediction.crop = networkYieldPrediction.crop
      yieldPrediction.error = networkYieldPrediction.error
      yieldPrediction.primaryKey = networkYieldPrediction.primaryKey
      val YieldPredictionModelList = ArrayList<YieldPredictionModel>()
      // Same rule as the opposite direction: yieldPredictions must not be null, and null elements
      // are dropped below.
      val areaPredictionModels = networkYieldPrediction.yieldPredictions!!
      for (areaPredictionModel in areaPredictionModels) {
        val yieldPredictionModel = mapNetworkYieldPredictionModelToYieldPredictionModel(
            areaPredictionModel)
        if (yieldPredictionModel != null) {
          YieldPredictionModelList.add(yieldPredictionModel)
        }
      }
      yieldPrediction.yieldPredictions = YieldPredictionModelList
    }
    return yieldPrediction
  }

  /**
   * Copies the five model fields one to one; null input gives null, which the caller uses to drop
   * that element.
   */
  private fun mapNetworkYieldPredictionModelToYieldPredictionModel(networkYieldPredictionModel: NetworkYieldPredictionModel?): YieldPredictionModel? {
    var yieldPredictionModel: YieldPredictionModel? = null

    if (networkYieldPredictionModel != null) {
      yieldPredictionModel = YieldPredictionModel()
      yieldPredictionModel.dateCreated = networkYieldPredictionModel.dateCreated
      yieldPredictionModel.errorMargin = networkYieldPredictionModel.errorMargin
      yieldPredictionModel.modelDate = networkYieldPredictionModel.modelDate
      yieldPredictionModel.predictionValue = networkYieldPredictionModel.predictionValue
      yieldPredictionModel.units = networkYieldPredictionModel.units
    }
    return yieldPredictionModel
  }


  /**
   * Mirror of the converter above, from the stored model to the network model.
   */
  private fun mapYieldPredictionModelToNetworkYieldPredictionModel(yieldPredictionModel: YieldPredictionModel?): NetworkYieldPredictionModel? {
    var networkYieldPredictionModel: NetworkYieldPredictionModel? = null

    if (yieldPredictionModel != null) {
      networkYieldPredictionModel = NetworkYieldPredictionModel()
      networkYieldPredictionModel.dateCreated = yieldPredictionModel.dateCreated
      networkYieldPredictionModel.errorMargin = yieldPredictionModel.errorMargin
      networkYieldPredictionModel.modelDate = yieldPredictionModel.modelDate
      networkYieldPredictionModel.predictionValue = yieldPredictionModel.predictionValue
      networkYieldPredictionModel.units = yieldPredictionModel.units
    }
    return networkYieldPredictionModel
  }
}
