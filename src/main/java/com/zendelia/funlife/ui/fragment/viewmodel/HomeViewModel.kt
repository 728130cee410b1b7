/*
 * Holds the home screen's data as LiveData fields and fills them from network calls, each started
 * through launchWithCallbacks. Most loaders make one request and post its data to one field.
 * Several loaders first check the user token and return early when there is none, except
 * loadBackBean, which runs only when the token is empty. loadHomeData starts ten requests at once,
 * waits for all of them, and only then writes its fields and builds the goods tab list.
 * loadIntercept and loadBackBean also write shared static flags on BaseApplication.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.BackBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.InterceptBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.CrowActiveListBean
import com.zendelia.funlife.bean.home.DistributeRedData
import com.zendelia.funlife.bean.home.HomeCrowBanner
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.home.SearchSuggestion
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.unwrapResponse
import kotlinx.coroutines.async
import app.util.CacheUtils
import app.util.UserSession

class HomeViewModel : BaseViewModel() {
    /**
     * Kept internal so code in the same module that is handed this view model can reach the same
     * client.
     */
    internal val api = ApiClient.saleApi

    val appDialog = MutableLiveData<AppDialogBean?>()
    val goldBeanAccount = MutableLiveData<GoldBeanAccountBean?>()
    val spikes = MutableLiveData<ArrayList<HomeSpikeBean>?>()
    val intercept = MutableLiveData<InterceptBean?>()
    val loading = MutableLiveData<Boolean>()

    val topData = MutableLiveData<HomeTopDataBean?>()
    val topAdv = MutableLiveData<ArrayList<HomeTopAdvBean>?>()
    val recommend = MutableLiveData<HomeRecommendBean?>()
    val goodsTabs = MutableLiveData<ArrayList<HomeGoodsTabsBean?>?>()
    val zeroIn = MutableLiveData<ZeroInBean?>()
    val bannerList = MutableLiveData<List<BannerDataBean.DataBean>?>()
    val banner = MutableLiveData<BannerDataBean.DataBean?>()
    val crowBanner = MutableLiveData<HomeCrowBanner?>()
    val crowActiveList = MutableLiveData<List<CrowActiveListBean>?>()
    val searchSuggestions = MutableLiveData<List<SearchSuggestion>?>()
    val checkFlag = MutableLiveData<Boolean?>()

    fun loadSearchSuggestions() {
        launchWithCallbacks({
            val response: BaseResponse<List<SearchSuggestion>> =
                api.getSearchSuggestions(true)
            val data = requireData<List<SearchSuggestion>>(response)
            searchSuggestions.value = data
        })
    }

    fun loadSpikes() {
        launchWithCallbacks({
            val response: BaseResponse<ArrayList<HomeSpikeBean>> = api.getSeckillBanner()
            val data = requireData<ArrayList<HomeSpikeBean>>(response)
            // A null payload becomes an empty list here, but loadHomeData writes spikes.data as
            // is, so observers can still get null from that path.
            spikes.value = data ?: ArrayList<HomeSpikeBean>()
        })
    }

    /**
     * With no cached popup, the numeric fields are sent as "0" and the text fields as empty
     * strings, so the request always carries all six keys.
     */
    fun loadAppDialog(dialogCache: PopupNewVo?) {
        val positionCode = "index"
        val map = ArrayMap<String, String>()
        map.put("positionCode", positionCode)
        map.put("positionSort", (dialogCache?.positionSort ?: 0).toString())
        map.put("version", dialogCache?.version ?: "")
        map.put("popupTime", dialogCache?.popupTime ?: "")
        map.put("popupUserLevel", (dialogCache?.popupUserLevel ?: 0).toString())
        map.put("popupNewRouteType", (dialogCache?.popupNewRouteType ?: 0).toString())
        launchWithCallbacks({
            val response: BaseResponse<AppDialogBean> = api.checkAppPopup(map)
            val data = requireData<AppDialogBean>(response)
            appDialog.value = data
        })
    }

    fun loadGoodsDetail(goodsId: String) {
        launchWithCallbacks({
            reportGoodsClickCoroutine(goodsId)
        })
    }

    /**
     * Nothing is sent when the token is empty.
     */
    fun reportBehavior(behavior: String, position: Long? = -1) {
        val mToken: CharSequence = UserSession.getToken(Utils.getApp())
        if (mToken.isNotEmpty()) {
            val map = ArrayMap<String, Any?>()
            map.put("behavior", behavior)
            // -1 means no position was given
            if (position != -1L) {
                map.put("position", position)
            }
            launchWithCallbacks({
                uploadEventMapCoroutine(map)
            })
        }
    }

    /**
     * The ten async blocks run in the scope that launchWithCallbacks gives its lambda, so all
     * requests are in flight at once instead of one after another.
     */
    fun loadHomeData() {
        launchWithCallbacks({
            val topDataDeferred = async {
                HomeTopDataRequest(this@HomeViewModel)()
            }
            val topAdvDeferred = async {
                HomeTopAdvRequest(this@HomeViewModel)()
            }
            val recommendDeferred = async {
                HomeRecommendRequest(this@HomeViewModel)()
            }
            val spikeDeferred = async {
                HomeSpikeRequest(this@HomeViewModel)()
            }
            val zeroInDeferred = async {
                HomeZeroInRequest(this@HomeViewModel)()
            }
            val rightsDeferred = async {
                fetchHomeRightsCoroutine()
            }
            val crowActiveListDeferred = async {
                fetchCrowActiveListCoroutine(this@HomeViewModel)
            }
            val crowActivePagesDeferred = async {
                fetchCrowActivePagesCoroutine(this@HomeViewModel)
            }
            val statusDeferred = async {
                HomeStatusRequest(this@HomeViewModel)()
            }
            val crowBannerDeferred = async {
                fetchCrowBannerCoroutine(this@HomeViewModel)
            }


            // Each await rethrows its request's failure, so one failing request ends the block
            // before any field below is written.
            val topData = topDataDeferred.await()
            val topAdv = topAdvDeferred.await()
            val recommend = recommendDeferred.await()
            val spikes = spikeDeferred.await()
            val statusTabs = statusDeferred.await()
            val zeroIn = zeroInDeferred.await()
            val rights = rightsDeferred.await()
            val crowActivePages = crowActivePagesDeferred.await()
            val crowBanner = crowBannerDeferred.await()
            val crowActiveList = crowActiveListDeferred.await()
            // loading turns true only after every request has returned; the trailing lambda passed
            // to launchWithCallbacks sets it back to false.
            topData.also { this@HomeViewModel.loading.value = true }
            // Only topData goes through unwrapResponse; the other fields take the raw data, which
            // may be null.
            topData.also { this@HomeViewModel.topData.value = it.unwrapResponse() }
            topAdv.also { this@HomeViewModel.topAdv.value = topAdv.data }
            recommend.also { this@HomeViewModel.recommend.value = recommend.data }
            spikes.also { this@HomeViewModel.spikes.value = spikes.data }

            // Category pages come first with status 2000 and status strings after with status
            // 3000, so two pages and three strings give five tabs, the first two marked 2000.
            val goodsTabs = ArrayList<HomeGoodsTabsBean?>()
            val items = crowActivePages.data
            if (items != null) {
                for (it in items) {
                    goodsTabs.add(
                        HomeGoodsTabsBean(
                            it.imageUrl,
                            status = 2000,
                            id = it.id,
                            title = it.categoryName
                        )
                    )
                }
            }
            statusTabs.data?.forEach {
                goodsTabs.add(HomeGoodsTabsBean(status = 3000, title = it))
            }
            goodsTabs.also { this@HomeViewModel.goodsTabs.value = it }
            zeroIn.also { this@HomeViewModel.zeroIn.value = it.data }
            rights.also { this@HomeViewModel.bannerList.value = it.data }
            crowBanner.also { this@HomeViewModel.crowBanner.value = it.data }
            crowActiveList.also { this@HomeViewModel.crowActiveList.value = it.data }
        }) {
            this@HomeViewModel.loading.value = false
        }
    }

    /**
     * Returns without a request when no user token is stored, leaving goldBeanAccount unchanged.
     */
    fun loadGoldBeanAccount() {
        val mToken = UserSession.getToken(Utils.getApp())
        if (TextUtils.isEmpty(mToken)) {
            return
        }
        launchWithCallbacks({
            val response: BaseResponse<GoldBeanAccountBean> = api.getGoldBeanAccount()
            val bean = requireData<GoldBeanAccountBean>(response)
            goldBeanAccount.value = bean
        })
    }

    fun loadCheckFlag() {
        launchWithCallbacks({
            // Reads data directly without requireData, so a null payload is posted as null.
            val value = api.hasBugCrowdGoods().data
            checkFlag.value = value
        })
    }

    fun refreshData() {
        launchWithCallbacks({
            showSceneCoroutine()
        })
    }

    fun loadCrowActive(id: Int?) {
        if (id != null) {
            launchWithCallbacks({
                showBannerIdCoroutine(id.toInt())
            })
        }
    }

    fun reportBannerIds(banner: List<BannerDataBean.DataBean?>?) {
        if (banner.isNullOrEmpty()) {
            return
        }
        // The list's toString is stripped of brackets, so ids 3, null and 7 become "3, null, 7",
        // with a space after each comma and null ids kept as the text "null".
        val ids = banner.map { it?.id }.toString().replace("[", "").replace("]", "")
        launchWithCallbacks({
            showBannerIdsCoroutine(ids)
        })
    }

    fun reportIds(banner: List<String>?) {
        if (banner.isNullOrEmpty()) {
            return
        }
        // The same bracket stripping applies, so ["a", "b"] is sent as "a, b".
        val ids = banner.toString().replace("[", "").replace("]", "")
        launchWithCallbacks({
            showBannerIdsAltCoroutine(ids)
        })
    }

    /**
     * Only the first banner for the code is published and reported as shown; an empty or null list
     * changes nothing.
     */
    fun loadBottomBanner() {
        launchWithCallbacks({
            val homeBannerFloatList =
                requireData<List<BannerDataBean.DataBean>?>(ApiClient.userApi.getBannerByCode("home_bottom_dsp"))
            if (!homeBannerFloatList.isNullOrEmpty()) {
                banner.value = homeBannerFloatList[0]
                // The show report runs only after banner has been set, and only for the banner
                // just published.
                ApiClient.configApi.reportBanner("bannerShow", homeBannerFloatList[0].id.toString())
            }
        })
    }

    fun loadCachedDialog() {
        // Reuses the popup state saved under "home_dialog"; when nothing is cached, loadAppDialog
        // falls back to its defaults.
        loadAppDialog(CacheUtils.getObject("home_dialog", PopupNewVo::class.java))
    }

    /**
     * success runs inside the launched block, only after unwrapResponse returns a value.
     */
    fun loadDistributeRed(success: (DistributeRedData) -> Unit) {
        launchWithCallbacks({
            val distributeRedData = api.getDistributeData().unwrapResponse()
            success.invoke(distributeRedData)
        })
    }

    fun loadIntercept() {
        launchWithCallbacks({
            val response: BaseResponse<InterceptBean> = api.getSpecialPopup()
            val bean = requireData<InterceptBean>(response)
            // Both flags are computed from the same bean, so a null bean sets each of them to
            // false before intercept is posted.
            BaseApplication.AD_LOGIN = bean?.physicsReturn == 1
            BaseApplication.amountQuota = bean?.amountQuota == true
            intercept.value = bean
        })
    }

    fun loadBackBean() {
        val mToken = UserSession.getToken(Utils.getApp())
        // Only requested while no user is logged in
        if (TextUtils.isEmpty(mToken)) {
            launchWithCallbacks({
                val backBean = requireData<BackBean>(api.checkBackPopup(2))
                val loginPopup = backBean?.loginPopup
                // Stored as the inverse of loginPopup, false when it is missing
                BaseApplication.isShowTips = if (loginPopup != null) !loginPopup else false
                // Becomes null when the response has no data, replacing any earlier value.
                BaseApplication.redAmount = backBean?.redAmount
            })
        }
    }
}
