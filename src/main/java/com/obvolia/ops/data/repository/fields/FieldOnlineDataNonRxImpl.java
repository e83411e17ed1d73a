/*
 * Runs the same field work as the Rx layer as plain blocking calls: it fetches the enterprise's
 * fields, maps them, saves them to FieldCache, and fetches full data for IDs the cache had not
 * seen. It also refreshes write permissions for certain account types and loads yield predictions,
 * from the server when online and from the cache when offline. The session manager records whether
 * the user has My Ops permission from the outcome of getFields. The yieldPrediction field is
 * shared state: it is the fallback result and it is overwritten by offline reads.
 */
package com.obvolia.ops.data.repository.fields;

import android.text.TextUtils;
import android.util.Log;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.error.ExceptionManager;
import com.obvolia.ops.data.error.General401Exception;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.model.field.FieldRoom;
import com.obvolia.ops.data.model.field.FieldsPermission;
import com.obvolia.ops.data.model.field.NetworkField;
import com.obvolia.ops.data.model.mapper.field.FieldMapper;
import com.obvolia.ops.data.model.mapper.timeline.YieldPredictionMapperImpl;
import com.obvolia.ops.data.model.operation.NetworkYieldPrediction;
import com.obvolia.ops.data.model.operation.YieldPrediction;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.view.util.FileUtil;
import com.obvolia.ops.view.util.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementation of methods for processing FieldRoom data from the network and updating the local data base source.
 */

public class FieldOnlineDataNonRxImpl implements FieldOnlineDataNonRx {

    private final FieldCache mFieldCache;
    private final FieldRetrofitData mFieldRetrofitData;
    private final SessionManager mSessionManager;
    private FieldMapper mFieldMapper;
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    YieldPredictionMapperImpl mYieldPredictionMapperImpl;
    /**
     * Returned when the online yield request fails with an IOException and as the offline result;
     * it holds whatever was last stored here, a default object at first.
     */
    private YieldPrediction yieldPrediction = new YieldPrediction();

    public FieldOnlineDataNonRxImpl(FieldRetrofitData fieldRetrofitData, FieldCache fieldCache, FieldMapper fieldMapper, SessionManager sessionManager) {
        this.mFieldCache = fieldCache;
        this.mFieldMapper = fieldMapper;
        this.mFieldRetrofitData = fieldRetrofitData;
        this.mSessionManager = sessionManager;
        mYieldPredictionMapperImpl = new YieldPredictionMapperImpl();
    }


    public void setFieldMapper(FieldMapper fieldMapper) {
        this.mFieldMapper = fieldMapper;
    }


    /**
     * It will receive the fields from network which will be then stored on the local data base. Also if needed all the fields which were new will be retrieved.
     *  @param enterpriseId identifier of the enterprise in which our user is.
     *
     */
    public ArrayList<FieldRoom> getFields(String enterpriseId) throws IOException, ExceptionManager {
        try {
            // notify that this user has My Ops Permission if we get to here
            mSessionManager.setHasMyOpsPermission(true);

            // The false flag asks for the fields without boundaries, like getFieldsAsync; full
            // data is fetched below only for new IDs.
            HashMap<String, NetworkField> fieldRetrofitHashMap = mFieldRetrofitData.getFieldsCall(enterpriseId, false);
            mSessionManager.setFieldsExpired(false);

            ArrayList<FieldRoom> listFields = mFieldMapper.transformHashMap(fieldRetrofitHashMap, enterpriseId);

            // Writes the number of mapped fields to the app's log file before the cache is
            // touched.
            logFieldsSize(listFields.size());

            // The cache keeps only this list for the enterprise and reports which IDs it did not
            // have before.
            String newFieldIds = mFieldCache.replaceFieldAndRetrieveTheNewFieldIds(enterpriseId, listFields);

            if (areValidFieldIds(newFieldIds)) {
                // New fields are fetched again with full data and stored, but the method still
                // returns the first mapped list, not these fuller copies.
                List<FieldRoom> allNewFieldsWithBoundaries = getFieldsByIds(enterpriseId, newFieldIds);
                mFieldCache.updateFields(allNewFieldsWithBoundaries);
            }

            return listFields;

        } catch (ExceptionManager ex) {

            // if this method call exits with a 401 exception set user as not having My Ops permission
            if (ex.getException() instanceof General401Exception) {
                // Only a 401 clears the permission flag; other ExceptionManager errors and any
                // IOException leave it set to true.
                mSessionManager.setHasMyOpsPermission(false);
            }
            throw ex;
        }

    }

    public boolean areValidFieldIds(String newFieldIds) {
        // Null and the empty string both count as no new IDs.
        return !TextUtils.isEmpty(newFieldIds);
    }


    /**
     * Retrieve fields by ids.
     */
    public List<FieldRoom> getFieldsByIds(String enterpriseId, String ids) throws IOException, ExceptionManager {
        // The ID string is passed to the server unchanged; this method only maps the result and
        // does not write it to the cache.
        ArrayList<HashMap<String, NetworkField>> networkFields = mFieldRetrofitData.getFieldsByIdsCall(ids);

        // Only the first map of the response is read, so an empty response list throws
        // IndexOutOfBoundsException.
        HashMap<String, NetworkField> networkFieldHashMap = networkFields.get(0);

        return (mFieldMapper.transformHashMap(networkFieldHashMap, enterpriseId));
    }

    @Override
    public YieldPrediction getYieldPredictionsForField(int fieldId) throws GeneralError {

        if (isNetworkAvailable()) {
            NetworkYieldPrediction lNetworkYP = null;
            try {
                lNetworkYP = mFieldRetrofitData.getYieldPrediction(fieldId);
                // The field ID becomes the primary key so the cached row replaces that field's
                // earlier prediction.
                lNetworkYP.setPrimaryKey(fieldId);
                // The result is mapped once for the cache, and mapped again for the return value
                // below.
                mFieldCache.updateYieldPredictions(mYieldPredictionMapperImpl.mapNetworkObjectToDbObject(lNetworkYP));
            } catch (IOException e) {
                e.printStackTrace();
                // A network I/O failure is not thrown; the caller gets the stored fallback
                // prediction instead.
                return yieldPrediction;
            } catch (ExceptionManager e) {
                // Server errors are unwrapped and thrown as their GeneralError.
                throw e.getException();
            }
            return mYieldPredictionMapperImpl.mapNetworkObjectToDbObject(lNetworkYP);
        } else {
            if (mFieldCache.getYieldPredictionsByField(fieldId) != null) {
                // The cache is queried twice: once for the null check and once to subscribe.
                Disposable disposable = mFieldCache.getYieldPredictionsByField(fieldId)
                        .subscribe(yieldPredictions -> {
                            // The field is updated only if the cache source emits during
                            // subscribe; clear() just below disposes the subscription, so a later
                            // emission is dropped and the previous value is returned.
                            yieldPrediction = yieldPredictions;
                        }, throwable -> {
                            Log.d("FBN", "Error: " + throwable.getMessage());
                        });
                mCompositeDisposable.add(disposable);
            }
            mCompositeDisposable.clear();
        }
        return yieldPrediction;
    }

    public boolean isNetworkAvailable() {
        return Utils.isNetworkAvailable();
    }

    /**
     * This method will connect with the network service in order to get the write permissions of the fields.
     *  @param enterpriseId current enterprise identifier.
     *
     */
    public void getWriteFieldsPermissions(String enterpriseId) throws IOException, ExceptionManager {
        // "rw" is the permission type used for write permissions.
        getFieldPermission(enterpriseId, "rw");
    }

    public void getFieldPermission(String enterpriseId, String permissionType) throws IOException, ExceptionManager {
        // Only sub-accounts, professionals, professionals acting as owner and admins acting as
        // owner trigger a check; for any other account nothing is fetched or changed.
        if (mSessionManager.isSubaccount() || mSessionManager.isProfessional() || mSessionManager.isProfessionalActingAsOwner() || mSessionManager.isAdminActingAsOwner()) {

            FieldsPermission queryFields = mFieldCache.getQueryFieldsForPermissions(enterpriseId, permissionType);
            // The server is called only when the cache reports fields whose permission needs
            // querying.
            if (queryFields.hasFieldForQueryPerm()) {
                HashMap<String, Boolean> fieldIdWithPermissions = mFieldRetrofitData.getFieldPermissionCall(queryFields);
                // The server's map from field ID to a Boolean is handed to the cache with the
                // query it answers.
                mFieldCache.checkFieldPermissionStatus(queryFields, fieldIdWithPermissions);
            }
        }
    }

    public void logFieldsSize(int listSize) {
        HashMap<String, String> fieldsLog = new HashMap<>();
        fieldsLog.put("field_list_size", String.valueOf(listSize));
        // HashMap.toString turns one entry into text such as "{field_list_size=12}" for a list of
        // 12.
        FileUtil.generateLogFile(fieldsLog.toString(), Fbn.getInstance().getApplicationContext());
    }


}
