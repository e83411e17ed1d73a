/*
 * Builds a WebPagePresenterImpl for Toothpick. It resolves five use cases, the log repository and
 * the session manager from the scope and passes them to the constructor in its parameter order.
 * All annotation queries return false and getTargetScope hands back its argument. Nothing is
 * cached or bound to a named scope, so every createInstance call yields a new presenter.
 */
package com.obvolia.ops.presenter;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.presenter.interactor.CheckIfNetworkConnectionUseCase;
import com.obvolia.ops.presenter.interactor.GetEnterpriseDataUseCase;
import com.obvolia.ops.presenter.interactor.LogoutUserUseCase;
import com.obvolia.ops.presenter.interactor.MagicLinkRefreshSessionForJsUseCase;
import com.obvolia.ops.presenter.interactor.RefreshSessionForJsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WebPagePresenterImpl__Factory implements Factory<WebPagePresenterImpl> {
  @Override
  public WebPagePresenterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The seven instances must stay in the same order as the WebPagePresenterImpl constructor's
    // parameters, since each is passed by position.
    WebPagePresenterImpl webPagePresenterImpl = new WebPagePresenterImpl(
        targetScope.getInstance(RefreshSessionForJsUseCase.class)
        , targetScope.getInstance(MagicLinkRefreshSessionForJsUseCase.class)
        , targetScope.getInstance(CheckIfNetworkConnectionUseCase.class)
        , targetScope.getInstance(GetEnterpriseDataUseCase.class)
        , targetScope.getInstance(LogoutUserUseCase.class)
        , targetScope.getInstance(LogRepository.class)
        , targetScope.getInstance(SessionManager.class)
    );
    return webPagePresenterImpl;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Lookup happens in the scope that asked for the presenter, because no scope annotation
   * redirects it elsewhere.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
