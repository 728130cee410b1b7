package app.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state read from the system ConnectivityManager of the given context.
 */
object NetworkUtils2 {

    /**
     * True when the active network is connected; false without a context or an active network.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context?): Boolean {
        val manager = context?.applicationContext
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
