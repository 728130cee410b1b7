/*
 * Loads the banners, the topic config and the paged goods for one mall, with every request keyed
 * by mallId and sent through a single HomeGoodsApi. Each request runs asynchronously. On success
 * the data goes to the view, and on any error the view is told to load its cached copy instead.
 * start() requests the banners and, only for mall 1000, the topics. Goods are loaded only when a
 * caller passes an explicit page number.
 */
package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.HomeTopicBean
import com.zendelia.funlife.bean.mall.MallBannersBean
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.net.AppUrls.HomeGoodsApi
import ui.contract.MallContract

/**
 * 列表数据处理 接口
 * */
class MallPresenter2(context: BaseActivity) : MallContract.MallTypePresenter(context) {

    /**
     * Created on first use and then reused by every request this presenter makes.
     */
    private val mallApi: HomeGoodsApi by lazy {
        RetrofitProvider.retrofit.create(HomeGoodsApi::class.java)
    }

    /**
     * 商城ID，默认1000
     * */
    var mallId = 1000

    /**
     * 加载所有
     * */
    override fun start() {
        loadBanners()
        // Only the default mall fetches topics here, so for any other mallId start() loads banners
        // alone.
        if (1000 == mallId) {
            loadTopics()
        }
    }

    /**
     * 加载Banner
     * */
    override fun loadBanners() {
        mallApi.getMallBanners(mallId).enqueue(object : ApiCallback<MallBannersBean>() {
            override fun onError(code: Int, msg: String?, enterprise: String?) {
                view?.loadBannersFromCache()
            }

            override fun onSuccess(data: MallBannersBean?) {
                view?.onBannersLoaded(data)
            }
        })
    }

    /**
     * 加载商城商品
     * */
    override fun loadGoods(pageNumber: Int) {
        // The page size is fixed at 10, and pageNumber is sent exactly as the caller gives it,
        // with no page tracking kept here.
        val params = ArrayMap<String, Any>()
        params["mallId"] = mallId
        params["pageNumber"] = pageNumber
        params["pageSize"] = 10
        mallApi.getJazzGoods(params).enqueue(object : ApiCallback<List<GoodsDataBean>>() {
            override fun onError(code: Int, msg: String?, enterprise: String?) {
                view?.loadGoodsFromCache()
            }

            override fun onSuccess(data: List<GoodsDataBean>?) {
                view?.onGoodsLoaded(data as ArrayList<GoodsDataBean>?)
            }
        })
    }

    /**
     * 加载商城内容
     * */
    override fun loadTopics() {
        mallApi.getSpecialConfig().enqueue(object : ApiCallback<HomeTopicBean>() {
            override fun onError(code: Int, msg: String?, enterprise: String?) {
                view?.loadTopicsFromCache()
            }

            override fun onSuccess(data: HomeTopicBean?) {
                view?.onTopicLoaded(data)
            }
        })
    }
}
