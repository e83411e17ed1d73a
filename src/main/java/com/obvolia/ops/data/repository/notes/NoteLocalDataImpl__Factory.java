/*
 * Builds NoteLocalDataImpl for the Toothpick dependency-injection library by resolving a NoteCache
 * and a LogRepository from the given scope and passing them to the constructor.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class NoteLocalDataImpl__Factory implements Factory<NoteLocalDataImpl> {

  @Override
  public NoteLocalDataImpl createInstance(Scope scope) {
    // The target scope is the scope passed in, so both dependencies are looked up in the caller's
    // scope.
    scope = getTargetScope(scope);
    NoteLocalDataImpl target = new NoteLocalDataImpl(
        (com.obvolia.ops.data.repository.notes.NoteCache) scope.getInstance(com.obvolia.ops.data.repository.notes.NoteCache.class),
        (com.obvolia.ops.data.repository.logs.LogRepository) scope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class)
    );
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag here reports false, so no scope or singleton annotation applies and each
    // createInstance call constructs a new object.
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
