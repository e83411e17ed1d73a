/*
 * A Toothpick factory that builds DeviceCoordinatesMapperImpl through its no-argument constructor,
 * so it needs nothing from the scope.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.Factory;
import toothpick.Scope;

public final class DeviceCoordinatesMapperImpl__Factory implements Factory<DeviceCoordinatesMapperImpl> {

    @Override
    public DeviceCoordinatesMapperImpl createInstance(Scope scope) {
        return new DeviceCoordinatesMapperImpl();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the requesting scope unchanged, so the instance belongs to whichever scope asked
        // for it.
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        // Every flag below is false, so Toothpick treats this class as neither scoped, singleton
        // nor releasable.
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
