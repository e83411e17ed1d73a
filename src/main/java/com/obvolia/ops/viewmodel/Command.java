/*
 * Immutable pair holding a command type and its accompanying value, each fixed once by the
 * constructor.
 */
package com.obvolia.ops.viewmodel;

public final class Command<T, V> {
    private final T commandType;
    private final V value;

    public Command(T commandType, V value) {
        this.commandType = commandType;
        this.value = value;
    }

    public T getCommandType() {
        return commandType;
    }

    public V getValue() {
        return value;
    }
}
