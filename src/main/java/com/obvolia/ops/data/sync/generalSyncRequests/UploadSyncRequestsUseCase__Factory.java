/*
 * Toothpick factory for UploadSyncRequestsUseCase. createInstance resolves four dependencies one
 * by one in the requesting scope and passes them to the constructor in its parameter order. All
 * has...Annotation flags are false, so each request builds a new, unscoped instance.
 */
package com.obvolia.ops.data.sync.generalSyncRequests;

import com.obvolia.ops.data.repository.applications.ApplicationRepository;
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;
import com.obvolia.ops.data.repository.notes.NoteRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a UploadSyncRequestsUseCase from the NoteRepository, ChemicalsRepository,
 * ApplicationRepository and UserRepository found in the requesting scope.
 */
public final class UploadSyncRequestsUseCase__Factory implements Factory<UploadSyncRequestsUseCase> {
  @Override
  public UploadSyncRequestsUseCase createInstance(Scope scope) {
    // The factory has no scope of its own, so lookups begin in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    // A dependency that cannot be found or built makes getInstance throw, so no use case is
    // created.
    final NoteRepository noteRepository = targetScope.getInstance(NoteRepository.class) ;
    final ChemicalsRepository chemicalsRepository = targetScope.getInstance(ChemicalsRepository.class) ;
    final ApplicationRepository applicationRepository = targetScope.getInstance(ApplicationRepository.class) ;
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    UploadSyncRequestsUseCase uploadSyncRequestsUseCase = new UploadSyncRequestsUseCase(noteRepository, chemicalsRepository, applicationRepository, userRepository);
    return uploadSyncRequestsUseCase;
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

  /**
   * False, so the new instance is not cached for later requests.
   */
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
