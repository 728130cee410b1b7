/*
 * Drives the gold-coin exchange screen through three independent asynchronous calls on the reward
 * API: exchanging coins, loading the exchange rate and loading the account balance. Each one
 * builds the service from the shared Retrofit instance, enqueues the request and forwards the
 * outcome only while a view is attached. No state is kept between calls, so they may be issued in
 * any order.
 */
package app.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoldNubBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import contract.GoldContract
import app.util.ApiCallback

/*
 * 金币兑换presenter
 */
class GoldPresenter(context: BaseActivity) : GoldContract.GoldPresenter(context) {
    override fun start() {}

    override fun exchangeGoldBean() {
        RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java)
            .exchangeGoldBean()
            .enqueue(object : ApiCallback<String?>() {
                public override fun onError(code: Int, msg: String?, result: String?) {
                    // Prefers the server message. When it is null or empty, it falls back to the
                    // text httpErrorMessage derives from the code.
                    getView()?.showExchangeError(if (msg.isNullOrEmpty()) httpErrorMessage(code) else msg)
                }

                public override fun onSuccess(result: String?) {
                    getView()?.showExchangeSuccess(
                        result ?: ""
                    )
                }
            })
    }

    override fun loadGoldBeanRate() {
        RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java)
            .getGoldBeanRate()
            .enqueue(object : ApiCallback<String?>() {
                public override fun onError(code: Int, msg: String?, result: String?) {
                    // Rate failures are reported through the same showExchangeError path as
                    // exchange failures.
                    getView()?.showExchangeError(if (msg.isNullOrEmpty()) httpErrorMessage(code) else msg)
                }

                public override fun onSuccess(result: String?) {
                    getView()?.showGoldBeanRate(result ?: "")
                }
            })
    }

    override fun loadGoldBeanAccount() {
        RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java)
            .getGoldBeanAccount()
            .enqueue(object : ApiCallback<GoldNubBean?>() {
                // Errors are ignored here, so a failed balance request leaves the view unchanged.
                public override fun onError(code: Int, msg: String?, result: String?) {}

                public override fun onSuccess(result: GoldNubBean?) {
                    getView()?.showGoldBeanAccount(result)
                }
            })
    }
}
