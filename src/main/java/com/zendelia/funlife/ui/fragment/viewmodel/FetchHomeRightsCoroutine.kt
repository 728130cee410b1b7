/*
 * Requests "home_rights" banners from ApiClient.userApi, needing no view model; the response's
 * list type allows null.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.net.ApiClient

internal suspend fun fetchHomeRightsCoroutine(): BaseResponse<List<BannerDataBean.DataBean>?> {
    return ApiClient.userApi.getBannerByCode(code = "home_rights")
}
