/*
 * Creates a UserRetrofitData from two dependencies resolved in the caller's scope, a
 * RetrofitHelper and a RetrofitStringBuilder, passed to the constructor in that order. Its
 * RetrofitHelper comes from injection, while VersionRepository constructs its own. getTargetScope
 * returns the incoming scope unchanged and every annotation flag returns false, so the object gets
 * no scope, singleton or releasable handling.
 */
package com.obvolia.ops.data.repository.users;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UserRetrofitData__Factory implements Factory<com.obvolia.ops.data.repository.users.UserRetrofitData> {

  @Override
  public com.obvolia.ops.data.repository.users.UserRetrofitData createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.network.retrofit.RetrofitHelper retrofitHelper = targetScope.getInstance(com.obvolia.ops.data.network.retrofit.RetrofitHelper.class);
    com.obvolia.ops.data.network.retrofit.RetrofitStringBuilder retrofitStringBuilder = targetScope.getInstance(com.obvolia.ops.data.network.retrofit.RetrofitStringBuilder.class);
    return new com.obvolia.ops.data.repository.users.UserRetrofitData(retrofitHelper, retrofitStringBuilder);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
