package com.zendelia.funlife

import android.os.Looper
import com.zendelia.funlife.application.BaseApplication
import dratanex.server.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import server.AppServer

/**
 * The server stand-in, one per test JVM, and the app's own Application pointed at it through the
 * "server" setting before it starts.
 */
object StandIn {
    val server: AppServer by lazy { AppServer.start(0) }

    /** Runs a suspend call the way the app does (results come back on the main looper). */
    fun <T> await(block: suspend () -> T): T {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { block() } }
        idleUntil { result != null }
        return result!!.getOrThrow()
    }

    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

class StandInApp : BaseApplication() {
    override fun onCreate() {
        AppPreferences.getPrefs(this)!!.putString(AppPreferences.KEY_SERVER, StandIn.server.url())
        super.onCreate()
    }
}
