/*
 * Turns a list of operation items into a display list, with a date header before each run of items
 * from the same calendar day, or placeholder entries when the list is empty.
 */
package com.obvolia.ops.presenter.interactor

import com.obvolia.ops.data.model.interfaces.OperationItem
import com.obvolia.ops.data.model.operation.OperationDate
import com.obvolia.ops.data.model.operation.ReturnedResultOperation
import com.obvolia.ops.view.util.FirstStep

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

abstract class OperationsUseCase : FlowableUseCase<ReturnedResultOperation>() {


    protected fun getItems(data: List<OperationItem>): MutableList<OperationItem> {
        return if (data.isEmpty()) FirstStep.FakeOperationEntry.buildFakeObservation() else getOperationItems(data)
    }

    private fun getOperationItems(data: List<OperationItem>): MutableList<OperationItem> {
        // This builds a copy, so inserting headers leaves the caller's list unchanged.
        val itemsList = ArrayList(data)
        var currentDay: Date? = null
        var offset = 0

        // Insert a date header before each run of items from the same day.
        if (!data.isEmpty()) {
            currentDay = Date(data[0].sortTimestamp)
            itemsList.add(0, OperationDate(currentDay))
            // offset counts the headers inserted so far, so input index i sits at i + offset in
            // itemsList; days A, A, B give [header A, a1, a2, header B, b1], with B's header at 2
            // + 1 = 3.
            offset = 1
            for (i in 1..data.size - 1) {
                val date = Date(data[i].sortTimestamp)
                currentDay?.let {
                    // Each item is compared only with the day of the last header, so input must be
                    // grouped by day, and a day that returns after another day gets a second
                    // header.
                    if (!isSameDay(it, date)) {
                        currentDay = date
                        itemsList.add(i + offset, OperationDate(date))
                        offset++
                    }
                }
            }
        }

        return itemsList
    }

    companion object {

        private fun isSameDay(date1: Date, date2: Date): Boolean {

            // Both calendars use the default time zone, which decides the day an item near
            // midnight falls on.
            val cal1 = Calendar.getInstance()
            cal1.time = date1

            val cal2 = Calendar.getInstance()
            cal2.time = date2
            val sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
            val sameMonth = cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
            val sameDay = cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)

            return sameDay && sameMonth && sameYear
        }
    }

}
