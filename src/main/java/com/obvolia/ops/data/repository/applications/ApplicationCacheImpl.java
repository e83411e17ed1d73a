/*
 * Keeps application mixes, their chemicals and linked events in the app database, and derives
 * request and log strings from them. The current enterprise comes from SessionManager.
 * CropPlanMapper turns stored crop plans into NetworkCropPlan objects so their per-season mix id
 * lists can be read. On the write path, saveApplications inserts mapped network mixes, adds
 * chemicals not yet stored, then overwrites local mixes derived from each one. Every save through
 * saveApplication also writes a log file of the mix.
 */
package com.obvolia.ops.data.repository.applications;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.database.room.ApplicationMixDao;
import com.obvolia.ops.data.database.room.ChemicalsDao;
import com.obvolia.ops.data.database.room.CropPlanDao;
import com.obvolia.ops.data.database.room.EventApplicationDao;
import com.obvolia.ops.data.database.room.EventHarvestDao;
import com.obvolia.ops.data.database.room.EventPlantDao;
import com.obvolia.ops.data.database.room.FieldDao;
import com.obvolia.ops.data.database.room.ObservationsDao;
import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.data.model.application.ApplicationMix;
import com.obvolia.ops.data.model.application.ApplicationMixComponent;
import com.obvolia.ops.data.model.application.ApplicationsResponse;
import com.obvolia.ops.data.model.application.DuplicateApplicationModel;
import com.obvolia.ops.data.model.chemicals.ChemicalEntity;
import com.obvolia.ops.data.model.cropplan.CropPlanTable;
import com.obvolia.ops.data.model.cropplan.CropRoom;
import com.obvolia.ops.data.model.cropplan.NetworkAppMixesBySeason;
import com.obvolia.ops.data.model.cropplan.NetworkCropPlan;
import com.obvolia.ops.data.model.event.EventApplicationRoom;
import com.obvolia.ops.data.model.event.EventHarvestRoom;
import com.obvolia.ops.data.model.event.EventPlantRoom;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.interfaces.EventInterface;
import com.obvolia.ops.data.model.mapper.applications.ApplicationMixMapper;
import com.obvolia.ops.data.model.mapper.crops.CropPlanMapper;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.util.ApplicationUtils;
import com.obvolia.ops.view.util.FileUtil;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class ApplicationCacheImpl implements ApplicationCache {

    private final SessionManager mSessionManager;
    private final ApplicationMixMapper mApplicationMixMapper;
    private final CropPlanMapper mCropPlanMapper;
    private final LogRepository mLogRepository;

    private static final String TAG = "ApplicationCacheImpl";

    private final CropPlanDao mCropPlanDao;
    private final ChemicalsDao mChemicalsDao;
    private final ApplicationMixDao mApplicationMixDao;
    private final FieldDao mFieldDao;
    private final ObservationsDao mObservationsDao;
    private final EventApplicationDao mApplicationEventDao;
    private final EventPlantDao mPlantingEventDao;
    private final EventHarvestDao mHarvestEventDao;

    @Inject
    public ApplicationCacheImpl(SessionManager sessionManager, LogRepository logRepository, CropPlanMapper cropPlanMapper, ApplicationMixMapper applicationMixMapper) {
        this.mLogRepository = logRepository;
        this.mSessionManager = sessionManager;
        this.mCropPlanMapper = cropPlanMapper;
        this.mApplicationMixMapper = applicationMixMapper;

        //Dao objects
        mCropPlanDao = Fbn.getAppDatabase().cropPlanDao();
        // Each DAO is fetched from the app database through Fbn at construction, so that database
        // has to be available before this cache is built.
        mChemicalsDao = Fbn.getAppDatabase().chemicalsDao();
        mApplicationMixDao = Fbn.getAppDatabase().applicationMixDao();
        mFieldDao = Fbn.getAppDatabase().fieldDao();
        mObservationsDao = Fbn.getAppDatabase().observationsDao();
        mApplicationEventDao = Fbn.getAppDatabase().eventApplicationDao();
        mPlantingEventDao = Fbn.getAppDatabase().eventPlantDao();
        mHarvestEventDao = Fbn.getAppDatabase().eventHarvestDao();
    }

    @Override
    public String getMissingMixesIdsLog(String enterpriseId, Integer[] missingAppMixIds) {
        // Narrows the stored crop plans to the given ids first, then formats only those plans.
        List<NetworkCropPlan> cropPlansList = getCropPlansByAppMixIds(enterpriseId, missingAppMixIds);
        return invalidAppMixes(cropPlansList);
    }

    public String invalidAppMixes(List<NetworkCropPlan> cropPlansList) {
        StringBuilder appMixLogDetails = new StringBuilder();
        appMixLogDetails.append("InvalidAppMixes: [ ");
        for (NetworkCropPlan cropPlan : cropPlansList) {
            // Each plan adds three formatAppMixesPairs segments in order: pre-planting, in-season,
            // post-harvest. getMixes() is dereferenced without a null check, so every plan passed
            // in needs a mixes object.
            appMixLogDetails
                    .append(ApplicationUtils.formatAppMixesPairs(cropPlan.getId(), cropPlan.getMixes().getPrePlanting()))
                    .append(ApplicationUtils.formatAppMixesPairs(cropPlan.getId(), cropPlan.getMixes().getInSeason()))
                    .append(ApplicationUtils.formatAppMixesPairs(cropPlan.getId(), cropPlan.getMixes().getPostHarvest()));
        }
        if (!cropPlansList.isEmpty()) {
            // The last character is trimmed only when at least one plan was written. With an empty
            // list nothing is cut, and the result is "InvalidAppMixes: [  ]" with two spaces.
            String trimmedLog = ApplicationUtils.removeLastChar(appMixLogDetails.toString());
            appMixLogDetails.setLength(0);
            appMixLogDetails.append(trimmedLog);
        }
        appMixLogDetails.append(" ]");
        return appMixLogDetails.toString();
    }

    @Override
    public String getApplicationMixIdsToDownload(String enterpriseId) {
        // The HashSet drops duplicates, so an id found in both a note and a crop plan is requested
        // once. Example: notes using mix 5 (not stored) and mix 7 (stored), plus crop plans
        // listing 5 and 9, give {5, 9}. Set iteration order, and so the order in the query, is not
        // fixed.
        HashSet<Integer> appMixIdsSet = new HashSet<>();
        List<ObservationModelRoom> observationModelRooms = getApplicationNotes();
        // Ids from notes are added only when the mix is missing locally. Crop-plan ids are added
        // whether or not they are already stored.
        addApplicationsInDb(observationModelRooms, appMixIdsSet);
        extractAppMixIdsFromCropPlans(enterpriseId, appMixIdsSet);
        return buildQueryForRequest(appMixIdsSet);
    }

    @VisibleForTesting
    public void addApplicationsInDb(List<ObservationModelRoom> observationModelRooms, HashSet<Integer> appMixIdSet) {
        if (observationModelRooms.size() > 0) {
            for (ObservationModelRoom observation : observationModelRooms) {
                // getApplication() is dereferenced directly, so every note returned by
                // getApplicationNotes must carry an application.
                Integer appMixId = observation.getApplication().getApplicationMixId();
                if (!isApplicationInDb(appMixId)) {
                    appMixIdSet.add(appMixId);
                }
            }
        }
    }

    @VisibleForTesting
    public String buildQueryForRequest(HashSet<Integer> appMixIdSet) {
        StringBuilder query = new StringBuilder();
        for (Integer id : appMixIdSet) {
            // Each id is written followed by a comma, and the whole string goes through
            // ApplicationUtils.removeLastChar before it is returned.
            query.append(id).append(",");
        }

        return ApplicationUtils.removeLastChar(query.toString());
    }

    @VisibleForTesting
    public void extractAppMixIdsFromCropPlans(String enterpriseId, HashSet<Integer> appMixIdsSet) {
        try {
            List<CropPlanTable> cropPlanList = mCropPlanDao.getCropPlanList(enterpriseId);
            List<NetworkCropPlan> networkCropPlanList = mCropPlanMapper.mapCropPlanTableListToCropPlanList(cropPlanList);

            for (NetworkCropPlan cropPlan : networkCropPlanList) {
                getMixIdsByCropPlan(appMixIdsSet, cropPlan);
            }
        } catch (Exception e) {
            // The exception is logged before it is rethrown, so LogRepository records the failure
            // and the caller still gets the original exception.
            mLogRepository.sendLog(e);
            throw e;
        }
    }

    @VisibleForTesting
    public void getMixIdsByCropPlan(HashSet<Integer> appMixIdsSet, NetworkCropPlan cropPlan) {
        NetworkAppMixesBySeason mixesBySeason = cropPlan.getMixes();
        // Plans without a mixes object add nothing. The three season lists are passed to addAll
        // unchecked, so none of them may be null.
        if (mixesBySeason != null) {
            appMixIdsSet.addAll(mixesBySeason.getPrePlanting());
            appMixIdsSet.addAll(mixesBySeason.getInSeason());
            appMixIdsSet.addAll(mixesBySeason.getPostHarvest());
        }
    }

    @Override
    public List<DuplicateApplicationModel> getRecentlyUsedApplications() {
        // Produces one entry per note that used a mix on a field still stored, so a mix applied on
        // three fields appears three times.
        List<ApplicationMix> applicationMixesList = mApplicationMixDao.getAppMixesByEnterpriseId(mSessionManager.getCurrentEnterpriseId());
        ArrayList<DuplicateApplicationModel> recentlyUsedList = new ArrayList<>();

        for (ApplicationMix appMix : applicationMixesList) {
            List<ObservationModelRoom> listObservation = getObservationsFromDb(appMix.getId());
            for (ObservationModelRoom observationModelRoom : listObservation) {
                FieldRoom fieldRoom = mFieldDao.getFieldById(mSessionManager.getCurrentEnterpriseId(), observationModelRoom.getFieldId());
                // Notes whose field is no longer stored for the current enterprise are skipped.
                if (fieldRoom == null) {
                    continue;
                }
                // Each note gets its own ApplicationMix built from appMix, and lastApplied and
                // location are set on that object rather than on appMix.
                ApplicationMix appMixCpy = new ApplicationMix(appMix);
                // A note without a user date gets Date(0), the epoch, so an entry never carries a
                // null last-applied date.
                appMixCpy.setLastApplied(observationModelRoom.getUserDate() != null ? observationModelRoom.getUserDate() : new Date(0));
                // Location reads as farm name, then " / ", then field name, for example "Farm A /
                // Field 3".
                appMixCpy.setLocation(fieldRoom.getFarm().getName()
                        + " / " + fieldRoom.getName());

                DuplicateApplicationModel applicationObj = new DuplicateApplicationModel(appMixCpy
                        , ApplicationUtils.getChemicalsNameAppended(appMixCpy));
                recentlyUsedList.add(applicationObj);
            }
        }
        // The order comes from DuplicateApplicationModel's own compareTo.
        Collections.sort(recentlyUsedList);
        return recentlyUsedList;
    }

    private List<ObservationModelRoom> getObservationsFromDb(int appMixId) {
        // Integer.parseInt throws NumberFormatException when the session's enterprise id is null
        // or not numeric.
        return mObservationsDao.getNoteApplicationsByAppMix(Integer.parseInt(mSessionManager.getCurrentEnterpriseId()), appMixId);
    }

    @Override
    public EventInterface getEventById(String eventId) {
        try {
            Integer enterpriseId = parseStringToInt(mSessionManager.getCurrentEnterpriseId());
            EventInterface event;
            // Lookups run in order: application, then planting, then harvest. The first non-null
            // match is returned, or null when none of the three has the id.
            event = getApplicationEvent(eventId, enterpriseId);
            if (event == null) {
                event = getPlantingEvent(eventId, enterpriseId);
                if (event == null) {
                    event = getHarvestEvent(eventId, enterpriseId);
                    if (event != null) {
                        // Only harvest events get a crop name filled in. The crop from getCrop is
                        // dereferenced, so it must exist for the event's crop id.
                        CropRoom crop = getCropForEvent((EventHarvestRoom) event);
                        ((EventHarvestRoom) event).setCropName(crop.getName());
                    }
                }
            }

            return event;
        } catch (Exception e) {
            // Logged and then rethrown, so callers still see the parse or lookup failure.
            mLogRepository.sendLog(e);
            throw e;
        }
    }

    @VisibleForTesting
    public int parseStringToInt(String enterpriseId) {
        return Integer.parseInt(enterpriseId);
    }

    @VisibleForTesting
    public EventInterface getApplicationEvent(String eventId, Integer enterpriseId) {
        return mApplicationEventDao.getApplicationEventById(eventId, enterpriseId);
    }

    @VisibleForTesting
    public EventInterface getPlantingEvent(String eventId, Integer enterpriseId) {
        return mPlantingEventDao.getPlantingEventById(eventId, enterpriseId);
    }

    @VisibleForTesting
    public EventInterface getHarvestEvent(String eventId, Integer enterpriseId) {
        return mHarvestEventDao.getHarvestEventById(eventId, enterpriseId);
    }

    private CropRoom getCropForEvent(EventHarvestRoom harvestEvent) {
        return mCropPlanDao.getCrop(harvestEvent.getCropId());
    }

    public boolean isApplicationInDb(Integer applicationId) {
        List<ApplicationMix> listObjectFromDb =
                mApplicationMixDao.isApplicationInDb(mSessionManager.getCurrentEnterpriseId(), applicationId);

        // True when the query returns at least one row for the current enterprise and this id.
        return listObjectFromDb.size() != 0;
    }

    /**
     * @param networkObject a response retrieved from network
     */
    @Override
    public void saveApplications(String enterpriseId, ApplicationsResponse networkObject) {
        List<ApplicationMix> applicationMixListResponse = mApplicationMixMapper
                .mapNetworkResponseToDbList(networkObject.getApplicationMixes());

        for (ApplicationMix appMix : applicationMixListResponse) {
            // Every mapped network mix is inserted first, so the chemical and derived-mix steps
            // run against a table that already holds the new rows.
            mApplicationMixDao.insertApplicationMix(appMix);
        }

        updateChemicals(enterpriseId, applicationMixListResponse);
        updateDerivedApplications(applicationMixListResponse);
    }

    @VisibleForTesting
    public void updateChemicals(String enterpriseId, List<ApplicationMix> applicationMixListResponse) {
        for (ApplicationMix appMix : applicationMixListResponse) {
            List<ApplicationMixComponent> componentList = appMix.getComponents();
            for (ApplicationMixComponent component : componentList) {
                ChemicalEntity chemical = component.getChemical();
                // Only chemicals missing for this enterprise are written. A chemical already
                // stored keeps its local row and is not replaced by the network copy.
                ChemicalEntity currentChemicals = mChemicalsDao.getChemical(enterpriseId, chemical.getId());
                if (currentChemicals == null) {
                    mChemicalsDao.updateChemical(chemical);
                }
            }
        }
        updateDerivedApplications(applicationMixListResponse);
    }

    @VisibleForTesting
    public void updateDerivedApplications(List<ApplicationMix> applicationMixListResponse) {
        for (ApplicationMix networkMix : applicationMixListResponse) {
            // getId() is unboxed into an int, so every mapped network mix must carry an id.
            int appMixId = networkMix.getId();
            ArrayList<ApplicationMix> appMixesToUpdate = new ArrayList<>(mApplicationMixDao
                    .getDerivedLocalApplicationMixes(appMixId));
            updateOnlyAppMixDerived(appMixesToUpdate, networkMix);
        }
    }

    @VisibleForTesting
    public void updateOnlyAppMixDerived(ArrayList<ApplicationMix> appMixesToUpdate, ApplicationMix networkMix) {
        for (ApplicationMix appMix : appMixesToUpdate) {
            // networkMix itself is reused as the row to save. Each pass gives it one derived mix's
            // id and derived-from link, so that local row takes the network content but keeps its
            // identity. After the loop, the caller's networkMix holds the last derived mix's id.
            networkMix.setId(appMix.getId());
            networkMix.setDerivedFromApplicationMixId(appMix.getDerivedFromApplicationMixId());
            saveApplication(networkMix);
        }
    }

    @Override
    public void saveApplication(ApplicationMix appMix) {
        // A target rate of exactly 0.0 is stored as null. The null test comes first so a null
        // Double is never unboxed.
        if (appMix.getTargetRate() != null && appMix.getTargetRate() == 0.0d) {
            appMix.setTargetRate(null);
        }
        if (appMix.getEnterpriseId() == null || isEmptyString(appMix.getEnterpriseId())) {
            // Mixes without an enterprise id are assigned to the current session's enterprise
            // before insertion.
            appMix.setEnterpriseId(mSessionManager.getCurrentEnterpriseId());
        }
        mApplicationMixDao.insertApplicationMix(appMix);
        // Each save writes a log file after the insert.
        setLoggingAppMix(appMix);
    }

    public boolean isEmptyString(String value) {
        // True for null as well as for the empty string.
        return TextUtils.isEmpty(value);
    }

    @VisibleForTesting
    public List<ObservationModelRoom> getApplicationNotes() {
        Integer enterpriseId = parseStringToInt(mSessionManager.getCurrentEnterpriseId());
        return mObservationsDao.getNoteApplications(enterpriseId);
    }

    @VisibleForTesting
    public List<NetworkCropPlan> getCropPlansByAppMixIds(String enterpriseId, Integer[] appMixesIds) {
        List<NetworkCropPlan> cropPlanList = new ArrayList<>();
        // The ids go into a HashSet so each membership test below is constant time.
        HashSet<Integer> idsOfAppMixes = new HashSet<>(Arrays.asList(appMixesIds));

        List<CropPlanTable> cropPlansTableList = mCropPlanDao.getCropPlanList(enterpriseId);
        List<NetworkCropPlan> linkedCropPlanList = mCropPlanMapper.mapCropPlanTableListToCropPlanList(cropPlansTableList);

        if (linkedCropPlanList.size() > 0) {
            for (NetworkCropPlan cropPlan : linkedCropPlanList) {
                // Plans with a null id are dropped. Every other plan is kept even when none of its
                // mixes match, and then appears with empty season lists.
                if (cropPlan.getId() != null) {
                    NetworkCropPlan filteredCropPlan = new NetworkCropPlan(cropPlan.getId());
                    cropPlanList.add(filteredCropPlan);

                    NetworkAppMixesBySeason mixes = cropPlan.getMixes();

                    // Example: ids {4} and plan 10 with pre-planting [4, 6] and in-season [2] give
                    // plan 10 with pre-planting [4] and empty in-season and post-harvest lists.
                    // Adding to filteredCropPlan.getMixes() requires the NetworkCropPlan(id)
                    // constructor to provide mutable season lists.
                    if (mixes != null) {
                        for (Integer id : mixes.getPrePlanting()) {
                            if (idsOfAppMixes.contains(id)) {
                                filteredCropPlan.getMixes().getPrePlanting().add(id);
                            }
                        }
                        for (Integer id : mixes.getInSeason()) {
                            if (idsOfAppMixes.contains(id)) {
                                filteredCropPlan.getMixes().getInSeason().add(id);
                            }
                        }

                        for (Integer id : mixes.getPostHarvest()) {
                            if (idsOfAppMixes.contains(id)) {
                                filteredCropPlan.getMixes().getPostHarvest().add(id);
                            }
                        }
                    }

                }
            }
        }

        return cropPlanList;
    }

    @Override
    public List<EventApplicationRoom> getApplicationEventForField(Integer enterpriseId, Integer fieldId) {
        if (fieldId != null) {
            return mApplicationEventDao.getApplicationEventsByFieldAndEnterprise(enterpriseId, fieldId);
        } else {
            return mApplicationEventDao.getApplicationEventsByEnterprise(enterpriseId);
        }
    }

    @Override
    public List<EventPlantRoom> getPlantingEventsForField(Integer enterpriseId, Integer fieldId) {
        if (fieldId != null) {
            return mPlantingEventDao.getPlantingEventByField(enterpriseId, fieldId);
        } else {
            return mPlantingEventDao.getPlantingEventsByEnterprise(enterpriseId);
        }
    }

    @Override
    public List<EventHarvestRoom> getHarvestEventsForField(Integer enterpriseId, Integer fieldId) {
        if (fieldId != null) {
            return mHarvestEventDao.getHarvestEventByField(enterpriseId, fieldId);
        } else {
            return mHarvestEventDao.getHarvestEventsByEnterprise(enterpriseId);
        }
    }

    @Override
    public ApplicationMix getApplicationMixById(Integer id) {
        // Looks the mix up by id alone, with no enterprise filter, unlike the asynchronous variant
        // below.
        return mApplicationMixDao.getApplicationMixById(id);
    }

    @Override
    public Maybe<ApplicationMix> getApplicationMixByIdAsync(String enterpriseId, Integer id) {
        return mApplicationMixDao.getApplicationMixByIdAsync(enterpriseId, id);
    }

    public void log(String TAG, String log) {
        // The TAG parameter hides the class constant, so the caller's tag is the one logged.
        Log.d(TAG, log);
    }

    @VisibleForTesting
    public void setLoggingAppMix(ApplicationMix appMix) {

        HashMap<String, String> appMixLogDetails = new HashMap<>();
        addMixDetailsToLog(appMix, appMixLogDetails);
        addMixChemicalToLog(appMix, appMixLogDetails);
        addAppMixSyncStateToLog(appMix, appMixLogDetails);
        // The file content is the map's toString form: key=value entries inside braces, in
        // HashMap's unspecified order.
        generateAppMixLogFile(appMixLogDetails.toString());
    }

    @VisibleForTesting
    public void generateAppMixLogFile(String appMixLogDetails) {
        FileUtil.generateLogFile(appMixLogDetails, Fbn.getInstance().getApplicationContext());
    }

    @VisibleForTesting
    public void addAppMixSyncStateToLog(ApplicationMix appMix, HashMap<String, String> appMixLogDetails) {
        // Compares the stored int against SyncObject ordinals, so reordering that enum changes
        // which label is logged. A value matching none of the five adds no sync-state entry.
        if (appMix.getSyncState() == SyncObject.Added.ordinal()) {
            appMixLogDetails.put("app_mix_syncState", "Added");
        } else if (appMix.getSyncState() == SyncObject.Updated.ordinal()) {
            appMixLogDetails.put("app_mix_syncState", "Updated");
        } else if (appMix.getSyncState() == SyncObject.Deleted.ordinal()) {
            appMixLogDetails.put("app_mix_syncState", "Deleted");
        } else if (appMix.getSyncState() == SyncObject.Synchronized.ordinal()) {
            appMixLogDetails.put("app_mix_syncState", "Synchronized");
        } else if (appMix.getSyncState() == SyncObject.FAILED_TO_ADD_A_PART.ordinal()) {
            appMixLogDetails.put("app_mix_syncState", "FAILED_TO_ADD_A_PART");
        }
    }

    @VisibleForTesting
    public void addMixChemicalToLog(ApplicationMix appMix, HashMap<String, String> appMixLogDetails) {
        // The keys are the same for every component, so only the last component's values stay in
        // the map. An empty component list adds no chemical keys.
        for (ApplicationMixComponent component : appMix.getComponents()) {
            appMixLogDetails.put("app_mix_chemical_id", component != null ? String.valueOf(component.getChemicalId()) : "null");
            appMixLogDetails.put("app_mix_chemical_state", component.getChemicalState() != null ? component.getChemicalState() : "null");
            appMixLogDetails.put("app_mix_chemical_units", component.getUnits() != null ? component.getUnits() : "null");
        }
    }

    @VisibleForTesting
    public void addMixDetailsToLog(ApplicationMix appMix, HashMap<String, String> appMixLogDetails) {
        // Null fields are logged as the text "null" rather than left out.
        appMixLogDetails.put("app_mix_id", appMix.getId() != null ? String.valueOf(appMix.getId()) : "null");
        appMixLogDetails.put("app_mix_name", appMix.getName() != null ? appMix.getName() : "null");
        appMixLogDetails.put("app_mix_is_modified", String.valueOf(appMix.isModified()));
        appMixLogDetails.put("app_mix_state", appMix.getPhysicalState() != null ? appMix.getPhysicalState() : "null");
    }
}
