/*
 * Keeps the Room tables for application, planting and harvest timeline events in step with a
 * timeline response, and reads them back for the current enterprise. saveEvents first deletes the
 * ids the response lists as deleted. It then maps the inserted or modified events into maps keyed
 * by event id, stamps each row with its key and the session's enterprise id, and writes the rows.
 * An application event that carries a note is stored as an observation note instead of as an
 * event. getAllTimelineFieldIds and logSavedEventsIds both query the three tables with the
 * enterprise id from the session manager. The mapper is field-injected, so it must be set before
 * saveEvents runs.
 */
package com.obvolia.ops.data.repository.timeline

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.model.SyncObject
import com.obvolia.ops.data.model.event.EventApplicationRoom
import com.obvolia.ops.data.model.event.TimelineResponse
import com.obvolia.ops.data.model.interfaces.EventInterface
import com.obvolia.ops.data.model.mapper.timeline.TimelineMapper
import com.obvolia.ops.data.model.operation.ObservationModelRoom
import com.obvolia.ops.view.util.FileUtil
import com.obvolia.ops.view.util.TimeUtils
import com.google.gson.Gson

import javax.inject.Inject

class TimelineCacheImpl : TimelineCache {

    /**
     * The DAOs are fetched from the app database when the cache is constructed, so the database
     * has to be reachable by then.
     */
    private val mEventApplicationDao = Fbn.getAppDatabase().eventApplicationDao()

    private val mEventHarvestDao = Fbn.getAppDatabase().eventHarvestDao()
    private val mEventPlantDao = Fbn.getAppDatabase().eventPlantDao()
    private val mObservationsDao = Fbn.getAppDatabase().observationsDao()

    /**
     * lateinit field: using it before injection throws UninitializedPropertyAccessException, which
     * makes injection a precondition of saveEvents.
     */
    @Inject
    lateinit var mTimelineMapper: TimelineMapper

    /**
     * Deletions run before any writes. An id that appears both in a deleted list and in the
     * inserted or modified events of the same response therefore ends up stored.
     */
    override fun saveEvents(timelineEvents: TimelineResponse) {
        //delete deleted events
        //application events
        if (timelineEvents.application.deleted.isNotEmpty()) {
            // Application deletions go in batches of at most 500 ids per DAO call, so 1,200 ids
            // become calls with 500, 500 and 200. Planting and harvest deletions pass their whole
            // list in one call.
            timelineEvents.application.deleted.toList()
                .chunked(500) { sublist: kotlin.collections.List<String> ->
                    mEventApplicationDao.deleteEvents(
                        sublist.toTypedArray()
                    )
                }
        }
        //planting events
        if (timelineEvents.planting.deleted.isNotEmpty()) {
            mEventPlantDao.deleteEvents(timelineEvents.planting.deleted)
        }
        //harvest events
        if (timelineEvents.harvest.deleted.isNotEmpty()) {
            mEventHarvestDao.deleteEvents(timelineEvents.harvest.deleted)
        }

        //insert/update events
        val insertedOrModifiedApplicationsTable =
            mTimelineMapper.mapNetworkEventApplicationToDbTable(timelineEvents.application.insertedOrModified)
        // Each mapped table is a HashMap whose key is the event id. The rows are changed in place
        // below, so the maps that get saved already carry the ids and enterprise ids.
        val insertedOrModifiedPlantingTable =
            mTimelineMapper.mapNetworkEventPlantToDbTable(timelineEvents.planting.insertedOrModified)
        val insertedOrModifiedHarvestTable =
            mTimelineMapper.mapNetworkEventHarvestToDbTable(timelineEvents.harvest.insertedOrModified)

        //set keys as event ids
        setIdToEvents(insertedOrModifiedApplicationsTable)
        setIdToEvents(insertedOrModifiedPlantingTable)
        setIdToEvents(insertedOrModifiedHarvestTable)

        //Set Enterprise Id
        val currentEnterpriseId = Fbn.getSessionManager().currentEnterpriseId?.toInt()
        // The session's enterprise id is parsed with toInt, so a non-numeric id throws
        // NumberFormatException. When it is null, the rows keep whatever enterprise id the mapper
        // left on them.
        if (currentEnterpriseId != null) setEnterpriseIdToEvents(
            insertedOrModifiedApplicationsTable,
            currentEnterpriseId
        )
        if (currentEnterpriseId != null) setEnterpriseIdToEvents(
            insertedOrModifiedPlantingTable,
            currentEnterpriseId
        )
        if (currentEnterpriseId != null) setEnterpriseIdToEvents(
            insertedOrModifiedHarvestTable,
            currentEnterpriseId
        )

        //saving timeline events
        //planting
        mEventPlantDao.updatePlantingEvents(insertedOrModifiedPlantingTable.values.toList())
        //harvest
        mEventHarvestDao.updateHarvestEvents(insertedOrModifiedHarvestTable.values.toList())


        //application
        for (eventApplication in insertedOrModifiedApplicationsTable.values) {
            // A note takes precedence: an application row with a note is saved only as an
            // observation, even if it also has a product name. A row with neither a note nor a
            // product name is not saved at all. Planting and harvest rows were written in one
            // batch above, without this filtering.
            if (eventApplication.note != null){
                //save note
                mObservationsDao.saveNote(saveApplicationEventAsNote(eventApplication))
                continue
            }
            if (eventApplication.productName != null){
                mEventApplicationDao.saveEventApplication(eventApplication)
                continue
            }
        }




    }

    /**
     * The out projection lets one helper take maps of any EventInterface subtype. The !! cannot
     * fail because each key comes from the same map's key set.
     */
    private fun setIdToEvents(eventsMap: HashMap<String, out EventInterface>) {
        for (key in eventsMap.keys) {
            eventsMap[key]!!.id = key
        }
    }

    private fun setEnterpriseIdToEvents(
        eventsMap: HashMap<String, out EventInterface>,
        enterpriseId: Int
    ) {
        for (key in eventsMap.keys) {
            eventsMap[key]!!.setEnterpriseId(enterpriseId)
        }
    }

    /**
     * Only called when the event has a note, so the note's id, description, user, photos, pin and
     * version are always copied. The activity is fixed to "application".
     */
    private fun saveApplicationEventAsNote(eventApplication: EventApplicationRoom): ObservationModelRoom {
        val observationModelRoom = ObservationModelRoom()

        //Data from Note Object
        if (eventApplication.note != null) {
            observationModelRoom.id = eventApplication.note!!.id
            observationModelRoom.description = eventApplication.note!!.description
            observationModelRoom.userId = eventApplication.note!!.userId

            observationModelRoom.activity = "application"
            observationModelRoom.application = eventApplication.note!!.application
            observationModelRoom.photos = eventApplication.note!!.photos
            observationModelRoom.pinCoordinates = eventApplication.note!!.pinCoordinates
            observationModelRoom.version = eventApplication.note!!.version

        }


        observationModelRoom.userDate = eventApplication.startDate
        // deviceDate is the event's start date rendered in UTC with six fractional-second digits,
        // while userDate keeps the raw start date.
        observationModelRoom.deviceDate = TimeUtils.formatDateUtc(
            format = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
            date = eventApplication.startDate
        )
        observationModelRoom.setEnterpriseId(eventApplication.enterpriseId.toString())
        observationModelRoom.fieldId = eventApplication.fieldId.toString()

        // Stores the ordinal of SyncObject.Synchronized as the note's sync status.
        observationModelRoom.syncStatus = SyncObject.Synchronized.ordinal

        return observationModelRoom


    }

    /*
        get the specific field ids for all the events present in the Timeline
     */
    override fun getAllTimelineFieldIds(): Array<Int> {
        // The HashSet drops duplicates, so a field shared by several events appears once, and the
        // returned array has no defined order.
        val fieldIds = HashSet<Int>()

        // This application query receives the enterprise id even when it is null. The planting and
        // harvest queries below are skipped in that case and add nothing. Any event with a null
        // fieldId throws at the !!.
        val applicationEvents =
            mEventApplicationDao.getApplicationEventsByEnterprise(Fbn.getSessionManager().currentEnterpriseId?.toInt())
        if (applicationEvents.isNotEmpty()) for (eventApplicationRoom in applicationEvents) {
            fieldIds.add(eventApplicationRoom.fieldId!!)
        }

        val plantingEvents =
            Fbn.getSessionManager().currentEnterpriseId?.toInt()
                ?.let { mEventPlantDao.getPlantingEventsByEnterprise(it) }
        if (plantingEvents != null && plantingEvents.isNotEmpty()) for (plantingEvent in plantingEvents) {
            fieldIds.add(plantingEvent.fieldId!!)
        }

        val harvestEvents =
            Fbn.getSessionManager().currentEnterpriseId?.toInt()
                ?.let { mEventHarvestDao.getHarvestEventsByEnterprise(enterpriseId = it) }
        if (harvestEvents != null && harvestEvents.isNotEmpty()) for (harvestEvent in harvestEvents) {
            fieldIds.add(harvestEvent.fieldId!!)
        }

        return fieldIds.toTypedArray()

    }

    /**
     * When the main sync data file yields nothing, the method returns without doing anything.
     * Otherwise it rewrites the last entry with every id now stored for the enterprise.
     */
    override fun logSavedEventsIds() {
        val mainSyncData = FileUtil.getMainSyncData()
        if (mainSyncData != null) {
            // Takes the last entry and removes it, then appends it again after editing, so it
            // stays in the last position. This needs at least one entry in the list.
            val timelineDataEntry = mainSyncData[mainSyncData.size - 1]
            val timelineData = timelineDataEntry.timelineData
            mainSyncData.removeLast()
            val savedIds = ArrayList<String>()
            //local notes application
            var noteApplications = Fbn.getSessionManager().currentEnterpriseId?.toInt()?.let {
                mObservationsDao.getNoteApplications(it)
            }
            if (noteApplications!= null && noteApplications.isNotEmpty()) {
                for (noteApplication in noteApplications) {
                    savedIds.add(noteApplication.id)
                }
            }

            //save application events ids
            val applicationEvents =
                mEventApplicationDao.getApplicationEventsByEnterprise(Fbn.getSessionManager().currentEnterpriseId?.toInt())
            if (applicationEvents.isNotEmpty()) for (eventApplicationRoom in applicationEvents) {
                savedIds.add(eventApplicationRoom.id)
            }

            //save planting events ids
            val plantingEvents =
                Fbn.getSessionManager().currentEnterpriseId?.toInt()
                    ?.let { mEventPlantDao.getPlantingEventsByEnterprise(it) }
            if (plantingEvents != null && plantingEvents.isNotEmpty()) for (plantingEvent in plantingEvents) {
                savedIds.add(plantingEvent.id)
            }

            //save harvest events ids
            var harvestEvents = Fbn.getSessionManager().currentEnterpriseId?.let {
                mEventHarvestDao.getHarvestEventsByEnterprise(
                    enterpriseId = it.toInt()
                )
            }
            if (harvestEvents != null && harvestEvents.isNotEmpty()) {
                for (harvestEvent in harvestEvents) {
                    savedIds.add(harvestEvent.id)
                }
            }
            // The saved list holds note ids first, then application, planting and harvest ids. It
            // replaces any earlier saved value in that entry.
            timelineData.saved = savedIds
            timelineDataEntry.timelineData = timelineData
            mainSyncData.add(timelineDataEntry)

            // The whole list, not just the edited entry, is serialized with Gson and written out
            // again.
            FileUtil.generateTimelineInfoFile(
                Gson().toJson(mainSyncData),
                Fbn.getInstance().applicationContext
            )
        }
    }


}
