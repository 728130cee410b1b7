/*
 * Suspends on the view model's getProductCategories with fixed argument "1" and returns the
 * response unchanged.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.home.HomeCrowActivePageBean

internal suspend fun fetchCrowActivePagesCoroutine(
    viewModel: HomeViewModel
): BaseResponse<ArrayList<HomeCrowActivePageBean>> {
    return viewModel.api.getProductCategories("1")
}
