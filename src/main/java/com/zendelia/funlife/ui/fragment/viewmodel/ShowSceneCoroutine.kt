package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.net.ApiClient

/**
 * Reports a sceneShow event for scene "1", suspending until reportBanner returns.
 */
internal suspend fun showSceneCoroutine() {
    // bannerIdS is left at its default
    ApiClient.configApi.reportBanner(
        behavior = "sceneShow",
        scene = "1"
    )
}
