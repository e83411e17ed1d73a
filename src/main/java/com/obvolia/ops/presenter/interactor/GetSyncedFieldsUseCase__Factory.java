/*
 * Produces GetSyncedFieldsUseCase instances for Toothpick by asking the given scope for a
 * FieldRepository and passing it to the constructor.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.fields.FieldRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSyncedFieldsUseCase__Factory implements Factory<GetSyncedFieldsUseCase> {
  /**
   * Each call runs the constructor again, and the factory keeps no fields, so it holds no
   * reference to earlier instances.
   */
  @Override
  public GetSyncedFieldsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    GetSyncedFieldsUseCase getSyncedFieldsUseCase = new GetSyncedFieldsUseCase(fieldRepository);
    return getSyncedFieldsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five flag methods all return false, reporting no releasable, singleton or scope annotation
   * on the use case.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
