/*
 * Adds calls to OperationsView to show one field's details and its map.
 */
package com.obvolia.ops.view.view;

import com.obvolia.ops.data.model.field.FieldRoom;

public interface OperationByFieldView extends OperationsView{

    void displayField(FieldRoom field);

    void displayMap(FieldRoom field);
}
