package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.net.ApiClient

internal suspend fun reportGoodsClickCoroutine(goodsId: String) {
    // Arguments are positional, so their order must match reportCrowdTransformation's parameters.
    ApiClient.configApi.reportCrowdTransformation("3", "goodsClick", goodsId)
}
