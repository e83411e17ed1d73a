package com.obvolia.ops.data.model.interfaces;

/**
 * Interface used to cast the member fields of different objects into one single type.
 */

public interface UserName {
    String getUsername();

    String getFirstName();

    String getLastName();

    String getId();

    /**
     * Redeclaring equals here does not force implementers to override it.
     */
    @Override
    boolean equals(final Object o);
}
