/*
 * Holds the home screen's top adverts and update info as LiveData. Each load method builds its
 * request, runs it inside launchWithCallbacks and assigns the response data to its LiveData.
 */
package com.zendelia.funlife.ui.bside.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.util.AppInfo
import com.zendelia.funlife.bean.UpdateInfoBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.BaseViewModel

/**
 * 首页viewModel
 */
class BHomeViewModel() : BaseViewModel() {
    val topAdvs = MutableLiveData<ArrayList<HomeTopAdvBean>>()
    val updateInfo = MutableLiveData<UpdateInfoBean>()

    /**
     * 检查版本更新
     */
    fun checkUpdate() {
        val params = ArrayMap<String, String>()
        // The request sends the installed version name and a fixed platform string.
        params["version"] = AppInfo.versionName
        params["platform"] = "Android"
        launchWithCallbacks(block = {
            val response = ApiClient.saleApi.getUpdateInfo(params)
            if (response.code == 0) {
                // Update info is published only when the response code is 0; any other code leaves
                // updateInfo unchanged.
                updateInfo.value = response.data
            }
        })
    }


    /**
     * 获取顶部广告
     */
    fun loadTopAdvs() {
        // The response code is not checked here, and the data is assigned as returned, null
        // included.
        launchWithCallbacks(block = {
            val response = ApiClient.saleApi.homeTopAdv()
            topAdvs.value = response.data
        })
    }
}
