package com.obvolia.ops.data.model.interfaces;

/**
 * Interface that defines basic functionality of a Tile Item
 */
public interface FieldTileItem extends OperationItem {
    /**
     * Action codes a tile can trigger; each value must stay distinct.
     */
    int YIELD_PREDICTION_DETAILS_ACTION = 0;
    int ADD_EVENT_TILE_ACTION = 1;

    String getFieldId();

    String getFieldName();

    void setFieldName(final String fieldName);

    int getTileType();
}
