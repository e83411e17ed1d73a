/*
 * Fills EnterpriseDetailsMapperImpl's sessionManager field with the SessionManager resolved from
 * the given scope; the field is assigned directly, so it cannot be private.
 */
package com.obvolia.ops.data.model.mapper.user;

import com.obvolia.ops.data.preferences.SessionManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EnterpriseDetailsMapperImpl__MemberInjector implements MemberInjector<com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl> {
  @Override
  public void inject(com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl target, Scope scope) {
    target.sessionManager = scope.getInstance(SessionManager.class);
  }
}
