package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.home.HomeGoodsListBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import ui.contract.GoodsListContract

/**
 * 首页tab商品列表presenter
 */
class GoodsListPresenter2(context: BaseActivity) : GoodsListContract.Presenter(context) {
    override fun start() {}

    /**
     * One page of a home tab. The page id the server returns is handed to the view first, so the
     * next page request carries it.
     */
    override fun loadGoodsList(id: Int, pageNum: Int, pageId: String, disposeType: Int, jumpType: String, jumpData: String) {
        val params = ArrayMap<String, Any>()
        params["id"] = id
        params["pageNumber"] = pageNum
        params["pageSize"] = 10
        params["pageId"] = pageId
        params["disposeType"] = disposeType
        params["jumpType"] = jumpType
        params["jumpData"] = jumpData
        RetrofitProvider.retrofit.create(AppUrls.PopupApi::class.java)
            .getRebateSpecialGoods(params)
            .enqueue(object : ApiCallback<HomeGoodsListBean>() {
                override fun onSuccess(data: HomeGoodsListBean?) {
                    getView()?.setPageId(data?.pageId ?: "")
                    getView()?.onGoodsLoaded(data?.couponGoodsListVo ?: ArrayList())
                }

                override fun onError(code: Int, msg: String?, errorBody: String?) {
                    getView()?.onError(msg)
                }
            })
    }
}
