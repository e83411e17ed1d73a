/*
 * Builds FieldRetrofitData for Toothpick by resolving its RetrofitHelper from the scope passed in
 * and giving it to the constructor. getTargetScope returns that same scope, and every annotation
 * flag is false, so Toothpick treats the class as unscoped rather than as a singleton or
 * releasable instance.
 */
package com.obvolia.ops.data.repository.fields;

import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FieldRetrofitData__Factory implements toothpick.Factory<com.obvolia.ops.data.repository.fields.FieldRetrofitData> {
  public com.obvolia.ops.data.repository.fields.FieldRetrofitData createInstance(toothpick.Scope scope) {
    com.obvolia.ops.data.network.retrofit.RetrofitHelper targetInstance = getTargetScope(scope).getInstance(com.obvolia.ops.data.network.retrofit.RetrofitHelper.class);
    return new com.obvolia.ops.data.repository.fields.FieldRetrofitData(targetInstance);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
