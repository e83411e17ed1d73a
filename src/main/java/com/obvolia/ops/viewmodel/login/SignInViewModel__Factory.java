/*
 * Builds a SignInViewModel for Toothpick in two steps. First it resolves three collaborators from
 * the scope for the constructor. Then the member injector fills the injected field on the new
 * object. All annotation flags report false, and the caller's scope is used unchanged.
 */
package com.obvolia.ops.viewmodel.login;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.presenter.interactor.ExchangeTokenUseCase;
import com.obvolia.ops.presenter.interactor.LoginWithGoogleUseCase;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignInViewModel__Factory implements Factory<SignInViewModel> {
  /**
   * One injector instance is created per factory and reused for every view model that factory
   * builds.
   */
  private MemberInjector<SignInViewModel> memberInjector = new SignInViewModel__MemberInjector();

  @Override
  public SignInViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExchangeTokenUseCase exchangeTokenUseCase = targetScope.getInstance(ExchangeTokenUseCase.class);
    LoginWithGoogleUseCase loginWithGoogleUseCase = targetScope.getInstance(LoginWithGoogleUseCase.class);
    SessionManager sessionManager = targetScope.getInstance(SessionManager.class);
    SignInViewModel signInViewModel = new SignInViewModel(exchangeTokenUseCase, loginWithGoogleUseCase, sessionManager);
    // This has to run after construction, because until it does the field it sets is still unset
    // and the constructor cannot rely on it.
    memberInjector.inject(signInViewModel, targetScope);
    return signInViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
