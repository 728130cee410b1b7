package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.net.ApiClient

/**
 * The Int is sent as its decimal string, e.g. 42 becomes "42".
 */
internal suspend fun showBannerIdCoroutine(id: Int) {
    // scene is left at its default
    ApiClient.configApi.reportBanner(
        behavior = "bannerShow",
        bannerIdS = id.toString()
    )
}
