package com.obvolia.ops.data.model.interfaces

import com.obvolia.ops.data.model.field.FieldRoom

/**
 * Events created in the Operations app must implement this interface
 */
interface EventInterface : OperationItem {
  val fieldId: Int?
  /**
   * Event identifier
   */
  var id: String
  /**
   * Assigned Field
   */
  var field: FieldRoom?

  /**
   * Copies the state of the given event into this one.
   */
  fun updateEvent(eventWithField: EventInterface)

  /**
   * Accepts null.
   */
  fun setEnterpriseId(enterpriseId: Int?)
}
