/*
 * Requests one page of a brand's goods and hands the result to the attached view. A failed request
 * only tells the view to stop loading. The caller supplies the page number, and the page size is
 * fixed at ten.
 */
package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider.retrofit
import ui.contract.BrandDetailContract

class BrandGoodsPresenter(context: BaseActivity) : BrandDetailContract.Presenter(context) {
    override fun start() {}

    override fun loadBrandGoods(bid: Int?, page: Int) {
        val map = ArrayMap<String, Any?>()
        map["bid"] = bid
        map["pageNumber"] = page
        map["pageSize"] = 10
        // bid may be null and goes into the query map as is, beside the page number and the fixed
        // page size of ten.
        retrofit.create(AppUrls.HomeGoodsApi::class.java).getBrandSingle(map)
                .enqueue(object : ApiCallback<BrandGoodsListBean?>() {
                    override fun onSuccess(data: BrandGoodsListBean?) {
                        view?.showBrandGoods(data)
                    }

                    override fun onError(code: Int, msg: String?, detail: String?) {
                        view?.finishLoading()
                    }
                })
    }
}
