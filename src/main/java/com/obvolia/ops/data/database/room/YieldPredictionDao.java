/*
 * Contract for saving a yield prediction right away and looking one up by integer key, with the
 * lookup deferred inside a Maybe.
 */
package com.obvolia.ops.data.database.room;

import com.obvolia.ops.data.model.operation.YieldPrediction;

import io.reactivex.Maybe;

public interface YieldPredictionDao
{
    void updateYieldPrediction(YieldPrediction yieldPrediction);

    Maybe<YieldPrediction> getYieldPredictionByField(int id);
}
