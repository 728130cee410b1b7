/*
 * saveSearchHistory fetches search words for the given input and shows them alongside that input.
 */
package app.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import ui.contract.SearchHistoryContract
import app.util.ApiCallback

/**
 * 搜索关键字presenter
 */
class SearchWordsPresenter(activity: BaseActivity?) :
    SearchHistoryContract.SearchHistoryPresenter(activity) {
    override fun start() {}

    override fun saveSearchHistory(words: String) {
        RetrofitProvider.retrofit.create(AppUrls.GoodsApi::class.java)
            .getSearchWords(words)
            .enqueue(object : ApiCallback<List<String>>() {
                public override fun onError(code: Int, msg: String?, result: String?) {
                    getView()?.showSearchHistoryEmpty()
                }

                public override fun onSuccess(result: List<String>?) {
                    // A null result becomes an empty list, so an empty success still calls
                    // showSearchHistoryResult. Only a failure calls showSearchHistoryEmpty.
                    getView()?.showSearchHistoryResult(
                        words,
                        result ?: mutableListOf()
                    )
                }
            })
    }
}
