/*
 * Creates LoadUserForJsUseCase for Toothpick, resolving its WebPageRepository from the scope
 * passed in and injecting it through the constructor.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.webpages.WebPageRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadUserForJsUseCase__Factory implements Factory<LoadUserForJsUseCase> {
  @Override
  public LoadUserForJsUseCase createInstance(Scope scope) {
    // The repository lookup happens before construction, so if the lookup fails, the use case is
    // never built.
    Scope targetScope = getTargetScope(scope);
    final WebPageRepository webPageRepository = targetScope.getInstance(WebPageRepository.class) ;
    LoadUserForJsUseCase loadUserForJsUseCase = new LoadUserForJsUseCase(webPageRepository);
    return loadUserForJsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, and no releasable, singleton or scope annotation is reported for this
   * type.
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
