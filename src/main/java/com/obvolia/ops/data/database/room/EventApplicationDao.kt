/*
 * Reads, saves and deletes rows of event_application_events through Room, scoping every read by
 * enterprise, while the deletes match by field or by id alone.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obvolia.ops.data.model.event.EventApplicationRoom

@Dao
interface EventApplicationDao {
    /**
     * A null enterpriseId binds as NULL, and enterpriseId = NULL is never true in SQL, so the
     * result is then empty.
     */
    @Query("SELECT * FROM event_application_events where enterpriseId = :enterpriseId")
    fun getApplicationEventsByEnterprise(enterpriseId: Int?): List<EventApplicationRoom>

    @Query("DELETE FROM event_application_events where fieldId = :fieldId")
    fun deleteEventsByField(fieldId: Int)

    @Query("DELETE FROM event_application_events where id in (:ids)")
    fun deleteEvents(ids: Array<String>)

    @Query("SELECT * FROM event_application_events where enterpriseId = :enterpriseId AND fieldId = :fieldId")
    fun getApplicationEventsByFieldAndEnterprise(
        enterpriseId: Int?,
        fieldId: Int?
    ): List<EventApplicationRoom>

    /**
     * REPLACE deletes a conflicting row before inserting, so saving an existing event overwrites
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveEventApplication(eventApplication: EventApplicationRoom)

    /**
     * Counts the events that use the mix within the enterprise; 0 means that no event references
     * it.
     */
    @Query("SELECT Count(*) FROM event_application_events WHERE mixId = :mixId AND enterpriseId = :enterpriseId")
    fun getAppMixEventReferenceCount(enterpriseId: Int, mixId: Int): Long

    @Query("SELECT * FROM event_application_events where enterpriseId = :enterpriseId and id = :eventId")
    fun getApplicationEventById(eventId: String, enterpriseId: Int): EventApplicationRoom?
}
