/*
 * Builds DeleteNoteUseCase for Toothpick from a NoteRepository resolved in the requesting scope.
 * Because no scope or singleton flag is set, it returns a new instance on every call.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.notes.NoteRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteNoteUseCase__Factory implements Factory<DeleteNoteUseCase> {
  @Override
  public DeleteNoteUseCase createInstance(Scope scope) {
    // The repository is resolved before construction, so a scope without NoteRepository fails here
    // rather than inside the use case.
    NoteRepository noteRepository = getTargetScope(scope).getInstance(com.obvolia.ops.data.repository.notes.NoteRepository.class);
    DeleteNoteUseCase deleteNoteUseCase = new DeleteNoteUseCase(noteRepository);
    return deleteNoteUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

  @Override
  public boolean hasReleasableAnnotation() {
		return false;
	}
}
