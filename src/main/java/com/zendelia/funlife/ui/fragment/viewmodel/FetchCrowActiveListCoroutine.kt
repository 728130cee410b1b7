/*
 * Suspends on the view model's getLowPriceGoods and hands back its response unchanged, without
 * catching errors.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.home.CrowActiveListBean

internal suspend fun fetchCrowActiveListCoroutine(
    viewModel: HomeViewModel
): BaseResponse<List<CrowActiveListBean>> {
    return viewModel.api.getLowPriceGoods()
}
