/*
 * Fetches the banner entries for code "mine_order" with argument 1 through launchWithCallbacks.
 */
package com.zendelia.funlife.ui.bside.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.BaseViewModel

class BMineViewModel() : BaseViewModel() {
    /**
     * Stays null until loadOrders assigns a response, and may be set to null again.
     */
    val orders = MutableLiveData<List<BannerDataBean.DataBean>>()

    fun loadOrders() {
        launchWithCallbacks(block = {
            //订单图标
            val rspOrderBanner = ApiClient.userApi.getBannerByCode("mine_order", 1)
            orders.value = rspOrderBanner.data
        })
    }
}
