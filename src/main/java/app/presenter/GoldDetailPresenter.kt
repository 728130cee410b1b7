/*
 * Requests one page of gold detail entries from the reward API and passes the result to the view
 * when the asynchronous call returns. Success gives a list and failure gives an error message.
 */
package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoldDetailListBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.contract.GoldDetailContract

class GoldDetailPresenter(context: BaseActivity) : GoldDetailContract.Presenter(context) {

    override fun start() {

    }

    override fun loadGoldDetails(pageNo: Int) {
        val value = ArrayMap<String, Any>()
        value["pageNumber"] = pageNo
        value["pageSize"] = 10
        RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java)
            .getGoldDetails(value)
            .enqueue(object : ApiCallback<MutableList<GoldDetailListBean>?>() {

                override fun onSuccess(result: MutableList<GoldDetailListBean>?) {
                    // A null body becomes an empty list, so the view never receives null. If
                    // getView() returns null by the time the response arrives, the result is
                    // dropped.
                    getView()?.showGoldDetails(result ?: mutableListOf())
                }

                override fun onError(code: Int, msg: String?, t: String?) {
                    getView()?.showError(msg)
                }
            })
    }
}
