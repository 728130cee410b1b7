/*
 * Runs sale API calls inside BaseViewModel's launchWithCallbacks: one loads a page of list rows
 * into observable LiveData, and one reports a VIP check to a callback.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.funlife.bean.home.RowList
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.unwrapResponse

class BiZhongViewModel:BaseViewModel() {
    val rows = MutableLiveData<ArrayList<RowList>>()

    fun checkBound(result: (Boolean) -> Unit) {
        launchWithCallbacks({
            val response = ApiClient.saleApi.checkVip()
            // The callback receives response.data converted with toBoolean.
            result(response.data.toBoolean())
        })
    }

    fun loadRows(page:Int,id:String="") {
        launchWithCallbacks({
            // The page size is fixed at 20.
            val response = ApiClient.saleApi.getBizhongList(page, 20, id)
            rows.value = response?.unwrapResponse()?.rows
        }, onError = {
            rows.value = null
        })
    }


}
