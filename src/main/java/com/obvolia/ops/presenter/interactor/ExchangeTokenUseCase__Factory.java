/*
 * Assembles ExchangeTokenUseCase for Toothpick from three collaborators taken from the requesting
 * scope: a UserRepository, a PushNotificationRepository and a LogRepository. They are passed to
 * the constructor in exactly that order. All annotation flags are false, so every request yields a
 * new, unscoped use case.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ExchangeTokenUseCase__Factory implements Factory<ExchangeTokenUseCase> {
  @Override
  public ExchangeTokenUseCase createInstance(Scope scope) {
    // Reusing one scope reference keeps all three lookups against the same scope.
    Scope scope2 = getTargetScope(scope);

    // If any lookup fails, the ones after it never run and no use case is created.
    UserRepository userRepository = scope2.getInstance(com.obvolia.ops.data.repository.users.UserRepository.class);
    PushNotificationRepository pushNotificationRepository = scope2.getInstance(com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository.class);
    LogRepository logRepository = scope2.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    ExchangeTokenUseCase exchangeTokenUseCase = new ExchangeTokenUseCase(userRepository,pushNotificationRepository,logRepository);
    return exchangeTokenUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

  @Override
  public boolean hasReleasableAnnotation() {
		return false;
	}
}
