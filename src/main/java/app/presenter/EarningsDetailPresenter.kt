/*
 * Fetches the earnings detail list ten entries per page and passes each result or error message to
 * the attached view. The page cursor is kept between calls, so load-more moves forward and a
 * failed load-more steps back.
 */
package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.EarningsDetailBean
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.net.AppUrls.WithdrawApi
import ui.contract.EarningsDetailContract

class EarningsDetailPresenter(context: BaseActivity) :
    EarningsDetailContract.EarningsDetailPresenter(context) {

    private var pageNumber = 1

    /**
     * True when the latest loadEarnings call was a refresh, and it can be set only inside this
     * class.
     */
    var isRefreshing = true
        private set

    override fun start() {

    }

    override fun loadEarnings(isMore: Boolean) {
        // A refresh resets to page 1, and load-more moves to the next page before the request.
        isRefreshing = !isMore
        if (isRefreshing) {
            pageNumber = 1
        } else {
            ++pageNumber
        }
        // Kept so the error handler can tell whether a newer call has already moved pageNumber.
        val requestedPage = pageNumber
        val params = ArrayMap<String, Any>()
        params["pageNumber"] = pageNumber
        params["pageSize"] = 10
        RetrofitProvider.retrofit.create(WithdrawApi::class.java)
            .getIncomingDetails(params)
            .enqueue(object : ApiCallback<EarningsDetailBean>() {
                override fun onError(code: Int, msg: String?, enterprise: String?) {
                    // Only a load-more whose page is still current is undone. If page 3 fails,
                    // pageNumber goes back to 2, so the next load-more asks for page 3 again.
                    if (isMore && pageNumber == requestedPage) {
                        pageNumber--
                    }
                    view?.onFailed(msg)
                }

                override fun onFinish() {

                }

                override fun onSuccess(data: EarningsDetailBean?) {
                    if (view == null) {
                        return
                    }
                    if (data != null) {
                        view?.showEarningsDetail(data)
                    }
                }
            })
    }

}
