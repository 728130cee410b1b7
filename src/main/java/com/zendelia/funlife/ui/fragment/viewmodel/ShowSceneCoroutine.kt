package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.net.ApiClient

/**
 * Reports a sceneShow event for object "1", suspending until reportEvent returns.
 */
internal suspend fun showSceneCoroutine() {
    // eventValue is left at its default
    ApiClient.getConfigApi().reportEvent(
        eventName = "sceneShow",
        object_id = "1"
    )
}
