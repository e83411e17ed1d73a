/*
 * Bundles an operation list with an empty-values flag, a field-empty flag and a map of fields
 * keyed by id.
 */
package com.obvolia.ops.data.model.operation

import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.interfaces.OperationItem
import java.util.HashMap

class ReturnedResultOperation {
    var operationList: List<OperationItem> = ArrayList()
    var isOperationValuesEmpty: Boolean = false
        private set
    var isFieldEmptyStatus: Boolean = false
    private var fieldList: HashMap<String, FieldRoom> = HashMap()

    fun getFieldList(): HashMap<String, FieldRoom> {
        return fieldList
    }

    fun setOperationValuesStatus(dataValuesStatus: Boolean) {
        this.isOperationValuesEmpty = dataValuesStatus
    }

    fun setField(field: FieldRoom) {
        // The map is keyed by the field's id, so a second field with the same id replaces the
        // first.
        fieldList[field.id] = field
    }

    fun setHashFields(fieldHashMap: HashMap<String, FieldRoom>) {
        // Stores the caller's map object itself, so later setField calls also write into that map.
        this.fieldList = fieldHashMap
    }
}
