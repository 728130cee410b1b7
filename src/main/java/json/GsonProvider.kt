package json

import com.google.gson.Gson

/**
 * The app's one Gson instance.
 */
object GsonProvider {

    @JvmField
    val gson = Gson()

    @JvmStatic
    fun get(): Gson = gson

    @JvmStatic
    fun getGson(): Gson = gson
}
