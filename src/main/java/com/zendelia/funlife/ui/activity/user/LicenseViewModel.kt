/*
 * Fetches license information from the user API and publishes it through the license LiveData,
 * showing any error passed to onError as a short toast.
 */
package com.zendelia.funlife.ui.activity.user

import androidx.lifecycle.MutableLiveData
import com.zendelia.funlife.bean.LicenseBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.utils.ext.ToastHelper

class LicenseViewModel : BaseViewModel() {

    val license = MutableLiveData<LicenseBean>()

    fun loadLicense() {
        launchWithCallbacks({
            val data = requireData(ApiClient.userApi.getLicenseInfo())
            license.value = data
        }, onError = { ToastHelper.showShort(it) })
    }
}
