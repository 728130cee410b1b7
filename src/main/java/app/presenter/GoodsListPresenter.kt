/*
 * Drives two paged goods lists for a view: a guest goods list and a mall search. Each list keeps
 * its own page counter in the presenter. A refresh resets the counter to one, and any other call
 * increments it before sending the request. The search can show a loading dialog, which either
 * callback cancels. Goods are opened in a detail screen through GoodsNavigator.
 */
package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import app.util.GoodsNavigator
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider.retrofit
import ui.contract.GoodsListContract2
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2

class GoodsListPresenter(activity: BaseActivity?) : GoodsListContract2.GoodsListPresenter(activity) {
    private var dialog: LoadingDialog2? = null
    var isRefreshing = true
    /**
     * The two counters move independently, and neither is decremented when a request fails.
     */
    private var searchPage = 1
    private var goodsPage = 1
    /**
     * Sent with every search request, so callers can change it before searching.
     */
    var mallId = 1001

    override fun start() {}

    override fun loadGoods(refresh: Boolean) {
        if (refresh) {
            goodsPage = 1
        } else {
            goodsPage = goodsPage + 1
        }
        val map = ArrayMap<String, Any>()
        map["pageNumber"] = goodsPage
        map["pageSize"] = 10
        retrofit.create(AppUrls.GoodsApi::class.java).getGuestGoodsList(map)
                .enqueue(object : ApiCallback<List<GoodsDataBean>>() {
                    override fun onSuccess(result: List<GoodsDataBean>?) {
                        // A null result becomes an empty list, and an error also yields an empty
                        // list. The view therefore always gets a non-null list along with the
                        // refresh flag.
                        view?.showGoodsList(refresh, result ?: ArrayList())
                    }

                    override fun onError(code: Int, msg: String?, detail: String?) {
                        view?.showGoodsList(refresh, ArrayList<GoodsDataBean>())
                    }
                })
    }

    override fun loadGoodsByCategory(strSearch: String, index: Int, loading: Boolean, loadMore: Boolean) {
        if (loading) {
            dialog = activity.getLoadingDialog()
            dialog?.show()
        }
        // Example: loadMore false resets searchPage to 1, and three load-more calls after that
        // request pages 2, 3 and 4.
        isRefreshing = !loadMore
        if (isRefreshing) {
            searchPage = 1
        } else {
            searchPage = searchPage + 1
        }
        val map = ArrayMap<String, Any>()
        map["mallId"] = mallId
        map["title"] = strSearch
        map["sort"] = index
        map["pageNumber"] = searchPage
        map["pageSize"] = 10
        retrofit.create(AppUrls.MallSearchApi::class.java).searchMallGoods(map)
                .enqueue(object : ApiCallback<ArrayList<GoodsDataBean>>() {
                    override fun onSuccess(data: ArrayList<GoodsDataBean>?) {
                        dialog?.cancel()
                        view?.showMoreGoods(data ?: ArrayList())
                    }

                    override fun onError(code: Int, msg: String?, detail: String?) {
                        dialog?.cancel()
                        view?.showGoodsListEmpty()
                    }
                })
    }

    fun addGoods(bean: GoodsDataBean?) {
        addGoodsWithFlag(bean)
    }

    fun addGoodsWithFlag(bean: GoodsDataBean?, isOnePayTag: Boolean = false) {
        GoodsNavigator.openGoodsDetail2(activity, bean, false, 0, isOnePayTag, false)
    }
}
