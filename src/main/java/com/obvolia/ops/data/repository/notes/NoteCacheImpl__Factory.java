/*
 * Lets Toothpick build NoteCacheImpl. createInstance resolves LogRepository, NoteMapper,
 * UserMapperImpl and SessionManager from the scope in constructor order and returns a new instance
 * on each call. Every annotation query answers false, so this factory ties the instance to no
 * scope and marks it neither singleton nor releasable.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.model.mapper.timeline.NoteMapper;
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for com.obvolia.ops.data.repository.notes.NoteCacheImpl */
public final class NoteCacheImpl__Factory implements Factory<NoteCacheImpl> {
  /** Creates and injects new instances of {@code NoteCacheImpl}. */
  @Override public NoteCacheImpl createInstance(Scope scope) {
    // The target scope is the one passed in, so all four dependencies are looked up there.
    scope = getTargetScope(scope);
    return new NoteCacheImpl(
        scope.getInstance(LogRepository.class)
        , 		scope.getInstance(NoteMapper.class)
        , 		scope.getInstance(UserMapperImpl.class)
        , 		scope.getInstance(SessionManager.class)
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
