/*
 * Builds MapsRepository for the Toothpick injector: createInstance fetches MapsDataFactory and
 * LogRepository from the scope it is given and passes them to the @Inject constructor. The
 * annotation flags all return false, marking the class as neither scoped, singleton nor
 * releasable.
 */
package com.obvolia.ops.data.repository.maps;

import com.obvolia.ops.data.repository.logs.LogRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MapsRepository__Factory implements Factory<com.obvolia.ops.data.repository.maps.MapsRepository> {
    @Override
    public com.obvolia.ops.data.repository.maps.MapsRepository createInstance(Scope scope) {
        // getTargetScope returns its argument, so both dependencies resolve from the scope
        // supplied by the caller.
        Scope targetScope = (toothpick.Scope) getTargetScope(scope);
        com.obvolia.ops.data.repository.maps.MapsDataFactory mapsDataFactory = (com.obvolia.ops.data.repository.maps.MapsDataFactory) targetScope.getInstance(com.obvolia.ops.data.repository.maps.MapsDataFactory.class);
        com.obvolia.ops.data.repository.logs.LogRepository logRepository = (com.obvolia.ops.data.repository.logs.LogRepository) targetScope.getInstance(com.obvolia.ops.data.repository.logs.LogRepository.class);
        return new com.obvolia.ops.data.repository.maps.MapsRepository(mapsDataFactory, logRepository);
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        // Returning false means the injector is not told to share one repository instance.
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

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public toothpick.Scope getTargetScope(Scope scope) {
        return scope;
    }
 }
