/*
 * Toothpick factory that builds a UserPermissionsUtils with its no-argument constructor and
 * injects nothing from the scope. Every annotation query returns false and getTargetScope returns
 * the scope it is given, so each request creates a new, unscoped instance.
 */
package com.obvolia.ops.view.util.permissions;

import toothpick.Factory;
import toothpick.Scope;

public final class UserPermissionsUtils__Factory implements Factory<com.obvolia.ops.view.util.permissions.UserPermissionsUtils> {
  @SuppressWarnings("unchecked")
  @Override
  public com.obvolia.ops.view.util.permissions.UserPermissionsUtils createInstance(Scope scope) {
    UserPermissionsUtils userPermissionsUtils = new UserPermissionsUtils();
    return userPermissionsUtils;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
