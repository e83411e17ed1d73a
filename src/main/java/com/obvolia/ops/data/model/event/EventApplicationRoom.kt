/*
 * Room entity for the applications table, holding one product application per row with its dates,
 * mix id, product and rate. Room ignores field and note, so they are not stored. updateEvent
 * writes an event through the application DAO, and sortTimestamp supplies a start-date value for
 * ordering.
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

@Entity(tableName = "applications")
class EventApplicationRoom : EventInterface {
    @PrimaryKey
    override var id = ""
    /**
     * With no ColumnInfo name, Room stores this as column fieldId, unlike field_id in harvests.
     */
    override var fieldId: Int? = null

    @ColumnInfo(name = "start_date")
    var startDate: Date? = null

    @ColumnInfo(name = "end_date")
    var endDate: Date? = null

    @ColumnInfo(name = "enterprise_id")
    var enterpriseId: Int? = null
        private set

    @ColumnInfo(name = "app_mix_id")
    var mixId: Int? = null

    @ColumnInfo(name = "product_name")
    var productName: String? = null

    @ColumnInfo(name = "app_rate_units")
    var applicationRateUnits: String? = null

    @ColumnInfo(name = "app_rate")
    var applicationRate: Float? = null

    @Ignore
    var note: TimelineNoteRoom? = null

    @Ignore
    override var field: FieldRoom? = null

    override fun setEnterpriseId(enterpriseId: Int?) {
        this.enterpriseId = enterpriseId
    }

    override val type: Int
        get() = 4

    override fun updateEvent(eventWithField: EventInterface) {
        val eventDao = Fbn.getAppDatabase().eventApplicationDao()
        // Saves the argument, not this instance; any other EventInterface type throws
        // ClassCastException.
        eventDao.saveEventApplication(eventWithField as EventApplicationRoom)
    }

    override val sortTimestamp: Long
        get() {
            val startDate = startDate
            // A missing start date gives -1, which puts the event before any event dated after the
            // epoch; one second after the epoch gives 1000.
            return startDate?.time ?: -1L
        }

    override fun compareTo(other: Any) : Int {
        return super.compareTo(other)
    }
}
