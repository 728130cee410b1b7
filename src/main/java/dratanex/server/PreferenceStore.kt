/*
 * Wraps one private SharedPreferences file named by the caller, with typed getters that take
 * caller defaults and setters that each save a single change with apply().
 */
package dratanex.server

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(context: Context, preferenceName: String) {
    private val prefs: SharedPreferences

    init {
        this.prefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    fun getString(key: String): String {
        // A missing key reads as an empty string, never null, so callers test isEmpty rather than
        // null.
        return prefs.getString(key, "") ?: ""
    }

    fun getStringOrDefault(key: String?, defaultValue: String?): String? {
        return prefs.getString(key, defaultValue)
    }

    fun putString(key: String?, value: String?) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // later get sees the new value before the write finishes.
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String?, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String?, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun putInt(key: String?, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String?, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun putLong(key: String?, value: Long) = prefs.edit().putLong(key, value).apply()

    fun remove(key: String?) = prefs.edit().remove(key).apply()
}
