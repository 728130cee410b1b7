/*
 * Supplies the personal center screen with banner slots chosen by location code, two paged product
 * lists, the user profile and a popup check. Each of these is an asynchronous request whose result
 * goes to the attached view. The banner handler routes data by location code to a separate view
 * method, so one request method serves five slots. loadCenterSections starts three banner requests
 * and the first goods page together, and their results arrive in whatever order the network
 * returns them. A successful profile load writes the mobile number and VIP level into UserSession
 * before the view receives the data.
 */
package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import app.util.UserSession
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.MineGoodsBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.net.AppUrls.MainApi
import com.zendelia.funlife.net.AppUrls.PopupApi
import com.zendelia.funlife.net.AppUrls.WithdrawApi
import ui.contract.MineContract

class MinePresenter(activity: BaseActivity?) : MineContract.MinePresenter(activity) {

    /**
     * The banner request and both product requests share this lazily created MainApi. The user and
     * popup calls create a new service on each call.
     */
    private val bannerApi: MainApi by lazy {
        RetrofitProvider.retrofit.create(MainApi::class.java)
    }

    override fun start() {

    }

    override fun loadBanner(location: String) {
        bannerApi.getBannerByCode(location)
            .enqueue(object : ApiCallback<List<BannerDataBean.DataBean>>() {
                override fun onError(code: Int, msg: String?, enterprise: String?) {
                    // Only two codes react to an error: person_banner_new calls showMineRefresh
                    // and mine_order calls showMineEmpty. Failures for every other code are
                    // dropped.
                    when (location) {
                        "person_banner_new" -> {
                            view?.showMineRefresh()
                        }
                        "mine_order" -> {
                            view?.showMineEmpty()
                        }
                    }
                }

                override fun onSuccess(data: List<BannerDataBean.DataBean>?) {
                    // Each location code maps to one view slot, and any code not listed here is
                    // ignored. The data can reach the view as null.
                    when (location) {
                        "my_rights" -> {
                            view?.showMineBanner(data)
                        }
                        "my_channel" -> {
                            view?.showMineTopBanner(data)
                        }
                        "my_server" -> {
                            view?.showMineMidBanner(data)
                        }
                        "mine_order" -> {
                            view?.showMineBottomBanner(data)
                        }
                        "person_banner_new" -> {
                            view?.showMineFootBanner(data)
                        }
                    }
                }
            })
    }

    override fun loadMineGoods(pageNumber: Int) {
        val params = ArrayMap<String, Any>()
        params["pageNumber"] = pageNumber
        // Both product lists use pages of 20 and report to the same showMineGoods, so the callback
        // alone does not show which list answered.
        params["pageSize"] = 20
        bannerApi.getSelfProducts(params)
            .enqueue(object : ApiCallback<MutableList<MineGoodsBean>>() {
                override fun onError(code: Int, msg: String?, enterprise: String?) {
                    view?.showMineLoading()
                }

                override fun onSuccess(data: MutableList<MineGoodsBean>?) {
                    view?.showMineGoods(data)
                }
            })
    }

    override fun loadMineGoodsMore(pageNumber: Int) {
        val params = ArrayMap<String, Any>()
        params["pageNumber"] = pageNumber
        params["pageSize"] = 20
        bannerApi.getProducts1688(params)
            .enqueue(object : ApiCallback<MutableList<MineGoodsBean>>() {
                override fun onError(code: Int, msg: String?, enterprise: String?) {
                    view?.showMineLoading()
                }

                override fun onSuccess(data: MutableList<MineGoodsBean>?) {
                    view?.showMineGoods(data)
                }
            })
    }

    override fun loadMineUser() {
        RetrofitProvider.retrofit.create(WithdrawApi::class.java)
            .getUserInfo()
            .enqueue(object : ApiCallback<UserDataBean>() {
                override fun onError(code: Int, msg: String?, enterprise: String?) {
                    view?.showLoginPrompt()
                }

                override fun onSuccess(data: UserDataBean?) {
                    UserSession.setLoginMobile(activity, data?.user?.mobileNo)
                    // A missing user or level is stored as VIP level 0, while a missing mobile
                    // number is passed on as null.
                    UserSession.setVipLevel(activity, data?.user?.vipLevel ?: 0)
                    view?.showUserInfo(data)
                }
            })
    }

    /**
     * This does not request person_banner_new or mine_order. Those codes are loaded only by direct
     * loadBanner calls.
     */
    fun loadCenterSections() {
        loadBanner("my_rights")
        loadBanner("my_channel")
        loadBanner("my_server")
        loadMineGoods(1)
    }

    fun loadPopup(vo: PopupNewVo?) {
        val params = ArrayMap<String, String>()
        params["positionCode"] = "personal_center"
        // For a null vo or missing fields, numbers are sent as "0" and text as an empty string, so
        // every key is always present in the request.
        params["positionSort"] = (vo?.positionSort ?: 0).toString()
        params["version"] = vo?.version ?: ""
        params["popupTime"] = vo?.popupTime ?: ""
        params["popupUserLevel"] = (vo?.popupUserLevel ?: 0).toString()
        params["popupNewRouteType"] = (vo?.popupNewRouteType ?: 0).toString()
        RetrofitProvider.retrofit.create(PopupApi::class.java)
            .checkNewPopup(params)
            .enqueue(object : ApiCallback<AppDialogBean>() {
                override fun onError(code: Int, msg: String?, enterprise: String?) {

                }

                override fun onSuccess(data: AppDialogBean?) {
                    view?.showAppDialog("mine_dialog", data)
                }
            })
    }

}
