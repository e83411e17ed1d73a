/*
 * A Toothpick factory that gathers six repositories from the requesting scope and passes them to
 * the use case constructor in one call. getTargetScope returns the scope it is given, and every
 * annotation flag is false. As a result, the factory marks neither scope nor singleton handling
 * for what it builds.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.notes.NoteRepository;
import com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository;
import com.obvolia.ops.data.repository.timeline.TimelineRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GetEnterpriseDataUseCase from the UserRepository, NoteRepository, FieldRepository,
 * TimelineRepository, PushNotificationRepository and LogRepository found in the requesting scope.
 */
public final class GetEnterpriseDataUseCase__Factory implements Factory<GetEnterpriseDataUseCase> {
  @Override
  public GetEnterpriseDataUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The six lookups run one after another before the constructor is reached, so a failing lookup
    // stops creation before any use case exists.
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    final NoteRepository noteRepository = targetScope.getInstance(NoteRepository.class) ;
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    final TimelineRepository timelineRepository = targetScope.getInstance(TimelineRepository.class) ;
    final PushNotificationRepository pushNotificationRepository = targetScope.getInstance(PushNotificationRepository.class) ;
    final LogRepository logRepository = targetScope.getInstance(LogRepository.class) ;
    // The constructor order is user, note, field, timeline, push notification, then log
    // repository. This call must track any change to that order.
    GetEnterpriseDataUseCase getEnterpriseDataUseCase = new GetEnterpriseDataUseCase(userRepository, noteRepository, fieldRepository, timelineRepository, pushNotificationRepository, logRepository);
    return getEnterpriseDataUseCase;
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
