/*
 * Builds NoteOnlineDataImpl for the Toothpick injector: createInstance resolves the five
 * constructor dependencies (Retrofit data, note cache, file repository, note mapper and log
 * repository) from the scope and passes them in constructor order. Every annotation query returns
 * false, so the injector does not keep the result as a singleton. getTargetScope returns the given
 * scope unchanged, so dependencies come from whichever scope asked.
 */
package com.obvolia.ops.data.repository.notes;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NoteOnlineDataImpl__Factory implements Factory<com.obvolia.ops.data.repository.notes.NoteOnlineDataImpl> {
  @Override
  public com.obvolia.ops.data.repository.notes.NoteOnlineDataImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order must match the NoteOnlineDataImpl constructor, and each getInstance may
    // itself build its dependency through that type's own factory.
    com.obvolia.ops.data.repository.notes.NoteOnlineDataImpl noteOnlineDataImpl = new com.obvolia.ops.data.repository.notes.NoteOnlineDataImpl(targetScope.getInstance(com.obvolia.ops.data.repository.notes.NoteRetrofitData.class), targetScope.getInstance(com.obvolia.ops.data.repository.notes.NoteCache.class), targetScope.getInstance(com.obvolia.ops.data.repository.file.FileRepository.class), targetScope.getInstance(com.obvolia.ops.data.model.mapper.timeline.NoteMapper.class), targetScope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class));
    return noteOnlineDataImpl;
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
