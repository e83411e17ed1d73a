/*
 * Builds RefreshSessionForJsUseCase for Toothpick with a WebPageRepository and a LogRepository.
 * Each is looked up in the calling scope and passed to the constructor in that order.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.webpages.WebPageRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshSessionForJsUseCase__Factory implements Factory<RefreshSessionForJsUseCase> {
  /**
   * Each call repeats both lookups and constructs a new use case, and since the factory has no
   * fields, nothing carries over between calls.
   */
  @Override
  public RefreshSessionForJsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final WebPageRepository webPageRepository = targetScope.getInstance(WebPageRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    RefreshSessionForJsUseCase refreshSessionForJsUseCase = new RefreshSessionForJsUseCase(webPageRepository, logRepository);
    return refreshSessionForJsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The false flags declare no releasable, singleton or scope annotation.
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
