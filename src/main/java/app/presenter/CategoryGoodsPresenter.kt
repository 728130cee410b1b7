/*
 * Fetches one page of goods filtered by said and a category index, then passes the resulting list
 * to the view. On error it only ends the view's loading state. The caller tracks the page number,
 * and the page size is fixed at ten.
 */
package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider.retrofit
import ui.contract.BrandListContract2

class CategoryGoodsPresenter(context: BaseActivity) : BrandListContract2.Presenter(context) {
    override fun start() {}

    override fun getBrandGoodsList(said: Int, index: Int, page: Int) {
        val map = ArrayMap<String, Any?>()
        map["said"] = said
        // The index argument is sent under the categoryId key.
        map["categoryId"] = index
        map["pageNumber"] = page
        map["pageSize"] = 10
        retrofit.create(AppUrls.HomeGoodsApi::class.java).getBrandGoodsList(map).enqueue(object : ApiCallback<List<BrandGoodsListBean?>?>() {
            override fun onSuccess(result: List<BrandGoodsListBean?>?) {
                view?.showBrandGoods(result)
            }

            override fun onError(code: Int, msg: String?, detail: String?) {
                view?.finishLoading()
            }
        })
    }
}
