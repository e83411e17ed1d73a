/*
 * Stores and queries notes in observations_table. Most reads filter by enterprise through
 * obs_field_enterprise_id or obs_enterprise_id, exclude rows whose sync_status equals a given
 * value, and sort by device_date with the newest first. The type column separates kinds of rows:
 * getNotesByPins asks for 1 and getAppMix for 0. Blocking calls return lists or a nullable row,
 * while the Maybe and Completable variants run their SQL only when subscribed.
 */
package com.obvolia.ops.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.Date

@Dao
interface ObservationsDao {
    //Get all notes with status -> not deleted
    @Query(
        "Select * from observations_table" +
                " Where (" +
                "obs_field_enterprise_id =:enterpriseId" +
                " and obs_field_farm_id in (:fieldIds) " +
                " and sync_status !=:statusDeleted" +
                " ) order by device_date DESC"
    )
    /**
     * The fieldIds list expands into the IN clause, so an empty list returns no rows. Rows whose
     * sync_status is NULL are also left out, since NULL != value is not true, and a null
     * statusDeleted leaves out every row for the same reason.
     */
    fun getAllNotes(
        enterpriseId: Int?,
        statusDeleted: Int?,
        fieldIds: List<String>
    ): List<ObservationModelRoom>

    //Get all pins (not included in applications) with status -> not deleted
    @Query(
        "Select * from observations_table" +
                " Where (" +
                "obs_field_enterprise_id =:enterpriseId" +
                " and obs_field_farm_id in (:fieldIds) " +
                " and sync_status !=:statusDeleted" +
                " and type =1" +
                " ) order by device_date DESC"
    )
    fun getNotesByPins(
        enterpriseId: Int?,
        statusDeleted: Int?,

        fieldIds: List<String>
    ): List<ObservationModelRoom>


    //Get all notes of the enterprise
    @Query(
        "Select * from observations_table" +
                " Where (" +
                "obs_field_enterprise_id =:enterpriseId" +
                " ) order by device_date DESC"
    )
    /**
     * Filters only by enterprise, so notes of every type and every sync status are included.
     */
    fun getNoteApplications(
        enterpriseId: Int
    ): List<ObservationModelRoom>

    //Get all notes using the given application mix
    @Query(
        "Select * from observations_table" +
                " Where (" +
                "obs_enterprise_id =:enterpriseId" +
                " and obs_application_mix_id =:applicationMixId" +
                " ) order by device_date DESC"
    )
    /**
     * Matches on obs_enterprise_id, not on obs_field_enterprise_id as the queries above do.
     */
    fun getNoteApplicationsByAppMix(
        enterpriseId: Int,
        applicationMixId: Int,
    ): List<ObservationModelRoom>


    //Get all notes not synced which are application mixes
    @Query(
        "Select * from observations_table" +
                " Where" +
                " obs_isModified =:synced" +
                " and obs_application_mix_id !=0" +
                " and obs_field_id !=0" +
                " and obs_field_id NOT NULL" +
                " and obs_field_farm_id NOT NULL"
    )
    /**
     * A row qualifies only if obs_application_mix_id is non-null and not 0, obs_field_id is
     * non-null and not 0, and obs_field_farm_id is non-null. Example: a row with obs_isModified
     * equal to synced, mix id 5, field id "12" and farm id 3 is returned, while the same row with
     * a NULL mix id is not.
     */
    fun getUnSyncedApplications(
        synced: Int
    ): List<ObservationModelRoom>

    @Query(
        "Select * from observations_table" +
                " Where (" +
                "obs_enterprise_id =:enterpriseId" +
                " and obs_application_mix_id =:appMixId" +
                " and sync_status !=:deletedStatus" +
                " and type =0" +
                " )"
    )
    fun getAppMix(
        enterpriseId: Int,
        activity: String,
        appMixId: Int,
        deletedStatus: Int
    ): List<ObservationModelRoom>


    /**
     * Counts every note of the enterprise whose status differs from deletedStatus, whatever
     * application mix it uses.
     */
    @Query("Select count(id) from observations_table Where (obs_enterprise_id =:enterpriseId and sync_status !=:deletedStatus)")
    fun getAppMixReferenceCount(enterpriseId: Int, deletedStatus: Int): Long

    @Query("Select * from observations_table Where sync_status=:syncStatus ORDER BY device_date DESC")
    fun getNotesByStatus(syncStatus: Int?): List<ObservationModelRoom>

    @Query("Select * from observations_table Where sync_status=:syncStatus ORDER BY device_date DESC")
    fun getNotesByStatusAsync(syncStatus: Int?): Maybe<List<ObservationModelRoom>>

    @Query("Select * from observations_table Where obs_field_enterprise_id=:enterpriseId")
    fun getNotesByEnterprise(enterpriseId: Int?): List<ObservationModelRoom>

    @Query("Select * from observations_table Where id=:noteId")
    fun getNoteById(noteId: String): ObservationModelRoom?

    @Query("Select * from observations_table Where obs_field_id==:fieldId")
    fun getNotesByField(fieldId: String): List<ObservationModelRoom>

    @Query("Select * from observations_table Where id=:noteId")
    fun getNoteByIdAsync(noteId: String?): Maybe<ObservationModelRoom>

    /**
     * Requires sync_status to equal the passed value exactly, so the caller chooses which status
     * the note must have.
     */
    @Query("Select * from observations_table Where id=:noteId and obs_field_enterprise_id=:enterpriseId and sync_status=:deletedStatus")
    fun getNoteByIdAndEnterprise(
        noteId: String,
        enterpriseId: Int?,
        deletedStatus: Int?
    ): ObservationModelRoom?

    @Query("Select * from observations_table Where id=:noteId and obs_field_enterprise_id=:enterpriseId and sync_status=:deletedStatus")
    fun getNoteByIdAndEnterpriseAsync(
        noteId: String?,
        enterpriseId: Int?,
        deletedStatus: Int?
    ): Maybe<ObservationModelRoom>

    /**
     * The comparison is inclusive, so a note created exactly at noteDate is returned; noteDate is
     * converted through Converters before it is compared.
     */
    @Query("Select * from observations_table Where obs_created_at<=:noteDate")
    fun getOlderNotes(noteDate: Date): List<ObservationModelRoom>

    /**
     * REPLACE makes saving an upsert keyed on id: an existing note with the same id is deleted and
     * the new row is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNote(note: ObservationModelRoom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNoteAsync(note: ObservationModelRoom): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateNotesList(notesList: List<ObservationModelRoom>)

    /**
     * Nothing is deleted until the returned Completable is subscribed.
     */
    @Query("DELETE FROM observations_table WHERE id=:noteId")
    fun deleteNoteById(noteId: String): Completable

}
