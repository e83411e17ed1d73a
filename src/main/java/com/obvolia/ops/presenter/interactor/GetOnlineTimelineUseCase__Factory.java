/*
 * createInstance is Toothpick's entry point for a GetOnlineTimelineUseCase. It resolves the note,
 * field and timeline repositories from the target scope and builds a new use case from them each
 * time, keeping nothing itself.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.data.repository.notes.NoteRepository;
import com.obvolia.ops.data.repository.timeline.TimelineRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetOnlineTimelineUseCase from the NoteRepository, FieldRepository and TimelineRepository
 * found in the requesting scope.
 */
public final class GetOnlineTimelineUseCase__Factory implements Factory<GetOnlineTimelineUseCase> {
  @Override
  public GetOnlineTimelineUseCase createInstance(Scope scope) {
    // The target scope is simply the requesting scope, so all three lookups happen there.
    Scope targetScope = getTargetScope(scope);
    final NoteRepository noteRepository = targetScope.getInstance(NoteRepository.class) ;
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    final TimelineRepository timelineRepository = targetScope.getInstance(TimelineRepository.class) ;
    GetOnlineTimelineUseCase getOnlineTimelineUseCase = new GetOnlineTimelineUseCase(noteRepository, fieldRepository, timelineRepository);
    return getOnlineTimelineUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Because each flag returns false, Toothpick stores no instance from this factory and calls
   * createInstance for every injection.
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
