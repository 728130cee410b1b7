/*
 * Passes the event map straight to configApi.reportHomePage, suspending until it returns.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import android.util.ArrayMap
import com.zendelia.funlife.net.ApiClient

internal suspend fun uploadEventMapCoroutine(map: ArrayMap<String, Any?>) {
    ApiClient.configApi.reportHomePage(map)
}
