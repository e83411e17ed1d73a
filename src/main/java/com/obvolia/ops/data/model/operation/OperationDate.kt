/*
 * Wraps a Date as an OperationItem. The date property formats it as full weekday, month name,
 * two-digit day and year through TimeUtils, which also receives a calendar set to the current
 * time.
 */
package com.obvolia.ops.data.model.operation

import com.obvolia.ops.data.model.interfaces.OperationItem
import com.obvolia.ops.view.util.TimeUtils
import java.util.Calendar
import java.util.Date

class OperationDate(private val mDate: Date) : OperationItem {

    val date: String
        get() {
            val calendar = Calendar.getInstance()
            val calendarDate = Calendar.getInstance()
            calendarDate.time = mDate
            return TimeUtils.formatDisplayDate(calendar, calendarDate, "EEEE, LLLL dd, yyyy")
        }

    override val type: Int
        get() = 3

    override val sortTimestamp: Long
        get() = -1
}
