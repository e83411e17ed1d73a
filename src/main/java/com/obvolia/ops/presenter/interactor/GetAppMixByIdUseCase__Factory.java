/*
 * Produces GetAppMixByIdUseCase by handing it the NoteCache found in the requesting scope. No
 * flags are set, so each request builds a new instance.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.notes.NoteCache;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAppMixByIdUseCase__Factory implements Factory<GetAppMixByIdUseCase> {
  @Override
  public GetAppMixByIdUseCase createInstance(Scope scope) {
    // In a scope that installs NoteModule, this lookup resolves to NoteCacheImpl, unlike
    // GetAppMixUseCase, which is given an ApplicationCache instead.
    NoteCache noteCache = getTargetScope(scope).getInstance(com.obvolia.ops.data.repository.notes.NoteCache.class);
    GetAppMixByIdUseCase getAppMixByIdUseCase = new GetAppMixByIdUseCase(noteCache);
    return getAppMixByIdUseCase;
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
