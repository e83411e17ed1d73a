package com.obvolia.ops.data.model.interfaces

/**
 * Sorts newest first, by sortTimestamp only. Comparing against anything that is not an
 * OperationItem throws ClassCastException.
 */
interface OperationItem: Comparable<Any> {
  val type: Int
  val sortTimestamp: Long

  override fun compareTo(other: Any): Int {
    other as OperationItem
    // Items with the same sortTimestamp compare as equal.
    if(sortTimestamp == other.sortTimestamp)
      // Stable sorts keep equal-timestamp items in their incoming order.
      return 0
    //Since it is ordered in descending timestamp order, return -1 to indicate that this instance should go before the current other instance if timestamp is greater
    //Return 1 when we are not in this case, then this instances go after the other instance.
    return if (sortTimestamp > other.sortTimestamp) -1 else 1
  }

}
