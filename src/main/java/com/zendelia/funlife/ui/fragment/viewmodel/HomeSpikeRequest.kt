/*
 * Invoking an instance runs the view model api's getSeckillBanner call and returns its wrapped
 * list response.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.home.HomeSpikeBean

class HomeSpikeRequest(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): BaseResponse<ArrayList<HomeSpikeBean>> =
        viewModel.api.getSeckillBanner()
}
