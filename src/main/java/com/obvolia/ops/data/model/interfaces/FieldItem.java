package com.obvolia.ops.data.model.interfaces;

/**
 * This interface give a generic type for field based items
 */
public interface FieldItem {
    /**
     * Type code of the item; valid values are set by implementers.
     */
    int getType();
}
