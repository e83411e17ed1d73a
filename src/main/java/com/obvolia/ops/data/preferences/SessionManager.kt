/*
 * Keeps the signed-in user's session state in PreferencesStore: tokens, cookies, profile JSON,
 * role and feature flags, and sync bookkeeping, mostly as thin save/get pairs over fixed keys.
 * Per-enterprise and per-field timestamps and ids are stored as one JSON object string per
 * preference key. getValueByKey reads an entry from that string, and addNewValue rewrites the
 * whole string. signIn registers an Android account that carries the stored bearer token and turns
 * on its content sync, so the token must be saved before signIn runs. signOut tears down the
 * account, sync, scheduled work and notifications while the stored user name and account type can
 * still be read, and only then clears the preferences.
 */
package com.obvolia.ops.data.preferences

import android.accounts.Account
import android.accounts.AccountManager
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.text.TextUtils

import androidx.work.WorkManager

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.model.SyncAdapterStatus
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository
import com.obvolia.ops.presenter.GoogleAuthUtils
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.TimeUtils

import java.text.ParseException
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject
import com.obvolia.ops.data.constants.AccountTypeConstants
import com.obvolia.ops.data.constants.SyncConstants

/**
 * Nothing is cached in this class. Every property reads from or writes to mPreferencesStore on
 * each access, so a value written through one accessor is seen at once by any other accessor on
 * the same store.
 */
class SessionManager(
    private val mPreferencesStore: PreferencesStore,
    private val mLogRepository: LogRepository,
    private val mGoogleAuthUtils: GoogleAuthUtils,
) {

    fun saveBearerToken(data: String?) {
        mPreferencesStore.saveString("data", data)
    }

    /**
     * Returns the value exactly as saved, which may still carry the "Bearer" prefix. Use
     * getWebToken when only the token itself is wanted.
     */
    val bearerToken: String? get() {
        return mPreferencesStore.getString("data", "")
    }

    fun saveResponseCookies(cookies: HashSet<String>) {
        mPreferencesStore.saveStringSet("HTTP_RESPONSE_COOKIES", cookies)
    }

    val responseCookies: HashSet<String>? get() {
        // The cast needs the store to hand back a HashSet or null. Any other Set implementation
        // makes this getter throw ClassCastException.
        return mPreferencesStore.getStringSet("HTTP_RESPONSE_COOKIES") as HashSet<String>?
    }

    fun saveUserProfileJson(data: String?) {
        mPreferencesStore.saveString("CSRF_TOKEN_KEY", data)
    }

    val userProfileJson: String? get() {
        return mPreferencesStore.getString("CSRF_TOKEN_KEY", "")
    }

    fun saveAdminUserProfileJson(data: String?) {
        mPreferencesStore.saveString("ADMIN_CSRF_TOKEN_KEY", data)
    }

    fun getAdminUserProfileJson(): String? {
        return mPreferencesStore.getString("ADMIN_CSRF_TOKEN_KEY", "")
    }

    /**
     * Null and empty tokens both give "". When the stored value contains "Bearer", its first seven
     * characters are dropped: "Bearer abc123" gives "abc123". Any other value is returned
     * unchanged.
     */
    fun getWebToken(): String {
        val token = bearerToken
        return when {
            TextUtils.isEmpty(token) -> ""
            // The !! cannot fail here, because TextUtils.isEmpty already returned true for null.
            token!!.contains("Bearer") -> token.substring(7)
            else -> token
        }
    }

    val googleIdToken: String? get() {
        return mPreferencesStore.getString("GOOGLE_ID_TOKEN_KEY", "")
    }

    fun setGoogleIdToken(value: String?) {
        mPreferencesStore.saveString("GOOGLE_ID_TOKEN_KEY", value)
    }

    fun saveUserId(data: Int) {
        // The numeric id is kept as text, so 42 is stored as "42" and userId hands back a String.
        mPreferencesStore.saveString("userId", data.toString())
    }

    val userId: String? get() {
        return mPreferencesStore.getString("userId", "")
    }

    var isStagingError: Boolean
        get() = mPreferencesStore.getBoolean("STAGING_CONNECTION", false)
        set(stagingConnection) {
            mPreferencesStore.saveBoolean("STAGING_CONNECTION", stagingConnection)
        }

    fun saveForceUpload(value: Boolean) = mPreferencesStore.saveBoolean("FORCE_PROD_LOGS", value)

    /**
     * An explicit default of true means uploads are forced until saveForceUpload(false) has been
     * called.
     */
    fun shouldForceUpload(): Boolean = mPreferencesStore.getBoolean("FORCE_PROD_LOGS", true)

    fun saveRedirectToMarket(redirectedToMarket: Boolean) {
        mPreferencesStore.saveBoolean("REDIRECT_TO_MARKET", redirectedToMarket)
    }

    fun hasRedirectToMarket(): Boolean {
        return mPreferencesStore.getBoolean("REDIRECT_TO_MARKET", false)
    }

    fun saveUserName(data: String?) {
        mPreferencesStore.saveString("userName", data)
    }

    val userName: String? get() {
        return mPreferencesStore.getString("userName", "")
    }

    /**
     * A null referenceId leaves the stored map untouched. Otherwise the enterprise's entry in the
     * JSON map is added or replaced.
     */
    fun setReferenceIndex(enterpriseId: String?, referenceId: Int?) {
        referenceId?.let {
            val value = mPreferencesStore.getString("referenceId")
            mPreferencesStore.saveString("referenceId", addNewValue(value, enterpriseId, it))
        }
    }

    fun resetReferenceIndex() {
        mPreferencesStore.saveString("referenceId", null)
    }

    fun getReferenceIndex(enterpriseId: String?): Int {
        val json = mPreferencesStore.getString("referenceId")
        // A missing map, a missing enterprise or malformed JSON all give 0. The stored Long is
        // narrowed with toInt, so values beyond the Int range wrap around.
        return getValueByKey(enterpriseId, json).toInt()
    }

    fun resetTimelineLastSync() {
        mPreferencesStore.saveString("TIMELINE_LAST_SYNC_KEY", null)
    }

    /**
     * Only this enterprise's entry changes. Other enterprises' timestamps stay in the same JSON
     * string.
     */
    fun setTimelineLastSync(enterpriseId: String?, timestamp: Long) {
        val value = mPreferencesStore.getString("TIMELINE_LAST_SYNC_KEY")
        mPreferencesStore.saveString("TIMELINE_LAST_SYNC_KEY", addNewValue(value, enterpriseId, timestamp))
    }

    fun getTimelineLastSync(enterpriseId: String?): Long {
        val json = mPreferencesStore.getString("TIMELINE_LAST_SYNC_KEY")
        return if (json != null) getValueByKey(enterpriseId, json) else 0L
    }

    fun setMapsLastSync(fieldId: String?, timestamp: Long) {
        val value = mPreferencesStore.getString("MAPS_PER_FIELD_LAST_SYNC_KEY")
        mPreferencesStore.saveString("MAPS_PER_FIELD_LAST_SYNC_KEY", addNewValue(value, fieldId, timestamp))
    }

    fun getMapsLastSync(fieldId: String?): Long {
        val json = mPreferencesStore.getString("MAPS_PER_FIELD_LAST_SYNC_KEY")
        // A missing field entry and a missing map both give 0, which reads as "never synced".
        return if (json != null) getValueByKey(fieldId, json) else 0
    }

    fun setTimelineReferenceId(enterpriseId: String?, value: Long) {
        val storedJson =
            mPreferencesStore.getString("TIMELINE_REFERENCE_ID_KEY")
        mPreferencesStore.saveString(
            "TIMELINE_REFERENCE_ID_KEY",
            addNewValue(storedJson, enterpriseId, value),
        )
    }

    fun getTimelineReferenceId(enterpriseId: String?): Long {
        val json = mPreferencesStore.getString("TIMELINE_REFERENCE_ID_KEY")
        return if (json != null) getValueByKey(enterpriseId, json) else 0
    }

    fun setChemicalsLastSync(enterpriseId: String?, timestamp: Long) {
        val value = mPreferencesStore.getString("CHEMICALS_LAST_SYNC_KEY")
        mPreferencesStore.saveString("CHEMICALS_LAST_SYNC_KEY", addNewValue(value, enterpriseId, timestamp))
    }

    fun resetChemicalsLastSync() {
        mPreferencesStore.saveString("CHEMICALS_LAST_SYNC_KEY", null)
    }

    /**
     * With no stored entry, lastSync is 0. The check then compares the whole current epoch time in
     * milliseconds against SyncConstants.EIGHT_HOURS.
     */
    fun isChemicalsLastSyncValid(enterpriseId: String?): Boolean {
        val json = mPreferencesStore.getString("CHEMICALS_LAST_SYNC_KEY")
        val lastSync = getValueByKey(enterpriseId, json)
        // valid for eight hours
        return System.currentTimeMillis() - lastSync < SyncConstants.EIGHT_HOURS
    }

    /**
     * Unlike the JSON maps, this stores a single Long directly under the caller's key.
     * shouldRefreshEnterpriseList, isDataStillValid and resetLastSyncTime depend on it.
     */
    fun setLastSync(key: String?, timestamp: Long) {
        mPreferencesStore.saveLong(key, timestamp)
    }

    fun getLastSync(key: String?): Long {
        return mPreferencesStore.getLong(key)
    }

    fun setTokenTimeoutBeginPeriod(currentTimeMillis: Long) {
        mPreferencesStore.saveLong("tokenTimeout", currentTimeMillis)
    }

    val lastVersionCheckTimestamp: Long
        get() = mPreferencesStore.getLong("versionCheck")

    fun setLastVersionCheckTimestamp(currentTimeMillis: Long) {
        mPreferencesStore.saveLong("versionCheck", currentTimeMillis)
    }

    /**
     * Stamps the current wall-clock time. checkLastActiveSession measures idle time against this
     * stamp.
     */
    fun saveLastTimeUserWasActive() {
        mPreferencesStore.saveLong("activeSession", System.currentTimeMillis())
    }

    fun getLastTimeUserWasActive() = mPreferencesStore.getLong("activeSession")

    fun setHasJSPartnerIntents(hasPartnerIntents: Boolean) {
        mPreferencesStore.saveBoolean("HAS_USER_PROFILE_PARTNER_INTENTS", hasPartnerIntents)
    }

    fun hasJSPartnerIntents(): Boolean {
        return mPreferencesStore.getBoolean("HAS_USER_PROFILE_PARTNER_INTENTS")
    }

    fun setHasULPartnerIntent(hasPartnerIntents: Boolean) {
        mPreferencesStore.saveBoolean("HAS_UL_PARTNER_INTENTS", hasPartnerIntents)
    }

    fun hasULPartnerIntents(): Boolean {
        return mPreferencesStore.getBoolean("HAS_UL_PARTNER_INTENTS")
    }

    fun setProfessionalStatus(isProfessional: Boolean) {
        mPreferencesStore.saveBoolean("PROFESSIONAL_STATUS_KEY", isProfessional)
    }

    val isProfessional: Boolean
        get() = mPreferencesStore.getBoolean("PROFESSIONAL_STATUS_KEY")

    fun setProfessionalActingAsOwnerStatus(isActingAsOwner: Boolean) {
        mPreferencesStore.saveBoolean("PROFESSIONAL_ACTING_AS_OWNER_STATUS_KEY", isActingAsOwner)
    }

    val isProfessionalActingAsOwner: Boolean
        get() = mPreferencesStore.getBoolean("PROFESSIONAL_ACTING_AS_OWNER_STATUS_KEY")

    fun setCanadianStatus(value: Boolean) {
        mPreferencesStore.saveBoolean("IS_USER_CANADIAN_KEY", value)
    }

    val isUserCanadian: Boolean
        get() = mPreferencesStore.getBoolean("IS_USER_CANADIAN_KEY")

    fun setAustralianStatus(isAustralian: Boolean) {
        mPreferencesStore.saveBoolean("IS_USER_AUSTRALIAN_KEY", isAustralian)
    }

    val isUserAustralian: Boolean
        get() = mPreferencesStore.getBoolean("IS_USER_AUSTRALIAN_KEY")

    fun setSubaccountStatus(isSubaccount: Boolean) {
        mPreferencesStore.saveBoolean("SUBACCOUNT_STATUS_KEY", isSubaccount)
    }

    val isSubaccount: Boolean
        get() = mPreferencesStore.getBoolean("SUBACCOUNT_STATUS_KEY")

    fun setPrimaryAccountStatus(isPrimaryAccount: Boolean) {
        mPreferencesStore.saveBoolean("PRIMARY_ACCOUNT_STATUS_KEY", isPrimaryAccount)
    }

    val isPrimaryAccount: Boolean
        get() = mPreferencesStore.getBoolean("PRIMARY_ACCOUNT_STATUS_KEY")

    fun setAdminAccountStatus(isAdmin: Boolean) {
        mPreferencesStore.saveBoolean("ADMIN_ACCOUNT_STATUS_KEY", isAdmin)
    }

    val isAdminAccount: Boolean
        get() = mPreferencesStore.getBoolean("ADMIN_ACCOUNT_STATUS_KEY")

    fun setAdminActingAsOwnerStatus(isAdminActingAsPrimary: Boolean) {
        mPreferencesStore.saveBoolean(
            "ADMIN_ACTING_AS_OWNER_STATUS_KEY",
            isAdminActingAsPrimary,
        )
    }

    val isAdminActingAsOwner: Boolean
        get() = mPreferencesStore.getBoolean("ADMIN_ACTING_AS_OWNER_STATUS_KEY")

    fun setAdminActingAsProfessionalStatus(isAdminActingAsProfessional: Boolean) {
        mPreferencesStore.saveBoolean(
            "ADMIN_ACTING_AS_PROFESSIONAL_STATUS_KEY",
            isAdminActingAsProfessional,
        )
    }

    val isAdminActingAsProfessional: Boolean
        get() = mPreferencesStore.getBoolean("ADMIN_ACTING_AS_PROFESSIONAL_STATUS_KEY")

    fun setIsSuperAdmin(superAdmin: Boolean) {
        mPreferencesStore.saveBoolean("IS_SUPER_ADMIN", superAdmin)
    }

    val isSuperAdmin: Boolean
        get() = mPreferencesStore.getBoolean("IS_SUPER_ADMIN", false)

    fun saveCurrentEnterpriseId(id: String?) {
        mPreferencesStore.saveString("PROFESSIONAL_CURRENT_ENTERPRISE_ID", id)
    }

    val currentEnterpriseId: String? get() {
        return mPreferencesStore.getString("PROFESSIONAL_CURRENT_ENTERPRISE_ID", "")
    }

    fun saveProfessionalEnterpriseId(id: String?) {
        mPreferencesStore.saveString("PROFESSIONAL_ENTERPRISE_ID", id)
    }

    fun getProfessionalEnterpriseId(): String? {
        return mPreferencesStore.getString("PROFESSIONAL_ENTERPRISE_ID", "")
    }

    var isDbReset: Boolean
        get() = mPreferencesStore.getBoolean("DB_RESET_KEY")
        set(value) = mPreferencesStore.saveBoolean("DB_RESET_KEY", value)

    fun checkLastActiveSession() {
        // The check runs only while the stored token and user name are both non-empty, that is,
        // while a session appears to exist.
        if (!bearerToken.isNullOrEmpty() && userName?.isNotEmpty() == true) {
            // Idle time is converted from milliseconds to whole minutes. A gap of 2,700,000 ms
            // gives 2,700,000 / 1000 / 60 = 45, which passes the 30-minute threshold and sends the
            // tracking event.
            val lastSessionTime = ((System.currentTimeMillis() - getLastTimeUserWasActive()) / 1000 / 60).toInt()
            if (lastSessionTime >= 30) {
                SegmentsHelper.trackActiveSessionEvent()
            }
        }
    }

    fun isEnterpriseDownloaded(currentEnterpriseId: String): Boolean {
        // The enterprise id is appended to the key, so id "42" uses "ENTERPRISE_DOWNLOADED_KEY42".
        // Nothing here resets the flag, so it only goes away when clearPreferences runs.
        return mPreferencesStore.getBoolean("ENTERPRISE_DOWNLOADED_KEY" + currentEnterpriseId)
    }

    fun setDownloadedEnterprise(currentEnterpriseId: String) {
        mPreferencesStore.saveBoolean("ENTERPRISE_DOWNLOADED_KEY" + currentEnterpriseId, true)
    }

    var accountType: Int
        get() = mPreferencesStore.getInt("accountType")
        set(accType) {
            mPreferencesStore.saveInt("accountType", accType)
        }

    fun saveCurrentYearPlusOne(date: String?) {
        try {
            // The pattern expects text such as "Tue, 3 Jun <year> 10:00:00 +0000". Parsing a date
            // in year N stores N + 1. Calendar.getInstance uses the device's default time zone, so
            // near a year boundary the year read here can differ from the UTC year.
            val parsedDate = TimeUtils.parseStringDateUtc("EEE, d MMM yyyy HH:mm:ss Z", date)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = parsedDate.time
            calendar.add(Calendar.YEAR, 1)
            mPreferencesStore.saveInt("CURRENT_YEAR_KEY", calendar[Calendar.YEAR])
        } catch (e: ParseException) {
            // On a parse failure the exception is logged and the previously stored year is kept.
            mLogRepository.sendLog(e)
        }
    }

    val currentYearPlusOne: Int get() {
        return mPreferencesStore.getInt("CURRENT_YEAR_KEY")
    }

    fun setEnvChanged(value: Boolean) {
        mPreferencesStore.saveBoolean("ENVIRONMENT_CHANGED", value)
    }

    val isEnvironmentChanged: Boolean get() {
        return mPreferencesStore.getBoolean("ENVIRONMENT_CHANGED")
    }

    fun resetEnvironmentStatus() {
        mPreferencesStore.saveBoolean("ENVIRONMENT_CHANGED", false)
    }

    fun shouldRefreshEnterpriseList(): Boolean {
        // This reads the plain Long key written by setLastSync, not a JSON map.
        val lastSync = getLastSync("ENTERPRISE_LAST_SYNC_KEY")
        val diff = System.currentTimeMillis() - lastSync
        // refresh after eight hours
        return diff > SyncConstants.EIGHT_HOURS
    }

    fun setFieldsExpired(value: Boolean) {
        mPreferencesStore.saveBoolean("FIELDS_EXPIRED_KEY", value)
    }

    fun areFieldsExpired(): Boolean {
        return mPreferencesStore.getBoolean("FIELDS_EXPIRED_KEY", false)
    }

    var syncStatus: SyncAdapterStatus
        get() {
            val status = mPreferencesStore.getString("SYNC_STATUS_KEY")
            // A missing value gives DEFAULT. A stored name that no longer matches a
            // SyncAdapterStatus constant makes valueOf throw IllegalArgumentException.
            return status?.let { SyncAdapterStatus.valueOf(it) } ?: SyncAdapterStatus.DEFAULT
        }
        set(value) {
            // The getter is read before saving. FINISHED_WITH_ERROR arriving while the stored
            // status is IN_PROGRESS_AFTER_LOGIN is saved as FINISHED_WITH_ERROR_AFTER_LOGIN, so
            // the after-login context survives the error. Every other value is saved as given.
            val status = when {
                value == SyncAdapterStatus.FINISHED_WITH_ERROR &&
                    syncStatus == SyncAdapterStatus.IN_PROGRESS_AFTER_LOGIN -> {
                    SyncAdapterStatus.FINISHED_WITH_ERROR_AFTER_LOGIN
                }

                else -> value
            }
            mPreferencesStore.saveString("SYNC_STATUS_KEY", status.name)
        }

    fun setHasEviChanges(enterpriseId: String?, value: Long) {
        val storedJson = mPreferencesStore.getString("EVI_CHANGES_FROM_PUSH_KEY")
        val changes = addNewValue(storedJson, enterpriseId, value)
        mPreferencesStore.saveString("EVI_CHANGES_FROM_PUSH_KEY", changes)
    }

    fun getEviChangesTimestamp(enterpriseId: String?): Long {
        val json = mPreferencesStore.getString("EVI_CHANGES_FROM_PUSH_KEY")
        return getValueByKey(enterpriseId, json)
    }

    /**
     * Returns 0 in three cases: the map string is null, the key is absent, or the string is not
     * valid JSON (that case is also logged). Otherwise it returns the entry read as a Long.
     */
    fun getValueByKey(jsonKey: String?, map: String?): Long {
        var lastSync: Long = 0
        try {
            if (map == null) return lastSync
            val json = JSONObject(map)
            if (json.has(jsonKey)) {
                lastSync = json.getLong(jsonKey)
            }
        } catch (e: JSONException) {
            mLogRepository.sendLog(e)
        }
        return lastSync
    }

    /**
     * Parses the existing map, or starts from an empty object when map is null, then sets jsonKey
     * to value and serialises the result. Given "{"a":1}" with key "b" and value 5, it returns an
     * object with both a and b. If map fails to parse, json is still the empty object, so the
     * returned "{}" drops every earlier entry.
     */
    fun addNewValue(map: String?, jsonKey: String?, value: Any?): String {
        var json = JSONObject()
        try {
            if (map != null) json = JSONObject(map)
            if (json.has(jsonKey)) json.remove(jsonKey)
            json.put(jsonKey, value)
        } catch (e: JSONException) {
            mLogRepository.sendLog(e)
        }
        return json.toString()
    }

    /**
     * Uses the same plain Long key as setLastSync. The test is strict "<", the inverse of
     * shouldRefreshEnterpriseList except at exactly EIGHT_HOURS, where both return false.
     */
    fun isDataStillValid(key: String?): Boolean {
        val lastSync = getLastSync(key)
        // valid for eight hours
        return System.currentTimeMillis() - lastSync < SyncConstants.EIGHT_HOURS
    }

    fun signIn(username: String?, password: String?) {
        // The account name and type must match those built in clearAccountManager, or sign-out
        // will not find this account to remove it.
        val account = Account(username, "com.obvolia.ops")
        saveUserName(username)
        setTokenTimeoutBeginPeriod(System.currentTimeMillis())
        val context = Fbn.getInstance()
        val accountManager = AccountManager.get(context)
        // addAccountExplicitly returns false without changing anything when the account already
        // exists. The next call therefore sets the password again either way.
        accountManager.addAccountExplicitly(account, password, null)
        accountManager.setPassword(account, password)
        // This stores whatever bearerToken currently holds, so saveBearerToken must run before
        // signIn.
        accountManager.setAuthToken(account, "com.obvolia.ops", bearerToken)
        // Professional users get syncable = 0, which turns the content sync off for this account.
        // All other users get 1.
        addSync(account, if (isProfessional) 0 else 1)
    }

    fun addSync(account: Account?, syncable: Int) {
        ContentResolver.setIsSyncable(
            account,
            "com.obvolia.ops.provider",
            syncable,
        )
        ContentResolver.setSyncAutomatically(
            account,
            "com.obvolia.ops.provider",
            true,
        )
        // This switches on the device-wide automatic sync setting, not just this account's sync.
        ContentResolver.setMasterSyncAutomatically(true)
    }

    @JvmOverloads
    fun signOut(blockClearingEditedWebHeadUrl: Boolean = false) {
        if (!blockClearingEditedWebHeadUrl) {
            // Resets the web head URL and wipes the separate encrypted web head store. This is
            // apart from mPreferencesStore, which clearPreferences handles later.
            Fbn.setWebHeadUrl("https://www.webhead.example")
            PreferencesStore(
                Fbn.getInstance(),
                "ENCRYPTED_WEB_HEAD_PREFERENCES",
            ).clear()
        }
        WorkManager.getInstance(Fbn.getInstance()).cancelAllWorkByTag("WORKER_MAPS_TAG")
        // Must run before clearPreferences, because clearAccountManager reads userName and
        // accountType from the preferences.
        clearAccountManager()
        clearNotifications()
        clearPreferences()
        SegmentsHelper.trackEvent("android_notes_prod.logout")
    }

    private fun clearNotifications() {
        PushNotificationRepository.getSharedInstance().removePushTokenCall()
        val notificationManager = Fbn.getInstance().applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun clearAccountManager() {
        // With no stored user name, no app account can be rebuilt, so account and sync removal are
        // skipped. The Google sign-out check below still runs.
        val userName = userName
        if (!TextUtils.isEmpty(userName)) {
            val account = Account(userName, "com.obvolia.ops")
            removeSync(account)
            AccountManager.get(Fbn.getInstance()).removeAccount(account, null, null)
        }
        removeGoogleAccount()
    }

    private fun removeGoogleAccount() {
        val accountType = accountType
        // Google sign-out happens only when the stored accountType equals
        // AccountTypeConstants.GOOGLE_OAUTH.
        if (accountType != AccountTypeConstants.GOOGLE_OAUTH) {
            return
        }
        mGoogleAuthUtils.signoutGoogleAccount(Fbn.getInstance())
    }

    /**
     * Reverses addSync for this account: it marks the account not syncable, cancels any pending
     * sync, turns off automatic sync, then cancels the three sync worker tags. The global master
     * sync setting is left as it is.
     */
    fun removeSync(account: Account?) {
        ContentResolver.setIsSyncable(
            account,
            "com.obvolia.ops.provider",
            0,
        )
        ContentResolver.cancelSync(
            account,
            "com.obvolia.ops.provider",
        )
        ContentResolver.setSyncAutomatically(
            account,
            "com.obvolia.ops.provider",
            false,
        )
        WorkManager.getInstance(Fbn.getInstance()).cancelAllWorkByTag("SYNC_UPLOAD_WORKER_TAG")
        WorkManager.getInstance(Fbn.getInstance()).cancelAllWorkByTag("PERIODIC_SYNC_WORKER_TAG")
        WorkManager.getInstance(Fbn.getInstance()).cancelAllWorkByTag("SYNC_WORKER")
    }

    fun clearPreferences() {
        mPreferencesStore.clear()
    }

    /**
     * Clears the reference index, timeline and chemicals maps and zeroes the crop plans timestamp.
     * The maps-per-field, timeline reference id and EVI maps are left untouched.
     */
    fun resetLastSyncTime() {
        resetReferenceIndex()
        resetTimelineLastSync()
        resetChemicalsLastSync()
        setLastSync("CROP_PLANS_LAST_SYNC_KEY", 0L)
    }

    fun setPushPermissionStatus(value: Boolean) {
        mPreferencesStore.saveBoolean("PUSH_PERMISSION_KEY", value)
    }

    fun shouldAskPushPermission(): Boolean {
        // Defaults to true, so the app asks for push permission until
        // setPushPermissionStatus(false) is saved.
        return mPreferencesStore.getBoolean("PUSH_PERMISSION_KEY", true)
    }

    fun setHideInterestingSatMapsIntro(value: Boolean) {
        mPreferencesStore.saveBoolean("INTERESTING_SAT_MAPS_INTRO_KEY", value)
    }

    fun hideInterestingSatMapsIntro(): Boolean {
        return mPreferencesStore.getBoolean("INTERESTING_SAT_MAPS_INTRO_KEY")
    }

    fun setOnboardingStatus(isOnboardingComplete: Boolean) {
        mPreferencesStore.saveBoolean("ONBOARDING_STATUS", isOnboardingComplete)
    }

    fun isOnboardingDone(): Boolean {
        return mPreferencesStore.getBoolean("ONBOARDING_STATUS")
    }

    fun setHasMyOpsPermission(hasAccess: Boolean) {
        mPreferencesStore.saveBoolean("HAS_ACCESS_TO_MY_OPS_KEY", hasAccess)
    }

    fun hasMyOpsPermission(): Boolean {
        // Defaults to true, so access is assumed until a false value is saved.
        return mPreferencesStore.getBoolean("HAS_ACCESS_TO_MY_OPS_KEY", true)
    }

    val countryCode: String? get() {
        return mPreferencesStore.getString("COUNTRY_CODE_KEY")
    }

    fun setCountryCode(countryCode: String?) {
        mPreferencesStore.saveString("COUNTRY_CODE_KEY", countryCode)
    }

    fun getUploadRetryCount(): Int {
        return mPreferencesStore.getInt("LOG_UPLOAD_RETRY_COUNT")
    }

    fun incrementUploadRetryCount() {
        // Reads the stored count and writes back the count plus one, so a count of 2 becomes 3.
        val newCount = getUploadRetryCount() + 1
        mPreferencesStore.saveInt("LOG_UPLOAD_RETRY_COUNT", newCount)
    }

    fun resetUploadRetryCount() {
        mPreferencesStore.saveInt("LOG_UPLOAD_RETRY_COUNT", 0)
    }

    var hasMobileNavV2: Boolean
        set(hasMobileNavV2) = mPreferencesStore.saveBoolean("HAS_MOBILE_NAV_V2", hasMobileNavV2)
        get() = mPreferencesStore.getBoolean("HAS_MOBILE_NAV_V2", false)

    var hasAgronomicsAccess: Boolean
        set(hasAgronomicsAccess) =
        mPreferencesStore.saveBoolean("HAS_AGRONOMICS_ACCESS", hasAgronomicsAccess)
        get() = mPreferencesStore.getBoolean("HAS_AGRONOMICS_ACCESS", false)
}
