/*
 * Drives the withdrawal screen. start fires three independent asynchronous requests: the user's
 * account info, the withdraw_window banner and the withdraw popup record. Each result is pushed to
 * the view through getView() when its response arrives. Binding an account reuses the user-info
 * request to refresh the screen once the server accepts it. The requests share no state besides
 * the view, so their responses can come back in any order.
 */
package app.presenter

import android.util.ArrayMap
import com.blankj.utilcode.util.CollectionUtils
import app.util.ApiCallback
import app.util.TextCheck
import app.util.ToastUtil
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import ui.contract.UserInfoContract
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawPresenter(context: BaseActivity) : UserInfoContract.UserInfoPresenter(context) {

    override fun start() {
        // Null means there is no loading dialog to dismiss if this request fails.
        requestUserInfo(null)
        loadOperateData()
        // An empty ruleId is sent for the initial popup check.
        loadUserByPhone("")
    }

    /**
     * Despite its name, this sends popupType withdraw and the given ruleId to the popup-record
     * check. On error the view gets null, so it can treat a failure the same as having no popup
     * data.
     */
    override fun loadUserByPhone(ruleId: String) {
        val param: ArrayMap<String, String> = ArrayMap()
        param.put("popupType", "withdraw")
        param.put("ruleId", ruleId)
        RetrofitProvider.retrofit.create(AppUrls.PopupApi::class.java)
            .checkPopupRecords(param)
            .enqueue(object : ApiCallback<OperateDataBean.DataBean?>() {
                override fun onError(code: Int, msg: String?, t: String?) {
                    getView()?.showOperateData(null)
                }

                override fun onSuccess(result: OperateDataBean.DataBean?) {
                    getView()?.showOperateData(result)
                }
            })
    }

    override fun bindAccount(name: String?, account: String?, loadingWindow: LoadingDialog2) {
        val param: ArrayMap<String, String> = ArrayMap()
        param.put("accountChannelType", "alipay")
        param.put("realName", name)
        param.put("accountNo", account)
        RetrofitProvider.retrofit.create(AppUrls.WithdrawApi::class.java)
            .bindWithdraw(param)
            .enqueue(object : Callback<NoUseDataBean?> {
                // A raw Retrofit Callback is used here, so success is judged by hand. A body code
                // of 0 shows the data string as a toast when it is non-empty and then reloads user
                // info. Any other body shows its message if present. The dialog is dismissed on
                // every response and on transport failure.
                override fun onResponse(call: Call<NoUseDataBean?>?, response: Response<NoUseDataBean?>?) {
                    val body: NoUseDataBean? = response?.body()
                    if (body != null && body.code == 0) {
                        if (!TextCheck.isEmptyText(body.data)) {
                             ToastUtil.showToast(body.data)
                        }
                        requestUserInfo(null)
                    } else if (body != null && !TextCheck.isEmptyText(body.message)) {
                        ToastUtil.showToast(body.message)
                    }
                    loadingWindow.dismiss()
                }

                override fun onFailure(call: Call<NoUseDataBean?>, t: Throwable) {
                    loadingWindow.dismiss()
                }
            })

    }

    override fun loadOperateData() {
        val mainApi = RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java)
        mainApi.getBannerByCode("withdraw_window")
            .enqueue(object : ApiCallback<List<BannerDataBean.DataBean>>() {
                override fun onError(code: Int, msg: String?, t: String?) {
                }

                override fun onSuccess(result: List<BannerDataBean.DataBean>?) {
                    // Only the first banner in the list is shown. An empty or null list, or an
                    // error, leaves the view untouched.
                    if (CollectionUtils.isNotEmpty(result)) {
                        getView()?.showBannerData(result?.get(0))
                    }
                }
            })
    }

    override fun requestUserInfo(loadingDialog: LoadingDialog2?) {
        val userApi = RetrofitProvider.retrofit.create(AppUrls.WithdrawApi::class.java)
        userApi.getUserInfo().enqueue(object : ApiCallback<UserDataBean>() {
            // On error the optional dialog is dismissed and the view is not told.
            override fun onError(code: Int, msg: String?, t: String?) {
                loadingDialog?.dismiss()
            }

            override fun onSuccess(t: UserDataBean?) {
                getView()?.showUserInfo(t)
            }

        })
    }

}
