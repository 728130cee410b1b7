/*
 * Invoke performs the view model api's getTopData call and returns the wrapped single-bean
 * response.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.home.HomeTopDataBean

class HomeTopDataRequest(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(): BaseResponse<HomeTopDataBean> = viewModel.api.getTopData()

}
