/*
 * Sets UserMapperImpl's sessionManager from the scope's SessionManager; it is the only field this
 * injector touches, and it runs after the factory constructs the object.
 */
package com.obvolia.ops.data.model.mapper.user;

import com.obvolia.ops.data.preferences.SessionManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserMapperImpl__MemberInjector implements MemberInjector<com.obvolia.ops.data.model.mapper.user.UserMapperImpl> {
  @Override
  public void inject(com.obvolia.ops.data.model.mapper.user.UserMapperImpl target, Scope scope) {
    target.sessionManager = scope.getInstance(SessionManager.class);
  }
}
