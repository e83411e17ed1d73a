/*
 * Builds CreateNoteFirstStepPresenterImpl for the Toothpick injector by taking the
 * selected-enterprise use case and the session manager from the scope it is given. Every
 * has…Annotation method returns false, so the presenter is treated as unscoped and a new instance
 * is made on each request.
 */
package com.obvolia.ops.presenter;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.interactor.GetSelectedEnterpriseUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateNoteFirstStepPresenterImpl__Factory implements Factory<com.obvolia.ops.presenter.CreateNoteFirstStepPresenterImpl> {
  @SuppressWarnings("unchecked")
  @Override public com.obvolia.ops.presenter.CreateNoteFirstStepPresenterImpl createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so dependencies resolve from where the
    // presenter is asked for.
    Scope targetScope = getTargetScope(scope);
    GetSelectedEnterpriseUseCase getUserEnterpriseUseCase = (GetSelectedEnterpriseUseCase) targetScope.getInstance(GetSelectedEnterpriseUseCase.class);
    SessionManager sessionManager = (SessionManager) targetScope.getInstance(SessionManager.class);
    // Arguments follow the constructor's parameter order: use case first, session manager second.
    return new com.obvolia.ops.presenter.CreateNoteFirstStepPresenterImpl(getUserEnterpriseUseCase, sessionManager);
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
