/*
 * Fetches the goods tabs for page type 1 through launchWithCallbacks and puts them in goodsTabs; a
 * null data field becomes an empty list.
 */
package com.zendelia.funlife.ui.bside.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.BaseViewModel

class BCommodityViewModel() : BaseViewModel(){
    val goodsTabs = MutableLiveData<ArrayList<HomeGoodsTabsBean>>()
    fun loadGoodsTabs(){
        launchWithCallbacks(block = {
            val response = ApiClient.saleApi.homeGoodsTabs(pageType = 1)
            goodsTabs.value = response.data ?: arrayListOf()
        })
    }
}
