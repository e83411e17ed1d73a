/*
 * Builds MainOpsPresenterImpl for the Toothpick injector by resolving the screen-index use case,
 * the page router and the session manager from the given scope. The arguments are passed in
 * constructor order. Every has…Annotation method returns false, so the presenter is unscoped and
 * each request creates a new one.
 */
package com.obvolia.ops.presenter;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.interactor.GetMainCurrentScreenIndexUseCase;
import com.obvolia.ops.view.PageTypeRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class MainOpsPresenterImpl__Factory implements Factory<com.obvolia.ops.presenter.MainOpsPresenterImpl> {
  @SuppressWarnings("unchecked")
  @Override public com.obvolia.ops.presenter.MainOpsPresenterImpl createInstance(Scope scope) {
    // getTargetScope returns the scope passed in, so resolution starts at the requesting scope.
    Scope targetScope = getTargetScope(scope);
    GetMainCurrentScreenIndexUseCase currentScreenIndexUseCase = (GetMainCurrentScreenIndexUseCase) targetScope.getInstance(GetMainCurrentScreenIndexUseCase.class);
    PageTypeRouter pageTypeRouter = (PageTypeRouter) targetScope.getInstance(PageTypeRouter.class);
    SessionManager sessionManager = (SessionManager) targetScope.getInstance(SessionManager.class);
    return new com.obvolia.ops.presenter.MainOpsPresenterImpl(currentScreenIndexUseCase, pageTypeRouter, sessionManager);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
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
}
