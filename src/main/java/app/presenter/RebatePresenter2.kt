/*
 * Supplies the my-earnings screen with the my_rebate banner strip, a list of goods, and a paged
 * earnings list filtered by rebate type. The banner and earnings requests go through ApiCallback.
 * The goods request uses a raw Retrofit Callback and checks the code in the body itself. Earnings
 * paging keeps pageNumber and refreshing across calls as a refresh/load-more cursor and steps back
 * when a load-more that is still current fails. All results go to the view, and a banner failure
 * becomes an empty list.
 */
package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.bean.GoodsListDataBean
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.net.AppUrls.GoodsApi
import com.zendelia.funlife.net.AppUrls.MainApi
import com.zendelia.funlife.net.AppUrls.WithdrawApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ui.contract.MyEarningsContract

class RebatePresenter2(context: BaseActivity) :
    MyEarningsContract.MyEarningsPresenter(context) {

    /**
     * This cursor is used only by loadRebateEarnings. loadRebateGoods takes its page as a
     * parameter and never touches this field.
     */
    private var pageNumber = 1

    /**
     * Each loadRebateEarnings call sets this to whether it was a refresh, and code outside the
     * class can also write it.
     */
    var refreshing = true

    override fun start() {

    }

    override fun loadRebateBanners() {
        val bannerApi = RetrofitProvider.retrofit.create(MainApi::class.java)
        bannerApi.getBannerByCode("my_rebate")
            .enqueue(object : ApiCallback<List<BannerDataBean.DataBean>>() {
                override fun onError(code: Int, msg: String?, enterprise: String?) {
                    // An error and null data both become an empty list, so the view always
                    // receives a non-null list.
                    view?.showRebateBanners(ArrayList())
                }

                override fun onSuccess(data: List<BannerDataBean.DataBean>?) {
                    view?.showRebateBanners(data ?: ArrayList())
                }
            })
    }

    override fun loadRebateGoods(pageNumber: Int, more: Boolean) {
        val params = ArrayMap<String, Any>()
        params["pageNumber"] = pageNumber
        params["pageSize"] = 10
        RetrofitProvider.retrofit.create(GoodsApi::class.java)
            .getGuestGoods(params)
            .enqueue(object : Callback<GoodsListDataBean> {
                override fun onFailure(call: Call<GoodsListDataBean>, t: Throwable) {
                    // retry once without the retry flag
                    if (more) {
                        // The retry passes more=false, so a second failure ends the chain after at
                        // most two requests.
                        loadRebateGoods(pageNumber, false)
                    }
                }

                override fun onResponse(
                    call: Call<GoodsListDataBean>?,
                    response: Response<GoodsListDataBean>?
                ) {
                    if (view == null) {
                        return
                    }
                    val data = response?.body()
                    // Goods are shown only when the code is 0 and CollectionUtils.isNotEmpty accepts the list.
                    // Otherwise only a more=true call retries, and nothing is shown.
                    if (data?.code == 0 && CollectionUtils.isNotEmpty(data.data)) {
                        view?.showRebateGoods(data.data ?: ArrayList())
                    } else {
                        if (more) {
                            loadRebateGoods(pageNumber, false)
                        }
                    }
                }
            })
    }

    override fun loadRebateEarnings(rebateType: Int, isMore: Boolean) {
        refreshing = !isMore
        if (refreshing) {
            pageNumber = 1
        } else {
            ++pageNumber
        }
        // Captured so that a late error cannot roll back a page a newer call has already advanced.
        // For example, if load-more requests for pages 2 and 3 are both in flight and page 2
        // fails, pageNumber stays at 3.
        val requestedPage = pageNumber
        val params = ArrayMap<String, Any>()
        params["rebateType"] = rebateType
        params["pageNumber"] = pageNumber
        params["pageSize"] = 10
        RetrofitProvider.retrofit.create(WithdrawApi::class.java)
            .getEarningsList(params)
            .enqueue(object : ApiCallback<EarningsDataBean>() {
                override fun onError(code: Int, msg: String?, enterprise: String?) {
                    // The rollback runs before the view check, so the cursor is corrected even
                    // when no view is attached.
                    if (isMore && pageNumber == requestedPage) {
                        pageNumber--
                    }
                    if (view == null) {
                        return
                    }
                    view?.onFailed(msg)
                }

                override fun onSuccess(data: EarningsDataBean?) {
                    if (view == null) {
                        return
                    }
                    if (data != null) {
                        view?.showRebateSummary(data)
                        // The summary and the order rows come from the same response, and
                        // orderDetailVoList is passed on without any check for null or empty.
                        view?.showOrderDetails(data.orderDetailVoList)
                    }
                }
            })
    }

}
