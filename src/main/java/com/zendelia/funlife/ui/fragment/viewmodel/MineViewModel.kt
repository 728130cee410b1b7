/*
 * Sends report calls and fetches user, banner, logistics, wallet and goods data through ApiClient
 * for a user-facing screen. Every method passes its network work to launchWithCallbacks from
 * BaseViewModel. Results reach the caller through lambdas it passes in, except the wallet, which
 * is published through the walletInfo LiveData. No method needs another to be called first.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.LogisticsBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.WalletInfoBean
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.unwrapResponse
import kotlinx.coroutines.async

class MineViewModel : BaseViewModel() {

    /**
     * Set only by loadWalletInfo, from the value returned by unwrapResponse.
     */
    val walletInfo = MutableLiveData<WalletInfoBean>()

    fun reportSceneShow() {
        launchWithCallbacks(
            block = {
                ApiClient.configApi.reportBanner("sceneShow", scene = "2")
            }
        )
    }

    fun reportBannerShow(banner: BannerDataBean.DataBean?) {
        // A null banner returns early, so nothing is reported.
        banner ?: return
        launchWithCallbacks(
            block = {
                ApiClient.configApi.reportBanner("bannerShow", banner.id.toString())
            }
        )
    }

    fun reportBannerIds(banner: List<BannerDataBean.DataBean?>?) {
        if (banner.isNullOrEmpty()) return
        // Strips the list brackets to join the ids with ", ". For example, ids 3 and 7 give "3,
        // 7", and a null element shows up as "null".
        val value = banner.map { it?.id }.toString()
            .replace("[", "").replace("]", "")
        launchWithCallbacks(
            block = {
                ApiClient.configApi.reportBanner("bannerShow", value)
            }
        )
    }

    fun reportBannerIdStrings(banner: List<String>?) {
        if (banner.isNullOrEmpty()) return
        // Joins the strings the same way as reportBannerIds, so ["a", "b"] becomes "a, b".
        val value = banner.toString().replace("[", "").replace("]", "")
        launchWithCallbacks(
            block = {
                ApiClient.configApi.reportBanner("bannerShow", value)
            }
        )
    }

    /**
     * If the request fails, success still receives null, so callers must handle null in both
     * cases.
     */
    fun fetchLogistics(success: (LogisticsBean?) -> Unit) {
        launchWithCallbacks(
            block = {
                success(ApiClient.userApi.getLogistics().unwrapResponse())
            },
            onError = { success(null) }
        )
    }

    /**
     * result runs once, after all three awaits return. It gets the user data and the two banner
     * lists from the "mine_order" and "person_banner_new" codes.
     */
    fun loadMineData(
        result: (UserDataBean, List<BannerDataBean.DataBean>?, List<BannerDataBean.DataBean>?) -> Unit,
        onComplete: () -> Unit = {},
        onError: (String) -> Unit = {}
    ) {
        launchWithCallbacks(
            block = {
                // The three requests run concurrently and are awaited in order
                val userApi = ApiClient.userApi
                val user = async { userApi.getUserInfo() }
                val order = async { userApi.getBannerByCode("mine_order") }
                val banner = async { userApi.getBannerByCode("person_banner_new") }
                result(
                    user.await().data,
                    order.await().data,
                    banner.await().data
                )
            },
            onComplete = onComplete,
            onError = onError
        )
    }

    fun loadWalletInfo() {
        launchWithCallbacks(
            block = {
                walletInfo.value = ApiClient.userApi.getUserWalletInfo().unwrapResponse()
            }
        )
    }

    /**
     * Like fetchLogistics, it reports a failure to success as null.
     */
    fun fetchZeroIn(success: (ZeroInBean?) -> Unit) {
        launchWithCallbacks(
            block = {
                success(ApiClient.saleApi.getZeroGoodsTop(1).unwrapResponse())
            },
            onError = { success(null) }
        )
    }

    fun reportGoodsClick(goodsId: String) {
        launchWithCallbacks(
            block = { ApiClient.configApi.reportCrowdTransformation("6", "goodsClick", goodsId) }
        )
    }
}
