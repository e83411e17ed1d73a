package com.obvolia.ops.data.model.maps;

/**
 * Only the type carries meaning, so any two instances are interchangeable.
 */
public class MapsLayersLoadedFlag {
    // empty marker type, carries no data
}
