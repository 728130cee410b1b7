package com.zendelia.funlife.ui.fragment.viewmodel

import com.zendelia.funlife.net.ApiClient

internal suspend fun reportGoodsClickCoroutine(goodsId: String) {
    // Arguments are positional, so their order must match reportClickEvent's parameters.
    ApiClient.getConfigApi().reportClickEvent("3", "goodsClick", goodsId)
}
