/*
 * A Toothpick factory that builds UpdatedSeedMapperImpl through its no-argument constructor, so
 * nothing is read from the scope.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdatedSeedMapperImpl__Factory implements Factory<UpdatedSeedMapperImpl> {

    @Override
    public UpdatedSeedMapperImpl createInstance(Scope scope) {
        return new UpdatedSeedMapperImpl();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the given scope, so the instance is created where it was requested.
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        // All flags are false, so no scoping, singleton or release behaviour applies.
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
