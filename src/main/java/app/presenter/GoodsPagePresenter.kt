package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ui.contract.GoodsPageContract

/**
 * 商城分类商品页presenter
 */
class GoodsPagePresenter(context: BaseActivity) : GoodsPageContract.Presenter(context) {

    private val mallApi: AppUrls.HomeGoodsApi by lazy {
        RetrofitProvider.retrofit.create(AppUrls.HomeGoodsApi::class.java)
    }

    override fun start() {}

    /**
     * Sub-categories of parentId in mall mallId. Without usable data only the sort footer is shown.
     */
    override fun getCategory(parentId: Int, mallId: Int) {
        mallApi.getCategoryChildren(parentId, mallId, 1)
            .enqueue(object : Callback<CategoryDataBean> {
                override fun onResponse(call: Call<CategoryDataBean>, response: Response<CategoryDataBean>) {
                    val body = response.body()
                    if (body != null && body.code == 0 && body.data != null) {
                        getView()?.onCategoryLoaded(body.data)
                    } else {
                        getView()?.showCategoryFooter()
                    }
                }

                override fun onFailure(call: Call<CategoryDataBean>, t: Throwable) {
                    getView()?.showCategoryFooter()
                }
            })
    }

    /**
     * The caller owns paging; the page size is fixed at 10.
     */
    override fun getGoodsList(page: Int, sortType: Int, categoryItemId: Int, mallId: Int, parentId: Int, levelId: String) {
        val params = ArrayMap<String, Any>()
        params["pageNumber"] = page
        params["pageSize"] = 10
        params["sort"] = sortType
        params["categoryItemId"] = categoryItemId
        params["mallId"] = mallId
        params["parentId"] = parentId
        params["levelId"] = levelId
        mallApi.getGoodsList(params).enqueue(object : ApiCallback<List<GoodsDataBean>>() {
            override fun onSuccess(data: List<GoodsDataBean>?) {
                getView()?.onGoodsLoaded(data ?: ArrayList())
            }

            override fun onError(code: Int, msg: String?, errorBody: String?) {
                getView()?.onLoadError()
            }
        })
    }
}
