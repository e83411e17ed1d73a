/*
 * Runs one incremental timeline sync for an enterprise and stores the result. getTimeline builds a
 * TimelineSyncBody from the session manager's last-sync time and reference id plus the cache's
 * known field ids, adds the country code of the session's enterprise, and makes a blocking request
 * through TimelineRetrofitData. On success it writes the returned reference id and server time
 * back to the session manager, rewrites the last sync log entry with the received ids, then saves
 * the events to TimelineCache. Any other response becomes an exception built by ExceptionManager.
 */
package com.obvolia.ops.data.repository.timeline

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.error.ExceptionManager
import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.model.event.TimelineResponse
import com.obvolia.ops.data.model.event.TimelineSyncBody
import com.obvolia.ops.data.model.event.NetworkEventHarvest
import com.obvolia.ops.data.model.event.NetworkEventPlant
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.repository.users.UserCache
import com.obvolia.ops.view.util.FileUtil
import com.obvolia.ops.view.util.TimeUtils
import com.google.gson.Gson

import java.io.IOException

class TimelineOnlineDataImpl(private val mTimelineRetrofitData: TimelineRetrofitData,
                             private val mTimelineCache: TimelineCache,
                             private val mUserCache: UserCache) : TimelineOnlineData {
    @Throws(IOException::class, GeneralError::class)
    override fun getTimeline(currentEnterpriseId: String?): TimelineResponse? {
        val body = TimelineSyncBody()
        val timelineLastSync = Fbn.getSessionManager().getTimelineLastSync(currentEnterpriseId)
        // A stored value of 0 counts as never synced, so changesSince stays null instead of being
        // formatted as a date.
        body.changesSince = if (timelineLastSync != 0L)
            TimeUtils.formatTimestampAsStringDate(timelineLastSync)
        else
            null

        val allTimelineFieldIds = mTimelineCache.allTimelineFieldIds

        // An empty id list is sent as null, not as an empty list.
        body.clientFieldIds = if (allTimelineFieldIds.isEmpty()) null else allTimelineFieldIds

        val timelineReferenceId = Fbn.getSessionManager().getTimelineReferenceId(currentEnterpriseId)
        body.referenceNoteId = if (timelineReferenceId != 0L) timelineReferenceId else null
        var enterpriseDetails: EnterpriseDetails? = null
        // Enterprise details come from the session's current enterprise, not from the
        // currentEnterpriseId argument, so the country code follows the session even if the two
        // differ.
        val sessionEnterpriseId = Fbn.getSessionManager().currentEnterpriseId
        if (sessionEnterpriseId != null) {
            enterpriseDetails = mUserCache.getEnterpriseDetails(sessionEnterpriseId)
        }
        val enterpriseLocation = enterpriseDetails!!.enterpriseLocation
        var countryCode: String? = null
        if (enterpriseLocation != null) {
            countryCode = enterpriseLocation!!.countryCode
        }
        val timelineResponse = mTimelineRetrofitData.getTimeline(
                currentEnterpriseId, countryCode, body)
        // On success the body is returned even when it is null; nothing is stored in that case.
        return if (timelineResponse.isSuccessful) {
            val timelineEvents = timelineResponse.body()
            if (timelineEvents != null) {
                val application = timelineEvents!!.application
                if (application != null) {
                    Fbn.getSessionManager().setTimelineReferenceId(currentEnterpriseId, application.referenceId.toLong())
                }
                val serverTime = timelineEvents!!.serverTime
                // The server clock is preferred, with the device clock as fallback; the next call
                // sends this value as changesSince.
                Fbn.getSessionManager().setTimelineLastSync(currentEnterpriseId, serverTime?.time ?: System.currentTimeMillis())
                // Read back after the write above, so the log gets the new reference id when an
                // application section came back, or else the previously stored one.
                updateTimelineLogFile(Fbn.getSessionManager().getTimelineReferenceId(currentEnterpriseId).toString(),
                        timelineEvents)
                mTimelineCache.saveEvents(timelineEvents)
            }
            timelineEvents
        } else {
            // Non-2xx responses are not returned; the caller gets the exception typed for EVENTS
            // instead.
            throw ExceptionManager(timelineResponse,
                    ExceptionManager.NetworkErrorTypeDeliver.EVENTS).exception
        }
    }

    // Replaces the latest sync log entry with one carrying the ids received in this sync
    private fun updateTimelineLogFile(referenceId: String, timelineEvents: TimelineResponse) {
        // With no sync log there is nothing to update and no file is written.
        val mainSyncData = FileUtil.getMainSyncData()
        if (mainSyncData != null) {
            // The last entry is removed, edited and appended again, so it stays last: with three
            // entries, index 2 is taken out and re-added as index 2.
            val entry = mainSyncData[mainSyncData.size - 1]
            val timelineData = entry.timelineData
            mainSyncData.removeAt(mainSyncData.size - 1)
            timelineData!!.referenceId = referenceId
            timelineData.insertedOrModified = editedIds(timelineEvents)
            timelineData.deleted = deletedIds(timelineEvents)
            entry.timelineData = timelineData
            mainSyncData.add(entry)
            // The whole list is serialized again, not only the changed entry.
            FileUtil.generateTimelineInfoFile(Gson().toJson(mainSyncData), Fbn.getInstance().applicationContext)
        }
    }

    /**
     * Concatenates deleted ids in the order application, planting, harvest; duplicates across
     * sections are kept.
     */
    private fun deletedIds(timelineEvents: TimelineResponse): ArrayList<String> {
        val ids = ArrayList<String>()
        val deletedApplicationIds = timelineEvents.application.deleted
        if (deletedApplicationIds.size > 0) {
            ids.addAll(deletedApplicationIds.toList())
        }
        val deletedPlantingIds = timelineEvents.planting.deleted
        if (deletedPlantingIds.size > 0) {
            ids.addAll(deletedPlantingIds.toList())
        }
        val deletedHarvestIds = timelineEvents.harvest.deleted
        if (deletedHarvestIds.size > 0) {
            ids.addAll(deletedHarvestIds.toList())
        }
        return ids
    }

    /**
     * Collects ids from the map values, ignoring keys, in the order planting, harvest,
     * application.
     */
    private fun editedIds(timelineEvents: TimelineResponse): ArrayList<String> {
        val ids = ArrayList<String>()
        val eventPlants = ArrayList<NetworkEventPlant>(timelineEvents.planting.insertedOrModified.values)
        for (plant in eventPlants) {
            ids.add(plant.id)
        }
        val eventHarvests = ArrayList<NetworkEventHarvest>(timelineEvents.harvest.insertedOrModified.values)
        for (harvest in eventHarvests) {
            ids.add(harvest.id)
        }
        val eventApplications = timelineEvents.application.insertedOrModified.values
        for (application in eventApplications) {
            // An application with a note contributes the note's id instead of its own; one with
            // neither a note nor a productName adds nothing.
            if (application.note != null) {
                ids.add(application.note.id)
            } else if (application.productName != null) {
                ids.add(application.id)
            }
        }
        return ids
    }
}
