/*
 * A Toothpick factory that builds EviChangeMapperImpl through its no-argument constructor, with no
 * dependencies taken from the scope.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.Factory;
import toothpick.Scope;

public final class EviChangeMapperImpl__Factory implements Factory<EviChangeMapperImpl> {

    @Override
    public EviChangeMapperImpl createInstance(Scope scope) {
        return new EviChangeMapperImpl();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The target scope is the requesting scope itself, with no walk to a parent.
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        // All five flags are false: no scope, singleton or releasable annotation applies to this
        // class.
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
