/*
 * A Toothpick factory that resolves five repositories and a SessionManager from the requesting
 * scope and passes all six to the use case constructor. getTargetScope returns the same scope it
 * receives, and every annotation flag is false. As a result, the factory asks for neither scope
 * binding nor singleton reuse.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.applications.ApplicationRepository;
import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.notes.NoteRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetLocalTimelineUseCase from the NoteRepository, FieldRepository, ApplicationRepository,
 * UserRepository, LogRepository and SessionManager found in the requesting scope.
 */
public final class GetLocalTimelineUseCase__Factory implements Factory<GetLocalTimelineUseCase> {
  @Override
  public GetLocalTimelineUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The six lookups all go through the one target scope, and each finishes before the
    // constructor runs. If any of them fails, no use case is created.
    final NoteRepository noteRepository = targetScope.getInstance(NoteRepository.class) ;
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    final ApplicationRepository applicationRepository = targetScope.getInstance(ApplicationRepository.class) ;
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    final SessionManager sessionManager = targetScope.getInstance(SessionManager.class) ;
    // The order is note, field, application, user, log repository, then session manager. It is
    // positional, so reordering the constructor requires the same change here.
    GetLocalTimelineUseCase getLocalTimelineUseCase = new GetLocalTimelineUseCase(noteRepository, fieldRepository, applicationRepository, userRepository, logRepository, sessionManager);
    return getLocalTimelineUseCase;
  }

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
