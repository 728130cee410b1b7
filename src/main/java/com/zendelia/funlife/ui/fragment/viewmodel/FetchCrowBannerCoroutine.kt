/*
 * Suspends on the view model's getCrowBanner and returns the response unchanged; exceptions reach
 * the caller.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.home.HomeCrowBanner

internal suspend fun fetchCrowBannerCoroutine(viewModel: HomeViewModel): BaseResponse<HomeCrowBanner> {
    return viewModel.api.getCrowBanner()
}
