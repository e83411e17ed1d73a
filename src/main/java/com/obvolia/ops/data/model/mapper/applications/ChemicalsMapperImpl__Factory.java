/*
 * Toothpick factory that builds ChemicalsMapperImpl. It resolves the NutrientMapper dependency
 * from the given scope and passes it to the constructor.
 */
package com.obvolia.ops.data.model.mapper.applications;

import toothpick.Factory;
import toothpick.Scope;

// This class is generated. Do not modify.
@SuppressWarnings("unchecked")
public final class ChemicalsMapperImpl__Factory implements Factory<ChemicalsMapperImpl> {

  @Override public ChemicalsMapperImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The lookup uses the caller's scope unchanged, since getTargetScope returns it as is.
    NutrientMapper param1 = (NutrientMapper) scope.getInstance(NutrientMapper.class);
    ChemicalsMapperImpl target = new ChemicalsMapperImpl(
        param1
    );
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags return false, so each createInstance call yields a new, unscoped
   * instance.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
