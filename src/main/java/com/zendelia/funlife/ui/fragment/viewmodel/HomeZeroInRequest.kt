/*
 * Invoke calls the view model api's getZeroGoodsTop with a fixed argument of 0 and returns its
 * response.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.home.ZeroInBean

class HomeZeroInRequest(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): BaseResponse<ZeroInBean> {
        return viewModel.api.getZeroGoodsTop(0)
    }
}
