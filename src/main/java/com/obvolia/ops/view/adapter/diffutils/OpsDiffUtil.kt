/*
 * Computes the item changes between two snapshots of an operations list so a RecyclerView adapter
 * can apply them. Each OperationItem's integer type code picks how two items are compared.
 * areItemsTheSame decides whether two items are the same entry, and areContentsTheSame then checks
 * the fields that are shown on screen. DiffUtil asks for content equality only for pairs it has
 * already judged to be the same item. The private helpers treat two values as equal when both are
 * null, or when both are set and equal.
 */
package com.obvolia.ops.view.adapter.diffutils

import androidx.recyclerview.widget.DiffUtil

import com.obvolia.ops.data.model.event.EventApplicationRoom
import com.obvolia.ops.data.model.event.EventHarvestRoom
import com.obvolia.ops.data.model.event.EventPlantRoom
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.interfaces.EventInterface
import com.obvolia.ops.data.model.interfaces.OperationItem
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.data.model.operation.OperationDate
import com.obvolia.ops.data.model.operation.OperationHeader
import com.obvolia.ops.data.model.operation.YieldPredictionTile

/**
 * Both lists are read by position for the whole diff, so neither may change while DiffUtil runs.
 */
class OpsDiffUtil(
    private val mOldData: List<OperationItem>,
    private val mNewData: List<OperationItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return mOldData.size
    }

    override fun getNewListSize(): Int {
        return mNewData.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This returns early only when both positions are past their list ends, for example an old
        // position of 3 in an old list of size 3 together with a new position of 5 in a new list
        // of size 2.
        if (mOldData.size <= oldItemPosition && mNewData.size <= newItemPosition) return false
        val oldItem: OperationItem = mOldData[oldItemPosition]
        val newItem: OperationItem = mNewData[newItemPosition]
        // When the type codes differ, the pair still counts as the same item if either side is
        // type 1. For example, an old type 1 against a new type 3 gives true, and
        // areContentsTheSame then returns false for that pair.
        return if (oldItem.type == newItem.type) {
            when (oldItem.type) {
                0 -> (oldItem as OperationHeader).enterpriseId == (newItem as OperationHeader).enterpriseId
                // Any two type 1 items count as the same item, whatever their contents.
                1 -> true
                // Type 2 items are cast to YieldPredictionTile and matched only on predictionState.
                2 -> (oldItem as YieldPredictionTile).predictionState == (newItem as YieldPredictionTile).predictionState
                3 -> (oldItem as OperationDate).date == (newItem as OperationDate).date
                4 -> {
                    // Event kind of each item: 0 application, 1 harvest, 2 plant, -1 unknown
                    val oldType: Int = when (oldItem) {
                        is EventApplicationRoom -> 0
                        is EventHarvestRoom -> 1
                        is EventPlantRoom -> 2
                        else -> -1
                    }
                    // The new item gets the same kind mapping, so both sides can be checked as the
                    // same event class.
                    val newType: Int = when (newItem) {
                        is EventApplicationRoom -> 0
                        is EventHarvestRoom -> 1
                        is EventPlantRoom -> 2
                        else -> -1
                    }
                    // Ids are compared only when both items are the same known event class. An
                    // application event with id 7 against a harvest event with id 7 gives false.
                    if (oldType != -1 && newType != -1 && oldType == newType) {
                        (oldItem as EventInterface).id == (newItem as EventInterface).id
                    } else {
                        false
                    }
                }
                // Type 5 is matched on sortTimestamp, which is read straight from OperationItem
                // with no cast.
                5 -> oldItem.sortTimestamp == newItem.sortTimestamp
                // Type 6 items are matched on their observation id.
                6 -> (oldItem as ObservationModelRoom).id == (newItem as ObservationModelRoom).id
                else -> false
            }
        } else oldItem.type == 1 || newItem.type == 1
    }

    /**
     * There is no bounds guard here, because DiffUtil passes only positions inside both lists.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: OperationItem = mOldData[oldItemPosition]
        val newItem: OperationItem = mNewData[newItemPosition]
        return if (oldItem.type == newItem.type) {
            when (oldItem.type) {
                0 -> (oldItem as OperationHeader).enterpriseId == (newItem as OperationHeader).enterpriseId
                1 -> true
                2 -> (oldItem as YieldPredictionTile).predictionState == (newItem as YieldPredictionTile).predictionState
                3 -> (oldItem as OperationDate).date == (newItem as OperationDate).date
                4 -> {
                    // The new item is cast to the old item's class. For type 4 this relies on
                    // areItemsTheSame having matched only pairs of the same event class.
                    if (oldItem is EventApplicationRoom) {
                        val newEvent = newItem as EventApplicationRoom
                        // An application event keeps the same contents when its product names are
                        // both null or equal, and its field names match under isSameFieldEvent.
                        return ((oldItem.productName == null && newEvent.productName == null || oldItem.productName != null && newEvent.productName != null
                                && oldItem.productName == newEvent.productName)
                                && isSameFieldEvent(oldItem.field, newEvent.field))
                    } else if (oldItem is EventHarvestRoom) {
                        val newEvent = newItem as EventHarvestRoom
                        // A harvest event compares yield, yieldUnits and moisture, each under the
                        // same null-or-equal rule, and then its field.
                        return ((oldItem.yield == null && newEvent.yield == null || oldItem.yield != null && newEvent.yield != null
                                && oldItem.yield == newEvent.yield)
                                && (oldItem.yieldUnits == null && newEvent.yieldUnits == null || (oldItem.yieldUnits != null && newEvent.yieldUnits != null
                                && oldItem.yieldUnits == newEvent.yieldUnits))
                                && (oldItem.moisture == null && newEvent.moisture == null || (oldItem.moisture != null && newEvent.moisture != null
                                && oldItem.moisture == newEvent.moisture))
                                && isSameFieldEvent(oldItem.field, newEvent.field))
                    } else if (oldItem is EventPlantRoom) {
                        val newEvent = newItem as EventPlantRoom
                        // A plant event matches when neither side has updatedSeed, or when both
                        // have one whose crop, variety and brand names all match under the
                        // null-or-equal rule. It must also pass the field check.
                        return ((!(oldItem.updatedSeed != null || newEvent.updatedSeed != null) || oldItem.updatedSeed != null && newEvent.updatedSeed != null
                                && (oldItem.updatedSeed!!.cropName == null && newEvent.updatedSeed!!.cropName == null || oldItem.updatedSeed!!.cropName != null && newEvent.updatedSeed!!.cropName != null
                                && oldItem.updatedSeed!!.cropName == newEvent.updatedSeed!!.cropName)
                                && (oldItem.updatedSeed!!.varietyName == null && newEvent.updatedSeed!!.varietyName == null || oldItem.updatedSeed!!.varietyName != null && newEvent.updatedSeed!!.varietyName != null
                                && oldItem.updatedSeed!!.varietyName == newEvent.updatedSeed!!.varietyName)
                                && (oldItem.updatedSeed!!.brandName == null && newEvent.updatedSeed!!.brandName == null || (oldItem.updatedSeed!!.brandName != null && newEvent.updatedSeed!!.brandName != null
                                && oldItem.updatedSeed!!.brandName == newEvent.updatedSeed!!.brandName)))
                                && isSameFieldEvent(oldItem.field, newEvent.field))
                    } else {
                        (oldItem as OperationHeader).enterpriseId == (newItem as OperationHeader).enterpriseId
                    }
                }
                5 -> oldItem.sortTimestamp == newItem.sortTimestamp
                6 -> {
                    val oldNote = oldItem as ObservationModelRoom
                    val newNote = newItem as ObservationModelRoom
                    // An observation compares user, farm, field, description, activity, userDate
                    // (as epoch milliseconds through time) and the application mix, in that order,
                    // and stops at the first mismatch.
                    return (isSameUser(oldNote, newNote) && isSameFarm(oldNote, newNote) && isSameField(oldNote, newNote)
                            && (oldNote.description == null && newNote.description == null || oldNote.description != null && newNote.description != null
                            && oldNote.description == newNote.description) && (oldNote.activity == null && newNote.activity == null || oldNote.activity != null && newNote.activity != null
                            && oldNote.activity == newNote.activity) && ((oldNote.userDate == null && newNote.userDate == null || oldNote.userDate != null && newNote.userDate != null
                            && oldNote.userDate!!.time == newNote.userDate!!.time) && isAppMixTheSame(oldNote, newNote)))
                }
                else -> false
            }
        } else false
    }

    /**
     * The result is false only when the old field is null and the new one is not. An old field
     * against a null new field gives true. Two fields compare names ignoring case, so "North 40"
     * and "north 40" match.
     */
    private fun isSameFieldEvent(oldField: FieldRoom?, newField: FieldRoom?): Boolean {
        return ((oldField != null || newField == null)
                && (oldField == null || newField == null
                || oldField.name.equals(newField.name, ignoreCase = true)))
    }

    private fun isSameUser(oldNote: ObservationModelRoom, newNote: ObservationModelRoom): Boolean {
        // userId and userName must each be both null or both equal.
        return ((oldNote.userId == null && newNote.userId == null || oldNote.userId != null && newNote.userId != null
                && oldNote.userId == newNote.userId)
                && (oldNote.userName == null && newNote.userName == null || oldNote.userName != null && newNote.userName != null
                && oldNote.userName == newNote.userName))
    }

    private fun isSameFarm(oldNote: ObservationModelRoom, newNote: ObservationModelRoom): Boolean {
        // farmId must be both null or both set and equal.
        return (oldNote.farmId == null && newNote.farmId == null || oldNote.farmId != null && newNote.farmId != null
                && oldNote.farmId == newNote.farmId)
    }

    private fun isSameField(oldNote: ObservationModelRoom, newNote: ObservationModelRoom): Boolean {
        // fieldId must match, and the attached field objects must also pass isSameFieldEvent.
        return ((oldNote.fieldId == null && newNote.fieldId == null || oldNote.fieldId != null && newNote.fieldId != null
                && oldNote.fieldId == newNote.fieldId) && isSameFieldEvent(oldNote.field, newNote.field))
    }

    private fun isAppMixTheSame(oldNote: ObservationModelRoom, newNote: ObservationModelRoom): Boolean {
        // The result starts as true only when both notes have no application. If exactly one note
        // has one, it stays false.
        var isSameMix: Boolean = oldNote.application == null && newNote.application == null
        if (!isSameMix && (oldNote.application != null && newNote.application != null)) {
            // When both notes have an application, they match on applicationMixId.
            isSameMix = (oldNote.application!!.applicationMixId == newNote.application!!.applicationMixId)
            // Equal mix ids still fail when only the new note has an applicationMix loaded. An old
            // note with a mix against a new note with none still returns true.
            if (isSameMix && (oldNote.applicationMix == null) && (newNote.applicationMix != null)) {
                return false
            }
        }
        return isSameMix
    }
}
