/*
 * Room entity for the plantings table, holding one planting per row with its dates, row spacing,
 * speed, depth and seeding rate. Each value is paired with its own unit string, and the row also
 * holds seed references. updateEvent writes an event through the planting DAO, and sortTimestamp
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

@Entity(tableName = "plantings")
class EventPlantRoom : EventInterface {
    @PrimaryKey
    override var id = ""

    /**
     * With no ColumnInfo, Room names this column fieldId.
     */
    override var fieldId: Int? = null

    @ColumnInfo(name = "start_date")
    var startDate: Date? = null

    @ColumnInfo(name = "end_date")
    var endDate: Date? = null

    @ColumnInfo(name = "row_spacing_units")
    var rowSpacingUnits: String? = null

    @ColumnInfo(name = "row_spacing")
    var rowSpacing: Float? = null

    @ColumnInfo(name = "planting_speed_units")
    var plantingSpeedUnits: String? = null

    @ColumnInfo(name = "planting_speed")
    var plantingSpeed: Float? = null

    @ColumnInfo(name = "planting_depth_units")
    var plantingDepthUnits: String? = null

    @ColumnInfo(name = "planting_depth")
    var plantingDepth: Float? = null

    @ColumnInfo(name = "enterprise_id")
    var enterpriseId: Int? = null
        /**
         * Private setter, so change it only through setEnterpriseId.
         */
        private set

    @ColumnInfo(name = "updated_seed_id")
    var updatedSeed: UpdatedSeedRoom? = null

    @ColumnInfo(name = "raw_seed_id")
    var rawSeedId: Int? = null

    @ColumnInfo(name = "seeding_rate_units")
    var seedingRateUnits: String? = null

    @ColumnInfo(name = "seeding_rate")
    var seedingRate: Float? = null

    @Ignore
    override var field: FieldRoom? = null

    override fun setEnterpriseId(enterpriseId: Int?) {
        this.enterpriseId = enterpriseId
    }

    override val type: Int
        get() = 4

    override fun updateEvent(eventWithField: EventInterface) {
        val eventDao = Fbn.getAppDatabase().eventPlantDao()
        // Updates the argument, which must be an EventPlantRoom or the cast throws.
        eventDao.updatePlantingEvent(eventWithField as EventPlantRoom)
    }

    override val sortTimestamp: Long
        get() {
            val startDate = startDate
            // A planting with no start date sorts as -1.
            return startDate?.time ?: -1L
        }

    override fun compareTo(other: Any) : Int {
        return super.compareTo(other)
    }

}
