package com.obvolia.ops.data.events;

import com.obvolia.ops.data.model.field.FieldRoom;

/**
 * Carries one FieldRoom given to the constructor and holds no other state.
 */
public class FieldClickedEvent {
    private FieldRoom mField;

    public FieldClickedEvent(FieldRoom field) {
        mField = field;
    }

    public FieldRoom getField() {
        return mField;
    }
}
