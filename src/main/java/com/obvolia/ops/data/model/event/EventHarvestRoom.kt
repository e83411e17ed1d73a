/*
 * Room entity for the harvests table, holding one harvest per row with its dates, yield and units,
 * moisture and crop. updateEvent writes an event through the harvest DAO, and sortTimestamp
 * supplies a start-date value for ordering. Room ignores field, so it is not stored.
 */
package com.obvolia.ops.data.model.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.obvolia.ops.Fbn
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.interfaces.EventInterface
import java.util.Date

@Entity(tableName = "harvests")
class EventHarvestRoom : EventInterface {

    @ColumnInfo(name = "id")
    @PrimaryKey
    override var id = ""

    @ColumnInfo(name = "field_id")
    override var fieldId: Int? = null

    @ColumnInfo(name = "enterprise_id")
    var enterpriseId: Int? = null
        private set

    @ColumnInfo(name = "start_date")
    var startDate: Date? = null

    /**
     * Column names here mix styles, with endDate, cropName and cropId beside snake_case names, so
     * raw queries must spell them exactly.
     */
    @ColumnInfo(name = "endDate")
    var endDate: Date? = null

    @ColumnInfo(name = "harvest_yield")
    var yield: Float? = null

    @ColumnInfo(name = "harvest_yield_units")
    var yieldUnits: String? = null

    @ColumnInfo(name = "moisture")
    var moisture: Float? = null

    @ColumnInfo(name = "cropName")
    var cropName: String? = null

    @ColumnInfo(name = "cropId")
    var cropId: Int? = null

    @Ignore
    override var field: FieldRoom? = null

    override fun setEnterpriseId(enterpriseId: Int?) {
        this.enterpriseId = enterpriseId
    }

    override val type: Int
        get() = 4

    override fun updateEvent(eventWithField: EventInterface) {
        val eventDao = Fbn.getAppDatabase().eventHarvestDao()
        // Updates using the argument, which must be an EventHarvestRoom or a ClassCastException is
        // thrown.
        eventDao.updateHarvestEvent(eventWithField as EventHarvestRoom)
    }

    override val sortTimestamp: Long
        get() {

            val startDate = startDate
            // A harvest with no start date sorts as -1.
            return startDate?.time ?: -1L

        }

    override fun compareTo(other: Any) : Int {
        return super.compareTo(other)
    }
}
