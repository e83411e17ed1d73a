package com.obvolia.ops.data.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed access to the private SharedPreferences file called name. Writes are applied at once in
 * memory and saved to disk in the background. A missing key reads as null for strings and sets,
 * false, 0 or 0L otherwise, unless a default is given.
 */
class PreferencesStore(context: Context, name: String) {

    private val mPreferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A null value removes the key.
     */
    fun saveString(key: String, value: String?) {
        mPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = mPreferences.getString(key, null)

    fun getString(key: String, defaultValue: String?): String? = mPreferences.getString(key, defaultValue)

    fun saveBoolean(key: String, value: Boolean) {
        mPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean = mPreferences.getBoolean(key, false)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mPreferences.getBoolean(key, defaultValue)

    fun saveInt(key: String, value: Int) {
        mPreferences.edit().putInt(key, value).apply()
    }

    fun getInt(key: String): Int = mPreferences.getInt(key, 0)

    fun saveLong(key: String?, value: Long) {
        mPreferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String?): Long = mPreferences.getLong(key, 0L)

    fun saveStringSet(key: String, values: Set<String>) {
        mPreferences.edit().putStringSet(key, values).apply()
    }

    /**
     * A copy, which the caller may change (SharedPreferences forbids changing the set it returns).
     */
    fun getStringSet(key: String): Set<String>? = mPreferences.getStringSet(key, null)?.let { HashSet(it) }

    fun clear() {
        mPreferences.edit().clear().apply()
    }
}
