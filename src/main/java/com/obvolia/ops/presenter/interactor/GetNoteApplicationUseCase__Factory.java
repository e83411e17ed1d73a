/*
 * Toothpick uses this factory whenever a GetNoteApplicationUseCase is injected or requested.
 * createInstance resolves the five repositories one after another and passes them to the
 * constructor in the order it declares. Nothing is kept between calls, so every call builds a new
 * use case around whatever repository instances the scope binds.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.applications.ApplicationRepository;
import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.notes.NoteRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetNoteApplicationUseCase from the NoteRepository, ApplicationRepository,
 * FieldRepository, UserRepository and LogRepository found in the requesting scope.
 */
public final class GetNoteApplicationUseCase__Factory implements Factory<GetNoteApplicationUseCase> {
  @Override
  public GetNoteApplicationUseCase createInstance(Scope scope) {
    // Every lookup below goes through the scope returned here, which is the requesting scope
    // itself, so changing getTargetScope moves all five lookups at once.
    Scope targetScope = getTargetScope(scope);
    final NoteRepository noteRepository = targetScope.getInstance(NoteRepository.class) ;
    final ApplicationRepository applicationRepository = targetScope.getInstance(ApplicationRepository.class) ;
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    GetNoteApplicationUseCase getNoteApplicationUseCase = new GetNoteApplicationUseCase(noteRepository, applicationRepository, fieldRepository, userRepository, logRepository);
    return getNoteApplicationUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, Toothpick keeps no built instance as a singleton or releasable object
   * and ties it to no scope, so createInstance runs again on each request.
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
