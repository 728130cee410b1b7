package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.net.ApiClient

/**
 * Makes the same bannerShow call as showBannerIdsCoroutine, with ids unchanged.
 */
internal suspend fun showBannerIdsAltCoroutine(ids: String) {
    // scene is left at its default
    ApiClient.configApi.reportBanner(
        behavior = "bannerShow",
        bannerIdS = ids
    )
}
