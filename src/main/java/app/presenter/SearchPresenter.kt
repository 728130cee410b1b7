/*
 * Loads data for the search screen: hot words, server-side history, keyword suggestions and a
 * banner list. Each comes from its own asynchronous request, whose result or fallback goes
 * straight to the view. Clearing history sends a request whose reply is discarded.
 * openSearchResult starts the result screen with the mall id and search text as extras. The
 * methods keep no fields of their own here.
 */
package app.presenter

import android.content.Intent
import android.os.Bundle
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider.retrofit
import com.zendelia.funlife.ui.activity.search.SearchResultActivity
import ui.contract.SearchContract
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchPresenter(activity: BaseActivity?) : SearchContract.SearchPresenter(activity) {

    override fun loadSearchBanner() {
        retrofit.create(AppUrls.GoodsApi::class.java).getHotSearchWords().enqueue(object : ApiCallback<ArrayList<BannerDataBean.DataBean>>() {
            override fun onSuccess(data: ArrayList<BannerDataBean.DataBean>?) {
                view?.showSearchHotBanner(data)
            }

            // A failure here is ignored, so the view keeps whatever it already shows.
            override fun onError(code: Int, msg: String?, detail: String?) {}
        })
    }

    override fun clearSearchHistory() {
        // NoUseCallback ignores both success and failure, so the view is told nothing about
        // whether the delete worked.
        retrofit.create(AppUrls.GoodsApi::class.java).deleteSearchHistory().enqueue(NoUseCallback())
    }

    override fun loadSearchHistory() {
        retrofit.create(AppUrls.GoodsApi::class.java).selectSearchHistory().enqueue(object : ApiCallback<List<SearchHistoryDataBean>>() {
            override fun onSuccess(data: List<SearchHistoryDataBean>?) {
                view?.showSearchHistory(data)
            }

            override fun onError(code: Int, msg: String?, detail: String?) {
                // On error the view receives null rather than an empty list.
                view?.showSearchHistory(null)
            }
        })
    }

    override fun searchGoods(words: String) {
        retrofit.create(AppUrls.GoodsApi::class.java).getSearchWords(words).enqueue(object : ApiCallback<List<String>>() {
            override fun onSuccess(data: List<String>?) {
                // The typed words are passed back with the suggestions, so the view knows which
                // query they answer.
                view?.showSearchResult(words, data ?: ArrayList())
            }

            override fun onError(code: Int, msg: String?, detail: String?) {
                view?.showSearchEmpty()
            }
        })
    }

    override fun start() {}
    fun loadBanners() {
        // Banners are requested by a fixed code. On error the view gets null.
        retrofit.create(AppUrls.MainApi::class.java).getBannerByCode("search_banner")
                .enqueue(object : ApiCallback<List<BannerDataBean.DataBean>>() {
                    override fun onSuccess(data: List<BannerDataBean.DataBean>?) {
                        view?.showSearchBanner(data)
                    }

                    override fun onError(code: Int, msg: String?, detail: String?) {
                        view?.showSearchBanner(null)
                    }
                })
    }

    // The response of the delete call carries no data and is ignored
    private class NoUseCallback : Callback<NoUseDataBean?> {
        override fun onResponse(call: Call<NoUseDataBean?>, response: Response<NoUseDataBean?>) {}
        override fun onFailure(call: Call<NoUseDataBean?>, t: Throwable) {}
    }

    fun openSearchResult(mallId: Int, search: String?) {
        val bundle = Bundle()
        bundle.putInt("mallId", mallId)
        // A null search becomes an empty string in the extras.
        bundle.putString("search", search ?: "")
        val activity = activity
        if (activity != null) {
            val intent = Intent(activity, SearchResultActivity::class.java)
            intent.putExtras(bundle)
            // With a negative request code, Android delivers no result back to this activity.
            activity.startActivityForResult(intent,-1,null)
        }
    }
}
