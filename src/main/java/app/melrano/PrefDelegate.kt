/*
 * Persists a delegated property in one shared preferences file, choosing the typed getter or
 * setter from the runtime type of the default or assigned value. The file is opened lazily through
 * the application instance on first use and shared by every delegate.
 */
package app.melrano

import android.content.Context
import android.content.SharedPreferences
import com.zendelia.funlife.application.BaseApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefDelegate<T>(private val key: String, private val defaultValue: T): ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    private fun <V> readValue(key: String, defaultValue: V): V = with(getPrefs()) {
        // Dispatch uses the default's type, so a property declared with 0 reads through getInt
        // while 0L reads through getLong.
        when(defaultValue) {
            is Long -> getLong(key, defaultValue)
            is String -> getString(key, defaultValue)
            is Int -> getInt(key, defaultValue)
            is Boolean -> getBoolean(key, defaultValue)
            is Float -> getFloat(key, defaultValue)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
    } as V

    private fun <V> writeValue(key: String, value: V) {
        // Edits are written with apply(), so the value is visible to readers at once but stored to
        // disk asynchronously.
        getPrefs().edit().apply {
            when(value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> throw IllegalArgumentException("This type can be saved into Preferences")
            }
        }.apply()
    }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readValue(key, defaultValue)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(key, value)
    }

    companion object PrefsAccess {

        const val PREFS_NAME = "ad_config"

        private val prefsLazy = lazy {
            BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }

        fun getPrefs(): SharedPreferences = prefsLazy.value

        /**
         * Removes every key in the file, including all settings declared in InstallConfig.
         */
        fun clearAll() {
            getPrefs().edit().clear().apply()
        }

    }

}
