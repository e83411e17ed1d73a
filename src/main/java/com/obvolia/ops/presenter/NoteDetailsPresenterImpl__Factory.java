/*
 * Builds a NoteDetailsPresenterImpl for Toothpick. createInstance pulls each of the six
 * constructor dependencies from the scope, in the constructor's parameter order, and passes them
 * in. Every annotation flag answers false and getTargetScope returns the caller's scope. As a
 * result, the presenter is neither kept as a singleton nor bound to a named scope, and each call
 * builds a new object.
 */
package com.obvolia.ops.presenter;

import com.obvolia.ops.data.repository.notes.NoteCache;
import com.obvolia.ops.presenter.interactor.GetEventDetailsUseCase;
import com.obvolia.ops.presenter.interactor.GetFieldPermissionUseCase;
import com.obvolia.ops.presenter.interactor.GetNoteApplicationUseCase;
import com.obvolia.ops.presenter.interactor.GetNoteDetailsUseCase;
import com.obvolia.ops.presenter.interactor.LoadEventMapLayerUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class NoteDetailsPresenterImpl__Factory implements Factory<NoteDetailsPresenterImpl> {
  @Override
  public NoteDetailsPresenterImpl createInstance(Scope scope) {
    // Dependencies are looked up in the scope the caller passed, because getTargetScope returns it
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    NoteDetailsPresenterImpl noteDetailsPresenterImpl = new NoteDetailsPresenterImpl(
        targetScope.getInstance(GetNoteApplicationUseCase.class)
        , targetScope.getInstance(GetNoteDetailsUseCase.class)
        , targetScope.getInstance(GetEventDetailsUseCase.class)
        , targetScope.getInstance(GetFieldPermissionUseCase.class)
        , targetScope.getInstance(LoadEventMapLayerUseCase.class)
        , targetScope.getInstance(NoteCache.class)
    );
    return noteDetailsPresenterImpl;
  }

  /**
   * A false here and in the sibling flags means Toothpick keeps no reference to the built
   * presenter between requests.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
