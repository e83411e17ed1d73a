/*
 * A Toothpick factory that builds NoteAppMixMapperImpl through its no-argument constructor,
 * needing nothing from the scope.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.Factory;
import toothpick.Scope;

public final class NoteAppMixMapperImpl__Factory implements Factory<NoteAppMixMapperImpl> {

    @Override
    public NoteAppMixMapperImpl createInstance(Scope scope) {
        return new NoteAppMixMapperImpl();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the same scope it was given, so creation happens in the requesting scope.
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        // All annotation flags are false, so Toothpick applies no scoping, singleton or release
        // handling.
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
