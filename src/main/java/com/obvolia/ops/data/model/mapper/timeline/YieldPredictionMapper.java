/*
 * Declares a two-way conversion for yield predictions, from the database object to the network
 * object and back.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import com.obvolia.ops.data.model.operation.NetworkYieldPrediction;
import com.obvolia.ops.data.model.operation.YieldPrediction;

public interface YieldPredictionMapper {
    NetworkYieldPrediction mapDbObjectToNetworkObject(YieldPrediction dbYieldPrediction);

    YieldPrediction mapNetworkObjectToDbObject(NetworkYieldPrediction networkYieldPrediction);
}
