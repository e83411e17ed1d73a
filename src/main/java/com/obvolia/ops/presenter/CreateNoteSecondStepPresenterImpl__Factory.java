/*
 * Builds CreateNoteSecondStepPresenterImpl for the Toothpick injector. It resolves six
 * dependencies from the given scope: the selected-enterprise, delete-note and app-mix use cases,
 * the note cache, the log repository and the session manager. Every has…Annotation method returns
 * false, so no scope, singleton or releasable handling applies and each request gets a fresh
 * presenter.
 */
package com.obvolia.ops.presenter;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.notes.NoteCache;
import com.obvolia.ops.presenter.interactor.DeleteNoteUseCase;
import com.obvolia.ops.presenter.interactor.GetAppMixByIdUseCase;
import com.obvolia.ops.presenter.interactor.GetSelectedEnterpriseUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateNoteSecondStepPresenterImpl__Factory implements Factory<com.obvolia.ops.presenter.CreateNoteSecondStepPresenterImpl> {
  @SuppressWarnings("unchecked")
  @Override public com.obvolia.ops.presenter.CreateNoteSecondStepPresenterImpl createInstance(Scope scope) {
    // Dependencies are looked up in the scope passed in, since getTargetScope returns it
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    GetSelectedEnterpriseUseCase getSelectedEnterpriseUseCase = (GetSelectedEnterpriseUseCase) targetScope.getInstance(GetSelectedEnterpriseUseCase.class);
    DeleteNoteUseCase deleteNoteUseCase = (DeleteNoteUseCase) targetScope.getInstance(DeleteNoteUseCase.class);
    GetAppMixByIdUseCase getAppMixByIdUseCase = (GetAppMixByIdUseCase) targetScope.getInstance(GetAppMixByIdUseCase.class);
    NoteCache noteCache = (NoteCache) targetScope.getInstance(NoteCache.class);
    LogRepository logRepository = (LogRepository) targetScope.getInstance(LogRepository.class);
    SessionManager sessionManager = (SessionManager) targetScope.getInstance(SessionManager.class);
    // The order must match the presenter constructor's parameters, because several of them are
    // resolved as distinct types from the same scope.
    return new com.obvolia.ops.presenter.CreateNoteSecondStepPresenterImpl(getSelectedEnterpriseUseCase, deleteNoteUseCase, getAppMixByIdUseCase, noteCache, logRepository, sessionManager);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
