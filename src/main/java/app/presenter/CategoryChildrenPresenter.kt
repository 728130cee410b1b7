package app.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ui.contract.CategoryChildrenContract

/**
 * 商城一级分类presenter
 */
class CategoryChildrenPresenter(context: BaseActivity) : CategoryChildrenContract.Presenter(context) {
    override fun start() {}

    /**
     * Top-level categories of the mall (parentId 0, isMall 1); each child becomes a tab.
     */
    override fun getCategoryChildren(mallId: Int) {
        RetrofitProvider.retrofit.create(AppUrls.HomeGoodsApi::class.java)
            .getCategoryChildren(0, mallId, 1)
            .enqueue(object : Callback<CategoryDataBean> {
                override fun onResponse(call: Call<CategoryDataBean>, response: Response<CategoryDataBean>) {
                    val body = response.body()
                    if (body != null && body.code == 0 && body.data != null) {
                        getView()?.showCategories(body.data.children)
                    } else {
                        getView()?.showTabError()
                    }
                }

                override fun onFailure(call: Call<CategoryDataBean>, t: Throwable) {
                    getView()?.showTabError()
                }
            })
    }
}
