/*
 * A Toothpick factory that builds EviChangesMapperImpl by fetching an EviChangeMapper from the
 * scope and passing it to the constructor.
 */
package com.obvolia.ops.data.model.mapper.timeline;

import toothpick.Factory;
import toothpick.Scope;

public final class EviChangesMapperImpl__Factory implements Factory<EviChangesMapperImpl> {

    @Override
    public EviChangesMapperImpl createInstance(Scope scope) {
        // Resolves by interface through the target scope, so the implementation received depends
        // on that scope's binding for EviChangeMapper.
        EviChangeMapper eviChangeMapper = getTargetScope(scope).getInstance(EviChangeMapper.class);
        return new EviChangesMapperImpl(eviChangeMapper);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        // Every flag is false, so the class is treated as unscoped and non-singleton.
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
