/*
 * Toothpick calls createInstance with the scope that needs a GetNoteDetailsUseCase. The four
 * repositories are fetched from it and handed straight to the constructor, and no reference to the
 * result is kept, so each call returns a new instance.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.notes.NoteRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetNoteDetailsUseCase from the NoteRepository, FieldRepository, UserRepository and
 * LogRepository found in the requesting scope.
 */
public final class GetNoteDetailsUseCase__Factory implements Factory<GetNoteDetailsUseCase> {
  @Override
  public GetNoteDetailsUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the repositories come from the scope that
    // asked.
    Scope targetScope = getTargetScope(scope);
    final NoteRepository noteRepository = targetScope.getInstance(NoteRepository.class) ;
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    GetNoteDetailsUseCase getNoteDetailsUseCase = new GetNoteDetailsUseCase(noteRepository, fieldRepository, userRepository, logRepository);
    return getNoteDetailsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags are false, so the factory's result is neither cached nor bound to a
   * scope, and every request reaches createInstance.
   */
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
