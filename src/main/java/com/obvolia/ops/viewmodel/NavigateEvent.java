/*
 * Immutable pair of a navigation type and a bundle of data, both set once at construction.
 */
package com.obvolia.ops.viewmodel;

public final class NavigateEvent<T, B> {
    private final T type;
    private final B bundle;

    public NavigateEvent(T type, B bundle) {
        this.type = type;
        this.bundle = bundle;
    }

    public T getType() {
        return type;
    }

    public B getBundle() {
        return bundle;
    }
}
