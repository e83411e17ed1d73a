/*
 * Lets Toothpick build NoteDataFactory. createInstance resolves the six constructor arguments from
 * the scope in constructor order and returns a new factory on each call. NoteCache is requested by
 * its interface type, so whatever the scope binds to it is what every store receives. All
 * annotation flags are false, so no scope, singleton or releasable behaviour is declared here.
 */
package com.obvolia.ops.data.repository.notes;

import com.obvolia.ops.data.model.mapper.timeline.NoteMapper;
import com.obvolia.ops.data.repository.file.FileRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for com.obvolia.ops.data.repository.notes.NoteDataFactory */
public final class NoteDataFactory__Factory implements Factory<NoteDataFactory> {
  /** Creates and injects new instances of {@code NoteDataFactory}. */
  @Override public NoteDataFactory createInstance(Scope scope) {
    // The scope passed in is used unchanged as the target scope.
    scope = getTargetScope(scope);
    return new NoteDataFactory(
        scope.getInstance(NoteRetrofitData.class)
        , 		scope.getInstance(NoteCache.class)
        , 		scope.getInstance(UserRepository.class)
        , 		scope.getInstance(FileRepository.class)
        , 		scope.getInstance(NoteMapper.class)
        , 		scope.getInstance(LogRepository.class)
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
