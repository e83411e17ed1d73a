/*
 * Sets mUserMapperImpl on a constructed UserCacheImpl to the UserMapperImpl from the given scope;
 * UserCacheImpl__Factory invokes it after the constructor returns.
 */
package com.obvolia.ops.data.repository.users;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UserCacheImpl__MemberInjector implements MemberInjector<com.obvolia.ops.data.repository.users.UserCacheImpl> {

  @Override
  public void inject(com.obvolia.ops.data.repository.users.UserCacheImpl target, Scope scope) {
    target.mUserMapperImpl = scope.getInstance(com.obvolia.ops.data.model.mapper.user.UserMapperImpl.class);
  }
}
