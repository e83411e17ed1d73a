/*
 * Builds NoteRetrofitData for Toothpick by taking RetrofitHelper from the caller's scope and
 * passing it to the constructor. Every annotation query returns false, so the instance is not kept
 * as a singleton, and getTargetScope keeps the scope that asked.
 */
package com.obvolia.ops.data.repository.notes;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NoteRetrofitData__Factory implements Factory<com.obvolia.ops.data.repository.notes.NoteRetrofitData> {
  @Override
  public com.obvolia.ops.data.repository.notes.NoteRetrofitData createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each new NoteRetrofitData shares whichever RetrofitHelper the scope resolves, so all of them
    // send their requests through it.
    com.obvolia.ops.data.repository.notes.NoteRetrofitData noteRetrofitData = new com.obvolia.ops.data.repository.notes.NoteRetrofitData(targetScope.getInstance(com.obvolia.ops.data.network.retrofit.RetrofitHelper.class));
    return noteRetrofitData;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
