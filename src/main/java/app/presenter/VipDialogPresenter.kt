/*
 * Asks the popup API whether a "vip" popup should appear and passes the answer to the view under
 * the "vip_dialog" key.
 */
package app.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import ui.contract.AppDialogContract
import app.util.ApiCallback

/**
 * vip弹框 presenter
 */
class VipDialogPresenter(activity: BaseActivity?) :
    AppDialogContract.AppDialogPresenter(activity) {
    override fun start() {}

    fun loadVipDialog(
        positionSort: Int,
        version: String,
        popupTime: String,
        popupUserLevel: Int
    ) {
        // Integers are turned into strings by concatenation; for example, positionSort 2 becomes
        // "2". Errors are ignored, so a failed check shows nothing.
        val params: ArrayMap<String, String?> = ArrayMap()
        params["positionCode"] = "vip"
        params["positionSort"] = "" + positionSort
        params["version"] = version
        params["popupTime"] = popupTime
        params["popupUserLevel"] = "" + popupUserLevel
        RetrofitProvider.retrofit.create(AppUrls.PopupApi::class.java)
            .checkNewPopup(params)
            .enqueue(object : ApiCallback<AppDialogBean>() {
                public override fun onError(code: Int, msg: String?, result: String?) {}

                public override fun onSuccess(result: AppDialogBean?) {
                    getView()?.showAppDialog("vip_dialog", result)
                }
            })
    }
}
