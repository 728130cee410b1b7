package app.util

import com.blankj.utilcode.util.Utils
import dratanex.server.PreferenceStore

/**
 * The app's key-value cache, kept in its own preferences file.
 */
object CacheUtils {

    private val store by lazy { PreferenceStore(Utils.getApp(), "app_cache") }

    @JvmStatic
    fun put(key: String, value: String?) = store.putString(key, value)

    @JvmStatic
    fun clear() = store.clear()

    /**
     * Keys that belong to the signed-in user start with this, so each phone number keeps its own.
     */
    @JvmStatic
    fun getUserKeyPrefix(): String = UserSession.getLoginMobile(Utils.getApp()) + "_"
}
