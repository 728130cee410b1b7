package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.net.ApiClient

/**
 * Sends ids unchanged as the eventValue of one bannerShow event.
 */
internal suspend fun showBannerIdsCoroutine(ids: String) {
    // scene is left at its default
    ApiClient.configApi.reportBanner(
        behavior = "bannerShow",
        bannerIdS = ids
    )
}
