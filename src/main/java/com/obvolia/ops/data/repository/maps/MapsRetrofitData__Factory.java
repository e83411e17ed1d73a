/*
 * Builds MapsRetrofitData for the Toothpick injector by taking RetrofitHelper from the supplied
 * scope and passing it to the @Inject constructor. Every annotation flag returns false, so no
 * scoping or singleton sharing is declared.
 */
package com.obvolia.ops.data.repository.maps;

import com.obvolia.ops.data.network.retrofit.RetrofitHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class MapsRetrofitData__Factory implements Factory<com.obvolia.ops.data.repository.maps.MapsRetrofitData> {
    @Override
    public com.obvolia.ops.data.repository.maps.MapsRetrofitData createInstance(Scope scope) {
        // The target scope is the given scope itself, since getTargetScope returns it unchanged.
        Scope targetScope = (toothpick.Scope) getTargetScope(scope);
        com.obvolia.ops.data.network.retrofit.RetrofitHelper retrofitHelper = (com.obvolia.ops.data.network.retrofit.RetrofitHelper) targetScope.getInstance(com.obvolia.ops.data.network.retrofit.RetrofitHelper.class);
        return new com.obvolia.ops.data.repository.maps.MapsRetrofitData(retrofitHelper);
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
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
