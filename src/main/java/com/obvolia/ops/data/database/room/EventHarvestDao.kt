/*
 * Gives Room access to event_harvest_events: enterprise-scoped reads, insert-or-replace saves for
 * one or many events, and deletes by field or by a list of ids.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obvolia.ops.data.model.event.EventHarvestRoom

@Dao
interface EventHarvestDao {
    @Query("select * from event_harvest_events where enterpriseId = :enterpriseId")
    fun getHarvestEventsByEnterprise(enterpriseId: Int): List<EventHarvestRoom>

    @Query("select * from event_harvest_events where enterpriseId = :enterpriseId and fieldId = :fieldId")
    fun getHarvestEventByField(enterpriseId: Int, fieldId: Int): List<EventHarvestRoom>

    /**
     * Despite the name this inserts; REPLACE overwrites a row whose key conflicts, so new and
     * changed events both go through here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateHarvestEvent(harvestEvent: EventHarvestRoom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateHarvestEvents(harvestEventList: List<EventHarvestRoom>)

    /**
     * Removes the field's events for every enterprise, since no enterpriseId is matched.
     */
    @Query("DELETE FROM event_harvest_events where fieldId = :fieldId")
    fun deleteEventsByField(fieldId: Int)

    @Query("DELETE FROM event_harvest_events where id in (:ids)")
    fun deleteEvents(ids: Array<String>)

    @Query("SELECT * from event_harvest_events WHERE enterpriseId = :enterpriseId AND id = :eventId")
    fun getHarvestEventById(eventId: String, enterpriseId: Int): EventHarvestRoom?
}
