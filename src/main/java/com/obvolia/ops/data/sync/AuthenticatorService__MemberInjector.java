/*
 * Fills the two @Inject fields of AuthenticatorService, UserRepository and SessionManager, by
 * asking the given scope for each type. It assigns them directly, so those fields must not be
 * private.
 */
package com.obvolia.ops.data.sync;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/* Code generated – editing is pointless. */
public final class AuthenticatorService__MemberInjector implements MemberInjector<com.obvolia.ops.data.sync.AuthenticatorService> {
  @Override
  public void inject(com.obvolia.ops.data.sync.AuthenticatorService target, Scope scope) {
    target.mUserRepository = (com.obvolia.ops.data.repository.users.UserRepository)scope.getInstance(com.obvolia.ops.data.repository.users.UserRepository.class);
    target.mSessionManager = (com.obvolia.ops.data.preferences.SessionManager)scope.getInstance(com.obvolia.ops.data.preferences.SessionManager.class);
  }
}
