/*
 * A Toothpick factory that builds NoteMapperImpl by constructor injection of two mappers, one for
 * the application mix and one for device coordinates.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.Factory;
import toothpick.Scope;

public final class NoteMapperImpl__Factory implements Factory<NoteMapperImpl> {

  @Override
  public NoteMapperImpl createInstance(Scope scope) {
    // Computes the target scope once and uses it for both lookups, so both dependencies come from
    // the same scope.
    Scope targetScope = getTargetScope(scope);
    NoteAppMixMapper noteAppMixMapper = targetScope.getInstance(NoteAppMixMapper.class);
    DeviceCoordinatesMapper deviceCoordinatesMapper = targetScope.getInstance(DeviceCoordinatesMapper.class);
    // The argument order must match the constructor: the application-mix mapper first, then the
    // coordinates mapper.
    return new NoteMapperImpl(noteAppMixMapper, deviceCoordinatesMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Every flag is false, so the class is unscoped and non-singleton.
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
