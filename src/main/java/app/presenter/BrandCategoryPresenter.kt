/*
 * Fetches the brand-mall categories for the view: loadCategories asynchronously requests the
 * "hdk_brand" special categories and hands the list to the view once the callback arrives.
 */
package app.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CategoryBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import ui.contract.BrandListContract
import app.util.ApiCallback
import app.util.AppLog

/**
 * 品牌商场presenter
 */
class BrandCategoryPresenter(context: BaseActivity) : BrandListContract.BrandListPresenter(context) {
    override fun start() {}

    override fun loadCategories() {
        RetrofitProvider.retrofit.create(AppUrls.HomeGoodsApi::class.java)
            .getSpecialCategories("hdk_brand")
            .enqueue(object : ApiCallback<List<CategoryBean>?>() {
                public override fun onError(code: Int, msg: String?, result: String?) {
                    AppLog.error("获取大牌分类异常：$result")
                }

                public override fun onSuccess(result: List<CategoryBean>?) {
                    // A null result is replaced by an empty list, so showCategories always
                    // receives a non-null list. The safe call skips delivery if the view has gone.
                    getView()?.showCategories(
                        result ?: mutableListOf()
                    )
                }
            })
    }
}
