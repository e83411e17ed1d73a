/*
 * Builds FieldRepository for Toothpick: it takes a FieldDataFactory from the given scope, passes
 * it to the constructor, then runs member injection on the new object. All of the annotation flags
 * return false, and the target scope is the scope that was passed in.
 */
package com.obvolia.ops.data.repository.fields;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FieldRepository__Factory implements Factory<FieldRepository> {
  private MemberInjector<FieldRepository> memberInjector = new FieldRepository__MemberInjector();

  @Override
  public FieldRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FieldDataFactory fieldDataFactory = scope.getInstance(FieldDataFactory.class);
    FieldRepository fieldRepository = new FieldRepository(fieldDataFactory);
    // Runs after the constructor, so mYieldPrediction is set before the repository is returned.
    memberInjector.inject(fieldRepository, scope);
    return fieldRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
