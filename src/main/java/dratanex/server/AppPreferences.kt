/*
 * Lazily creates one shared PreferenceStore over the "publicSP" file from the application context,
 * and names the key that holds the selected server address.
 */
package dratanex.server

import android.content.Context

object AppPreferences {
    private const val PUBLIC_PREFS_NAME = "publicSP"
    private var sharedPrefs: PreferenceStore? = null

    @JvmStatic
    fun getPrefs(context: Context): PreferenceStore? {
        if (sharedPrefs == null) {
            sharedPrefs = PreferenceStore(context.applicationContext, PUBLIC_PREFS_NAME)
        }
        return sharedPrefs
    }

    const val KEY_SERVER = "server"

}
