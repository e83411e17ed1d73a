/*
 * Builds a SignUpCompletedUseCase for the Toothpick injector by taking its user, push-notification
 * and log repositories from the given scope and passing them to the constructor. Every annotation
 * flag reports false, so the instance is not marked singleton, releasable or scoped.
 */
package com.obvolia.ops.presenter.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SignUpCompletedUseCase__Factory implements Factory<SignUpCompletedUseCase> {
  @Override
  public SignUpCompletedUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so dependencies resolve from the caller's own
    // scope and its parents.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.obvolia.ops.data.repository.users.UserRepository parameters0 = (com.obvolia.ops.data.repository.users.UserRepository) targetScope.getInstance(com.obvolia.ops.data.repository.users.UserRepository.class);
    com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository parameters1 = (com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository) targetScope.getInstance(com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository.class);
    com.obvolia.ops.data.repository.logs.LogRepository parameters2 = (com.obvolia.ops.data.repository.logs.LogRepository) targetScope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    // Argument order must match the constructor's parameter list: user, push-notification, then
    // log repository.
    return new SignUpCompletedUseCase(parameters0,parameters1,parameters2);
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  /**
   * Returning the scope as-is means no annotation redirects lookups to another scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
