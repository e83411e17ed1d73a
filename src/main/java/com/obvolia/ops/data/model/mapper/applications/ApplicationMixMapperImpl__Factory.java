/*
 * Toothpick factory that builds ApplicationMixMapperImpl. It resolves the
 * ApplicationMixComponentMapper dependency from the scope it is given and passes it to the
 * constructor.
 */
package com.obvolia.ops.data.model.mapper.applications;

import toothpick.Factory;
import toothpick.Scope;

// This class is generated. Do not modify.
@SuppressWarnings("unchecked")
public final class ApplicationMixMapperImpl__Factory implements Factory<ApplicationMixMapperImpl> {

  @Override public ApplicationMixMapperImpl createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so the dependency is looked up there.
    scope = getTargetScope(scope);
    ApplicationMixComponentMapper param1 = (ApplicationMixComponentMapper) scope.getInstance(ApplicationMixComponentMapper.class);
    ApplicationMixMapperImpl target = new ApplicationMixMapperImpl(
        param1
    );
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags return false, so the result is unscoped and not a singleton, and each
   * createInstance call yields a new instance.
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
