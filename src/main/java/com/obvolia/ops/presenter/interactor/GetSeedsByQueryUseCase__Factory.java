/*
 * Creates GetSeedsByQueryUseCase when a Toothpick scope asks for one. The EventRepository binding
 * is fetched from that same scope and injected through the constructor.
 */
package com.obvolia.ops.presenter.interactor;

import com.obvolia.ops.data.repository.events.EventRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSeedsByQueryUseCase__Factory implements Factory<GetSeedsByQueryUseCase> {
  @Override
  public GetSeedsByQueryUseCase createInstance(Scope scope) {
    // If the EventRepository lookup throws, the exception leaves createInstance before any use
    // case object is built.
    Scope targetScope = getTargetScope(scope);
    final EventRepository eventRepository = targetScope.getInstance(EventRepository.class) ;
    GetSeedsByQueryUseCase getSeedsByQueryUseCase = new GetSeedsByQueryUseCase(eventRepository);
    return getSeedsByQueryUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every has* flag returns false, so nothing here asks Toothpick to keep, scope or release the
   * instance.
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
