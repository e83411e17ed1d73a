package com.obvolia.ops.data.events;

/**
 * Marker event with no fields; its type is its whole content.
 */
public class DisplayKeyboardEvent {

    public DisplayKeyboardEvent() {

    }
}
