/*
 * Supplies SaveApplicationUseCase to Toothpick, built around an ApplicationRepository obtained
 * from the scope that requests it.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.applications.ApplicationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveApplicationUseCase__Factory implements Factory<SaveApplicationUseCase> {
  @Override
  public SaveApplicationUseCase createInstance(Scope scope) {
    // Resolution goes through getTargetScope, which returns its argument, so no other scope is
    // chosen for the ApplicationRepository lookup.
    Scope targetScope = getTargetScope(scope);
    final ApplicationRepository applicationRepository = targetScope.getInstance(ApplicationRepository.class) ;
    SaveApplicationUseCase saveApplicationUseCase = new SaveApplicationUseCase(applicationRepository);
    return saveApplicationUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below is false, so the use case declares no scoping, caching or release behaviour
   * for Toothpick to apply.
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
