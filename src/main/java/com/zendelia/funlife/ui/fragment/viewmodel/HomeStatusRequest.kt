/*
 * Each invoke fetches a list of category name strings through the view model's api.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BaseResponse
import app.util.UserSession
import com.blankj.utilcode.util.Utils

class HomeStatusRequest(private val viewModel: HomeViewModel) {
      suspend operator fun invoke(): BaseResponse<List<String>> {
        // Sends 1 once the protocol is agreed and 0 otherwise, rechecked on every call.
        val is_record = if (UserSession.isProtocolAgreed(Utils.getApp())) 1 else 0
        return viewModel.api.getCategoryNames(is_record)
    }
}
