/*
 * A field list item that carries only header text and always reports view type 3.
 */
package com.obvolia.ops.data.model.field

import com.obvolia.ops.data.model.interfaces.FieldItem

class FieldItemHeader(val fieldItemHeader: String) : FieldItem {
  override fun getType(): Int = 3
}
