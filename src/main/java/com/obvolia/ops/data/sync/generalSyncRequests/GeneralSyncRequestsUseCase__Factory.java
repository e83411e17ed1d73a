/*
 * Toothpick factory for GeneralSyncRequestsUseCase. createInstance resolves nine dependencies one
 * after another from the scope that asks, then calls the constructor with them. Every
 * has...Annotation method returns false, so Toothpick treats the use case as unscoped and calls
 * createInstance again on each request rather than keeping one instance.
 */
package com.obvolia.ops.data.sync.generalSyncRequests;

import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.applications.ApplicationRepository;
import com.obvolia.ops.data.repository.chemicals.ChemicalsRepository;
import com.obvolia.ops.data.repository.cropplans.CropPlanRepository;
import com.obvolia.ops.data.repository.fields.FieldRepository;
import com.obvolia.ops.data.repository.maps.MapsRepository;
import com.obvolia.ops.data.repository.notes.NoteRepository;
import com.obvolia.ops.data.repository.timeline.TimelineRepository;
import com.obvolia.ops.data.repository.users.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GeneralSyncRequestsUseCase from the UserRepository, FieldRepository, CropPlanRepository,
 * MapsRepository, NoteRepository, TimelineRepository, ChemicalsRepository, ApplicationRepository
 * and SessionManager found in the requesting scope.
 */
public final class GeneralSyncRequestsUseCase__Factory implements Factory<GeneralSyncRequestsUseCase> {
  @Override
  public GeneralSyncRequestsUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so lookups start in the caller's scope, and
    // Toothpick may fall back to its parent scopes.
    Scope targetScope = getTargetScope(scope);
    // If a dependency can be neither found nor built, getInstance throws and no use case is made.
    final UserRepository userRepository = targetScope.getInstance(UserRepository.class) ;
    final FieldRepository fieldRepository = targetScope.getInstance(FieldRepository.class) ;
    final CropPlanRepository cropPlanRepository = targetScope.getInstance(CropPlanRepository.class) ;
    final MapsRepository mapsRepository = targetScope.getInstance(MapsRepository.class) ;
    final NoteRepository noteRepository = targetScope.getInstance(NoteRepository.class) ;
    final TimelineRepository timelineRepository = targetScope.getInstance(TimelineRepository.class) ;
    final ChemicalsRepository chemicalsRepository = targetScope.getInstance(ChemicalsRepository.class) ;
    final ApplicationRepository applicationRepository = targetScope.getInstance(ApplicationRepository.class) ;
    final SessionManager sessionManager = targetScope.getInstance(SessionManager.class) ;
    // The arguments follow the constructor's parameter order, each passed exactly as the scope
    // returned it.
    GeneralSyncRequestsUseCase generalSyncRequestsUseCase = new GeneralSyncRequestsUseCase(userRepository, fieldRepository, cropPlanRepository, mapsRepository, noteRepository, timelineRepository, chemicalsRepository, applicationRepository, sessionManager);
    return generalSyncRequestsUseCase;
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
   * With no singleton marking, two injections of the use case get two separate instances. Whether
   * those instances share repositories depends on how the repositories are bound.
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
