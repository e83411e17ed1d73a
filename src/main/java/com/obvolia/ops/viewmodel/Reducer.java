/*
 * Contract that derives a state from the current state and an action.
 */
package com.obvolia.ops.viewmodel;

public interface Reducer<S,A> {
    S reduce(S state, A action);
}
