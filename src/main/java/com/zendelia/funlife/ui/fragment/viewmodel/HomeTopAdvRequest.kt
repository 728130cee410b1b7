/*
 * Invoking an instance runs the view model api's homeTopAdv call and returns its wrapped list
 * response unchanged.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.home.HomeTopAdvBean

class HomeTopAdvRequest(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): BaseResponse<ArrayList<HomeTopAdvBean>> =
        viewModel.api.homeTopAdv()
}
