/*
 * Toothpick factory that builds WebPageRepository by fetching its three constructor dependencies
 * from the scope it is given. All the boolean flags return false, declaring that the class has no
 * scope, singleton or releasable annotation, so nothing here binds the new instance to a scope.
 */
package com.obvolia.ops.data.repository.webpages;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/* Code generated – editing is pointless. */
public final class WebPageRepository__Factory implements Factory<com.obvolia.ops.data.repository.webpages.WebPageRepository> {
  @Override
  public com.obvolia.ops.data.repository.webpages.WebPageRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in constructor parameter order: UserRepository, SessionManager,
    // LogRepository.
    com.obvolia.ops.data.repository.users.UserRepository param1 = (com.obvolia.ops.data.repository.users.UserRepository)targetScope.getInstance(com.obvolia.ops.data.repository.users.UserRepository.class);
    com.obvolia.ops.data.preferences.SessionManager param2 = (com.obvolia.ops.data.preferences.SessionManager)targetScope.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
    com.obvolia.ops.data.repository.logs.LogRepository param3 = (com.obvolia.ops.data.repository.logs.LogRepository)targetScope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
    return new com.obvolia.ops.data.repository.webpages.WebPageRepository(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, the caller's scope is used as it is for resolving dependencies.
    return scope;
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
}
