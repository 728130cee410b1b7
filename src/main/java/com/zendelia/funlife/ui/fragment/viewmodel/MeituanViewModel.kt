/*
 * Loads a shop list and a qualification flag from ApiClient.saleApi, running each request inside
 * BaseViewModel's launchWithCallbacks. The list is kept in private LiveData that getMeituanList
 * exposes. fetchMeituanList fills that LiveData on success and sets it to null on error, so
 * observers must handle null.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData

import com.zendelia.funlife.bean.home.MeituanListBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.unwrapResponse

class MeituanViewModel : BaseViewModel() {
    /**
     * 美团
     */
    private val meituanList: MutableLiveData<MeituanListBean> = MutableLiveData()

    fun checkQualification(result: (Boolean) -> Unit) {
        launchWithCallbacks({
            val response = ApiClient.saleApi.checkVip()
            // The data is read as a nullable String, and toBoolean gives true only for "true" in
            // any letter case, so null or any other text reports false.
            result((response.data as String?).toBoolean())
        })
    }

    /**
     * 获取美团数据
     *
     */
    fun fetchMeituanList(lat: Double, lon: Double, pagePvId: String? = "") {
        launchWithCallbacks({
            val params = arrayMapOf<String, Any>("lat" to lat, "lon" to lon)
            if (!pagePvId.isNullOrEmpty()) {
                params["pagePvId"] = pagePvId
            }
            val response = ApiClient.saleApi.getMeituanShopList(params)
            meituanList.value = response.unwrapResponse()
        }, onError = {
            meituanList.value = null
        })
    }


    /**
     * 美团获取数据
     */
    fun getMeituanList(): MutableLiveData<MeituanListBean> {
        return meituanList
    }
}
