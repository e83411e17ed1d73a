/*
 * Assembles MagicLinkRefreshSessionForJsUseCase for Toothpick from a WebPageRepository and a
 * LogRepository. Both are resolved from the scope passed to createInstance and given to the
 * constructor in that order.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.webpages.WebPageRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MagicLinkRefreshSessionForJsUseCase__Factory implements Factory<MagicLinkRefreshSessionForJsUseCase> {
  @Override
  public MagicLinkRefreshSessionForJsUseCase createInstance(Scope scope) {
    // The web page repository is fetched first, and a throw from either lookup leaves
    // createInstance before the use case exists.
    Scope targetScope = getTargetScope(scope);
    final WebPageRepository webPageRepository = targetScope.getInstance(WebPageRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    MagicLinkRefreshSessionForJsUseCase magicLinkRefreshSessionForJsUseCase = new MagicLinkRefreshSessionForJsUseCase(webPageRepository, logRepository);
    return magicLinkRefreshSessionForJsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flag methods return false, so the type is reported as unscoped and not a singleton.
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
