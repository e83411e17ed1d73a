/*
 * Builds NoteRepository for Toothpick by resolving its single NoteDataFactory dependency from the
 * caller's scope. All annotation queries return false, so the repository is not held as a
 * singleton. Each build through this factory makes a new repository around whatever
 * NoteDataFactory the scope supplies.
 */
package com.obvolia.ops.data.repository.notes;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NoteRepository__Factory implements Factory<com.obvolia.ops.data.repository.notes.NoteRepository> {
  @Override
  public com.obvolia.ops.data.repository.notes.NoteRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.repository.notes.NoteRepository noteRepository = new com.obvolia.ops.data.repository.notes.NoteRepository(targetScope.getInstance(com.obvolia.ops.data.repository.notes.NoteDataFactory.class));
    return noteRepository;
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
