package com.zendelia.funlife.utils

import android.content.Context

/**
 * OAID helper. The MIIT OAID SDK is not available to this build, so getDeviceIds answers the
 * callback with an empty OAID; SdkInitializer keeps an OAID it already stored.
 */
class MiitHelper(private val callback: (oaid: String?) -> Unit) {

    fun getDeviceIds(context: Context) {
        callback.invoke("")
    }
}
