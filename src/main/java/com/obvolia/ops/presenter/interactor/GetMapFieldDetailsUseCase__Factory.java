/*
 * A Toothpick factory that fetches a FieldRepository and a NoteRepository from the requesting
 * scope and builds the use case with them. All five annotation queries report false.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.data.repository.notes.NoteRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetMapFieldDetailsUseCase from the FieldRepository and NoteRepository found in the
 * requesting scope.
 */
public final class GetMapFieldDetailsUseCase__Factory implements Factory<GetMapFieldDetailsUseCase> {
  @Override
  public GetMapFieldDetailsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    final NoteRepository noteRepository = targetScope.getInstance(NoteRepository.class) ;
    // The field repository comes first and the note repository second, following the constructor's
    // parameter order.
    GetMapFieldDetailsUseCase getMapFieldDetailsUseCase = new GetMapFieldDetailsUseCase(fieldRepository, noteRepository);
    return getMapFieldDetailsUseCase;
  }

  /**
   * Both lookups use the caller's own scope, since it is returned unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
