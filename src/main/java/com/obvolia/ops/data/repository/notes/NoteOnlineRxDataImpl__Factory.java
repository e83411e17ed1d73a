/*
 * Builds NoteOnlineRxDataImpl for Toothpick in two steps. createInstance resolves the six
 * constructor dependencies from the scope and calls the constructor, then the member injector
 * fills the field marked @Inject. One injector is made when the factory is created and is reused
 * for every instance. All annotation queries return false, so the binding is not kept as a
 * singleton, and getTargetScope keeps the caller's scope.
 */
package com.obvolia.ops.data.repository.notes;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NoteOnlineRxDataImpl__Factory implements Factory<com.obvolia.ops.data.repository.notes.NoteOnlineRxDataImpl> {
  private MemberInjector<com.obvolia.ops.data.repository.notes.NoteOnlineRxDataImpl> memberInjector;

  public  NoteOnlineRxDataImpl__Factory() {
    memberInjector = new NoteOnlineRxDataImpl__MemberInjector();
  }

  @Override
  public com.obvolia.ops.data.repository.notes.NoteOnlineRxDataImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.obvolia.ops.data.repository.notes.NoteOnlineRxDataImpl noteOnlineRxDataImpl = new com.obvolia.ops.data.repository.notes.NoteOnlineRxDataImpl(targetScope.getInstance(com.obvolia.ops.data.repository.notes.NoteRetrofitData.class), targetScope.getInstance(com.obvolia.ops.data.repository.notes.NoteCache.class), targetScope.getInstance(com.obvolia.ops.data.repository.users.UserRepository.class), targetScope.getInstance(com.obvolia.ops.data.repository.file.FileRepository.class), targetScope.getInstance(com.obvolia.ops.data.model.mapper.timeline.NoteMapper.class), targetScope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class));
    // Must run after construction: it overwrites the mNoteOnlineData the constructor built with
    // the scope's NoteOnlineData binding, so that binding is the one used.
    memberInjector.inject(noteOnlineRxDataImpl, targetScope);
    return noteOnlineRxDataImpl;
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
