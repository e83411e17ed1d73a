/*
 * Sets FieldRepository's injected YieldPredictionMapperImpl field from the given Toothpick scope.
 */
package com.obvolia.ops.data.repository.fields;

import com.obvolia.ops.data.model.mapper.timeline.YieldPredictionMapperImpl;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FieldRepository__MemberInjector implements MemberInjector<FieldRepository> {
  @Override
  public void inject(FieldRepository target, Scope scope) {
    target.mYieldPrediction = scope.getInstance(YieldPredictionMapperImpl.class);

  }
}
