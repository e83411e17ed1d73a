/*
 * Implements FieldCache over the Room field and yield-prediction DAOs, and keeps the expired flag
 * in the SessionManager. Most methods delegate straight to a DAO. The extra logic is sorting
 * fields by farm, applying write permissions parsed from permission keys, and the replace flow. In
 * that flow, replaceFieldAndRetrieveTheNewFieldIds first copies stored boundaries onto the
 * incoming list. createIdsList then collects the ids of fields still without a boundary, replaces
 * the stored fields, and writes the saved ids into the last timeline entry of the sync log file.
 */
package com.obvolia.ops.data.repository.fields;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.database.room.FieldDao;
import com.obvolia.ops.data.database.room.YieldPredictionDao;
import com.obvolia.ops.data.error.FieldsNotFoundException;
import com.obvolia.ops.data.error.FieldsNotWritableException;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.field.FieldsPermission;
import com.obvolia.ops.data.model.logfiles.FieldsData;
import com.obvolia.ops.data.model.logfiles.TimelineDataEntry;
import com.obvolia.ops.data.model.operation.YieldPrediction;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.util.ApplicationUtils;
import com.obvolia.ops.view.util.FileUtil;
import com.google.gson.Gson;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FieldCacheImpl implements FieldCache {

    private final FieldDao mFieldDao;
    private final YieldPredictionDao mYieldPredictionDao;
    private final LogRepository mLogRepository;
    private SessionManager mSessionManager;

    /**
     * Only the LogRepository is injected; the session manager and both DAOs are taken from the Fbn
     * application object at construction time.
     */
    @Inject
    public FieldCacheImpl(LogRepository logRepository) {
        mLogRepository = logRepository;
        mSessionManager = Fbn.getSessionManager();
        mYieldPredictionDao = Fbn.getAppDatabase().yieldPredictionDao();
        mFieldDao = Fbn.getAppDatabase().fieldDao();
    }

    /**
     * Swaps the session manager read by the expiry methods and by createIdsList, which otherwise
     * comes from Fbn.
     */
    public void setSessionManager(SessionManager sessionManager) {
        this.mSessionManager = sessionManager;
    }

    @Override
    public void updateFields(List<FieldRoom> fieldList) {
        mFieldDao.updateFieldList(fieldList);
    }

    @Override
    public void updateYieldPredictions(YieldPrediction yieldPrediction) {
        mYieldPredictionDao.updateYieldPrediction(yieldPrediction);
    }

    /**
     * Clears the cached fields before inserting, so stored fields missing from fieldList do not
     * survive the call, unlike with updateFields.
     */
    @Override
    public void replaceFields(List<FieldRoom> fieldList) {
        mFieldDao.clearCachedFields();
        mFieldDao.updateFieldList(fieldList);
    }

    /**
     * Order matters: boundaries must be copied onto fieldRooms before createIdsList runs, because
     * createIdsList picks ids by hasBoundary and then overwrites the stored fields that held those
     * boundaries.
     */
    @Override
    public String replaceFieldAndRetrieveTheNewFieldIds(String enterpriseId, List<FieldRoom> fieldRooms) {
        setFieldBoundariesFromLocal(enterpriseId, fieldRooms);

        return createIdsList(fieldRooms);
    }

    /**
     * Pairs the enterprise's stored fields with the permission type; checkFieldPermissionStatus
     * later reads its write flag.
     */
    @Override
    public FieldsPermission getQueryFieldsForPermissions(String enterpriseId, String type) {
        List<FieldRoom> fieldRooms = mFieldDao.getFieldsByEnterprise(enterpriseId);
        return new FieldsPermission(type, fieldRooms);
    }

    @Override
    public void checkFieldPermissionStatus(FieldsPermission queryFieldsForPermissions, HashMap<String, Boolean> permissions) {
        if (queryFieldsForPermissions.isWritePermission()) {
            applyWriteFieldPermission(permissions);
        }
    }

    @Override
    public List<FieldRoom> getFields(String enterpriseId) {
        return mFieldDao.getFieldsByEnterprise(enterpriseId);
    }

    @Override
    public List<FieldRoom> getDistinctFields(String enterpriseId) {
        return mFieldDao.getDistinctFields(enterpriseId);
    }

    @Override
    public FieldRoom getFieldById(String fieldId, String enterpriseId) {
        return mFieldDao.getFieldById(enterpriseId, fieldId);
    }

    @Override
    public Maybe<FieldRoom> getFieldByIdAsync(String enterpriseId, String fieldId) {
        return mFieldDao.getFieldByIdAsync(enterpriseId, fieldId);
    }

    @Override
    public Maybe<YieldPrediction> getYieldPredictionsByField(int id) {
        return mYieldPredictionDao.getYieldPredictionByField(id);
    }

    /**
     * Unlike getFields, the list is sorted in place by sortFieldList before it is returned.
     */
    @Override
    public List<FieldRoom> getFieldsForEnterprise(String enterpriseId) {
        return sortFieldList(mFieldDao.getFieldsByEnterprise(enterpriseId));
    }

    public List<FieldRoom> sortFieldList(List<FieldRoom> fields) {
        // Sorts the given list in place and returns that same list. Fields on the same farm are
        // ordered by field name. Otherwise named farms come before unnamed ones, named farms are
        // ordered by name, and unnamed farms or farms with equal names by id.
        Collections.sort(fields, new Comparator<FieldRoom>() {
            @Override
            public int compare(FieldRoom lhs, FieldRoom rhs) {
                if(lhs.getFarm().getId() == rhs.getFarm().getId()) {
                    return lhs.getName().compareTo(rhs.getName());
                }
                if(lhs.getFarm().getName() != null && rhs.getFarm().getName() != null) {
                    int byName = lhs.getFarm().getName().compareTo(rhs.getFarm().getName());
                    if(byName != 0) {
                        return byName;
                    }
                } else if(lhs.getFarm().getName() != null || rhs.getFarm().getName() != null) {
                    // Example: a farm named A with id 5 against an unnamed farm with id 2 gives
                    // -1, so the named farm comes first.
                    return lhs.getFarm().getName() != null ? -1 : 1;
                }
                return Long.signum(lhs.getFarm().getId() - rhs.getFarm().getId());
            }
        });
        return fields;
    }

    /**
     * For each key, takes the text between field: and |rw as a field id and stores the mapped
     * Boolean as that field's write permission. For example, field:42|rw gives 42. Keys missing
     * either marker, or with |rw before the id, are skipped.
     */
    public void applyWriteFieldPermission(HashMap<String, Boolean> permissions) {
        String str;
        boolean hasPermission;
        int initialPos;
        int endPos;
        for (String key : permissions.keySet()) {
            hasPermission = permissions.get(key);
            initialPos = key.indexOf("field:");
            endPos = key.indexOf("|rw");
            if (initialPos > -1 && endPos > -1) {
                // Moves past the six characters of field: so that the substring starts at the id.
                initialPos = initialPos + 6;
                if (initialPos < endPos) {
                    str = key.substring(initialPos, endPos);
                    try {
                        // The parse only checks that the id is numeric; the DAO still receives the
                        // string, and a non-numeric id is logged while the loop moves on to the
                        // next key.
                        Integer.parseInt(str);
                        mFieldDao.updateFieldPermissionById(str, hasPermission);
                    } catch (NumberFormatException e) {
                        mLogRepository.sendLog(e);
                    }
                }
            }
        }
    }

    @Override
    public boolean isExpired() {
        return mSessionManager.areFieldsExpired();
    }

    @Override
    public void expireFields() {
        mSessionManager.setFieldsExpired(true);
    }

    @Override
    public void resetFieldExpiration() {
        mSessionManager.setFieldsExpired(false);
    }

    @Override
    public void areFieldsAvailable(String enterpriseId) throws FieldsNotFoundException, FieldsNotWritableException {
        // The empty check runs first, so an enterprise with no fields reports not found rather
        // than not writable.
        if(mFieldDao.getAllFieldsCount(enterpriseId) == 0) {
            throw new FieldsNotFoundException();
        } else if(mFieldDao.getFieldsWithPermissionCount(enterpriseId, true) == 0) {
            throw new FieldsNotWritableException();
        }
    }

    @Override
    public boolean areFieldsInDb(String enterpriseId) {
        return mFieldDao.getAllFieldsCount(enterpriseId) > 0;
    }

    @Override
    public boolean hasFieldWritePermission(String fieldId) {
        // Looks the field up by id alone, using the DAO overload that takes no enterprise id.
        FieldRoom field = mFieldDao.getFieldById(fieldId);
        return field.isWritePermission();
    }

    /**
     * Changes fieldRooms in place: each incoming field equal to a stored field of the enterprise,
     * matched through FieldRoom.equals via contains and indexOf, takes the stored boundary points,
     * so those boundaries survive the replacement that follows.
     */
    public void setFieldBoundariesFromLocal(String enterpriseId, List<FieldRoom> fieldRooms) {
        List<FieldRoom> localFields = mFieldDao.getFieldsByEnterprise(enterpriseId);
        for (FieldRoom field : localFields) {
            if(fieldRooms.contains(field)) {
                fieldRooms.get(fieldRooms.indexOf(field)).setBoundary(field.getBoundaryGeoPoints());
            }
        }
    }

    /**
     * Ids are collected before replaceFields runs, and the fields read back afterwards use the
     * session's current enterprise id, not a parameter. Example: fields 7 and 12 without a
     * boundary and field 9 with one give 7,12 plus a trailing comma, and that string is passed to
     * removeLastChar.
     */
    public String createIdsList(List<FieldRoom> fieldRooms) {
        StringBuilder fieldIds = setStringIds(fieldRooms);
        replaceFields(fieldRooms);

        List<FieldRoom> savedFields = mFieldDao.getFieldsByEnterprise(mSessionManager.getCurrentEnterpriseId());
        addSavedFields(savedFields);

        return ApplicationUtils.removeLastChar(fieldIds.toString());
    }

    /**
     * Keeps only the ids of the fields read back after the replace and hands them to the sync log.
     */
    private void addSavedFields(List<FieldRoom> savedFields) {
        ArrayList<String> savedIds = new ArrayList<>();
        for (FieldRoom savedField : savedFields) {
            savedIds.add(savedField.getId());
        }
        logFieldsInfo(savedIds);
    }

    /**
     * Every collected id is followed by a comma, so a non-empty result ends with one.
     */
    public StringBuilder setStringIds(List<FieldRoom> fieldRooms) {
        StringBuilder fieldIds = new StringBuilder();
        for (FieldRoom fieldRoom : fieldRooms) {
            // no boundary, yet to be downloaded
            if(!fieldRoom.hasBoundary()) {
                fieldIds.append(fieldRoom.getId()).append(",");
            }
        }
        return fieldIds;
    }

    /**
     * Rewrites the sync timeline. It removes the last entry, sets that entry's saved ids, appends
     * it back at the end, and serializes the whole list with Gson to the timeline file. Nothing is
     * written when getMainSyncData returns null.
     */
    private void logFieldsInfo(ArrayList<String> fieldsIds) {
        ArrayList<TimelineDataEntry> syncDataList = FileUtil.getMainSyncData();
        if (syncDataList != null) {
            TimelineDataEntry timelineEntry = syncDataList.get(syncDataList.size() - 1);
            syncDataList.remove(syncDataList.size() - 1);
            FieldsData fieldsData = timelineEntry.getFieldsData();
            fieldsData.setSavedIds(fieldsIds);
            timelineEntry.setFieldsData(fieldsData);
            syncDataList.add(timelineEntry);
            FileUtil.generateTimelineInfoFile(new Gson().toJson(syncDataList), Fbn.getInstance().getApplicationContext());
        }
    }
}
