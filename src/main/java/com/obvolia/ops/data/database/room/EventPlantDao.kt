/*
 * Gives Room access to event_plant_events: enterprise-scoped reads, insert-or-replace saves for
 * one or many events, and deletes by field or by a list of ids.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obvolia.ops.data.model.event.EventPlantRoom

@Dao
interface EventPlantDao {
    @Query("select * from event_plant_events where enterpriseId = :enterpriseId")
    fun getPlantingEventsByEnterprise(enterpriseId: Int): List<EventPlantRoom>

    @Query("select * from event_plant_events where enterpriseId = :enterpriseId AND fieldId = :fieldId")
    fun getPlantingEventByField(enterpriseId: Int, fieldId: Int): List<EventPlantRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updatePlantingEvent(plantingEvent: EventPlantRoom)

    /**
     * The whole list goes in one call, and each row follows REPLACE against its own conflicting
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updatePlantingEvents(plantingEventList: List<EventPlantRoom>)

    @Query("DELETE FROM event_plant_events where fieldId = :fieldId")
    fun deleteEventsByField(fieldId: Int)

    @Query("DELETE FROM event_plant_events where id in (:ids)")
    fun deleteEvents(ids: Array<String>)

    /**
     * Returns null when no row has both the given id and enterprise, including when the id exists
     * under another enterprise.
     */
    @Query("SELECT * from event_plant_events WHERE enterpriseId = :enterpriseId AND id = :eventId")
    fun getPlantingEventById(eventId: String, enterpriseId: Int): EventPlantRoom?
}
