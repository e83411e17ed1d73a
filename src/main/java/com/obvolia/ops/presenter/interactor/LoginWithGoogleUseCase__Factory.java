/*
 * Constructs LoginWithGoogleUseCase for Toothpick from three repositories: UserRepository,
 * PushNotificationRepository and LogRepository. All are resolved from the calling scope and passed
 * to the constructor in that order.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginWithGoogleUseCase__Factory implements Factory<LoginWithGoogleUseCase> {
  @Override
  public LoginWithGoogleUseCase createInstance(Scope scope) {
    // Lookups run user, then push notification, then log. The first lookup that throws ends
    // createInstance, and the constructor runs only once all three have resolved.
    Scope targetScope = getTargetScope(scope);
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    final PushNotificationRepository pushNotificationRepository = targetScope.getInstance(PushNotificationRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    LoginWithGoogleUseCase loginWithGoogleUseCase = new LoginWithGoogleUseCase(userRepository, pushNotificationRepository, logRepository);
    return loginWithGoogleUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five annotation flags are all false, so nothing here tells Toothpick to cache, scope or
   * release the instance.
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
