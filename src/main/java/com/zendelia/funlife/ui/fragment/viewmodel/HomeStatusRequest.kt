package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.ui.activity.WelcomeActivity

class HomeStatusRequest(private val viewModel: HomeViewModel) {
      suspend operator fun invoke(): BaseResponse<List<String>> {
        // The server receives 1 only once the user has agreed; otherwise it receives 0.
        val is_record = if (WelcomeActivity.isAgreed()) 1 else 0
        return viewModel.api.getCategoryNames(is_record)
    }
}
