package app.presenter

import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import ui.contract.MallCategoryContract

/**
 * 商城分类presenter
 */
class MallCategoryPresenter(context: BaseActivity) : MallCategoryContract.Presenter(context) {
    override fun start() {
        requestCategories()
    }

    override fun requestCategories() {
        RetrofitProvider.retrofit.create(AppUrls.HomeGoodsApi::class.java)
            .getMallCategories()
            .enqueue(object : ApiCallback<List<MallCategoryBean>>() {
                override fun onSuccess(data: List<MallCategoryBean>?) {
                    getView()?.showCategories(data)
                }

                // A failure falls back to the cached list.
                override fun onError(code: Int, msg: String?, errorBody: String?) {
                    getView()?.loadData()
                }
            })
    }
}
