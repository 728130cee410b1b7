/*
 * Invoking an instance asks the view model's api for recommend data, naming three fixed position
 * keys, and returns the response unchanged.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.home.HomeRecommendBean

class HomeRecommendRequest(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): BaseResponse<HomeRecommendBean> = viewModel.api.getRecommend(
        arrayListOf(
            "home_center_banner",
            "product_recommend",
            "home_center_bottom"
        )
    )
}
