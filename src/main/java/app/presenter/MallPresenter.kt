package app.presenter

import android.util.ArrayMap
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.MallDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ui.contract.MallContract

/**
 * 商城tab presenter
 */
class MallPresenter(context: BaseActivity?) : MallContract.MallPresenter(context) {
    override fun start() {
        loadMallList()
    }

    /**
     * A failure or a non-zero code hands the view null, which shows the cached malls.
     */
    override fun loadMallList() {
        RetrofitProvider.retrofit.create(AppUrls.MallSearchApi::class.java)
            .getAllMalls()
            .enqueue(object : Callback<MallDataBean> {
                override fun onResponse(call: Call<MallDataBean>, response: Response<MallDataBean>) {
                    val body = response.body()
                    getView()?.updateMallList(if (body != null && body.code == 0) body.data else null)
                }

                override fun onFailure(call: Call<MallDataBean>, t: Throwable) {
                    getView()?.updateMallList(null)
                }
            })
    }

    /**
     * Reports the cached buy popup and shows whatever dialogs the server returns for it.
     */
    fun reportPopup(vo: PopupNewVo?) {
        val params = ArrayMap<String, String>()
        params["positionCode"] = "buy"
        params["positionSort"] = (vo?.positionSort ?: 0).toString()
        params["version"] = vo?.version ?: ""
        params["popupTime"] = vo?.popupTime ?: ""
        params["popupUserLevel"] = (vo?.popupUserLevel ?: 0).toString()
        params["popupNewRouteType"] = (vo?.popupNewRouteType ?: 0).toString()
        RetrofitProvider.retrofit.create(AppUrls.PopupApi::class.java)
            .checkNewPopup(params)
            .enqueue(object : ApiCallback<AppDialogBean>() {
                override fun onError(code: Int, msg: String?, errorBody: String?) {}

                override fun onSuccess(data: AppDialogBean?) {
                    getView()?.showAppDialog("buy_dialog", data)
                }
            })
    }
}
