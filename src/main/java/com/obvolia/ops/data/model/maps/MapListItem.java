/*
 * Common type for map layer list rows, each reporting its row kind.
 */
package com.obvolia.ops.data.model.maps;

import com.obvolia.ops.data.constants.MapLayerConstants;

public interface MapListItem {
    MapLayerConstants.MapLayerListItemType getItemType();
}
