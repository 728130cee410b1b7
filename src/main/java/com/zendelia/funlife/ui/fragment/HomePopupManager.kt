/*
 * Turns the popup list from the home-page API response into queued dialogs, and reports popup
 * exposure back to the server. dispatchPopups stores the position and the back-popup list, then
 * walks popupNewVos and picks a show method by popupType. Each entry gets a priority that falls as
 * its index rises. The show methods build the matching dialog and hand it to DialogQueue with that
 * priority. Listeners attached to the dialogs route clicks to click recording, the zero-purchase
 * web page or the withdrawal page, reading the shared currentPosition and homeDialogEnter when
 * they fire.
 */
package com.zendelia.funlife.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.home.ZeroPopup
import com.zendelia.funlife.bean.onepay.DialogGoodsBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.OneSpikeDialog
import com.zendelia.funlife.ui.widget.dialog.OpenRedPacketDialog
import com.zendelia.funlife.ui.widget.dialog.OperatePopupDialog
import com.zendelia.funlife.ui.widget.dialog.ZeroYuanPurchaseDialog
import com.zendelia.funlife.ui.widget.dialog.ZeroYuanPurchaseDialog2
import com.zendelia.funlife.utils.ext.popupList
import json.GsonProvider
import app.constants.AppState
import org.greenrobot.eventbus.EventBus
import app.util.ApiCallback
import app.util.DialogQueue
import app.util.UserSession
import com.google.gson.reflect.TypeToken

object HomePopupManager {

    /**
     * Set on every dispatchPopups call, with null mapped to empty; postHomeDialogEvent posts only
     * when it equals "home_dialog".
     */
    var currentPosition = ""

    /**
     * 非0时红包弹窗自动打开, 并传给提现页
     */
    private var homeDialogEnter = 0

    /**
     * Holds a type-5 popup that arrived while no user token was present; in this object it is only
     * written.
     */
    var pendingPopup: PopupNewVo? =null


    /**
     * Callback for the exposure report; success and error are both ignored, so a failed report has
     * no effect on any dialog.
     */
    class AppDialogCallback : ApiCallback<AppDialogBean>() {
        override fun onSuccess(bean: AppDialogBean?) {

        }

        override fun onError(code: Int, message: String?, detail: String?) {
        }
    }

    /**
     * Subclassing TypeToken keeps the generic List<DialogGoodsBean> type at runtime, so Gson can
     * parse the goods list in case 7.
     */
    class DialogGoodsListToken : TypeToken<List<DialogGoodsBean>>()

    /**====================UI层操作==========================**/

    private fun startWithdrawal(activity: Activity?) {
        /**
         * With a null activity nothing starts and homeDialogEnter keeps its value.
         */
        activity?.let {
            activity.startActivity(Intent(activity, WithdrawalActivity2::class.java)
                .putExtra("withdrawalType", 1)
                .putExtra("homeDialogEnter", homeDialogEnter))
            // Reset after being passed on, so a later showRedEnvelopeDialog does not call
            // setAutoOpen from the same value.
            homeDialogEnter = 0
        }
    }

    private fun openNewUserWebPage(activity: Activity?){
        // The bundle is built even when activity is null; only the launch is skipped.
        val bundle = Bundle().apply {
            putString("Title", "新人0元购")
            putString("URL", AppUrls.zeroActivityUrl())
        }

        activity?.let {
            val intent = Intent(activity, WebContentActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    private fun onCountdownDialogCancel(di: DialogInterface) {
    }

    private fun onDefaultDialogCancel(di: DialogInterface) {
    }

    /**====================UI层操作==========================**/

    /**
     * 弹窗上报
     */
    fun reportPopupExposure(mContext: Context,
                            code: String,
                            integer: Int?,
                            phoneVersion: String?,
                            popupTime: String?,
                            popupLevel: Int?) {
        // A null integer or popupLevel becomes the text "null" through toString, while a null
        // phoneVersion or popupTime stays null in the map.
        val map = ArrayMap<String, String?>()
        map["positionCode"] = code
        map["positionSort"] = integer.toString()
        map["version"] = phoneVersion
        map["popupUserLevel"] = popupLevel.toString()

        map["popupTime"] = popupTime
        // Sent asynchronously with enqueue; the caller does not wait for the result.
        RetrofitProvider.retrofit
            .create(AppUrls.PopupApi::class.java).checkNewPopup(map)
            .enqueue(AppDialogCallback())
    }

    /**
     * 调度所有自动弹窗
     */
    fun dispatchPopups(activity:Activity?,position:String?, bean: AppDialogBean?) {
        currentPosition = position?: ""
        // popupList is a property from the ext package; it is overwritten on every call, with null
        // when bean or backPopupNew is null.
        popupList = bean?.backPopupNew
        //准备自动弹窗
        val popupNewVos = bean?.popupNewVos
        val size = popupNewVos?.size ?: 0
        //多个弹窗层级为60~
        val priority = 60
        // When the list is null or empty, the queue's count is set to 0 and no dialogs are queued.
        if (size==0){
            DialogQueue.getInstance().countLiveData.value = size
        }
        bean?.popupNewVos?.forEachIndexed { index, popupNewVo ->
            popupNewVo.popupUserLevel = bean.popupUserLevel
            // Priority counts down from 60 + size. With 3 popups, indexes 0, 1 and 2 get 63, 62
            // and 61, so earlier entries get higher values and the last always gets 61.
            val i = priority + size - index
            val popupType = popupNewVo.popupType
            when (popupType) {
                //主页面弹窗
                0->{
                    showMainPopup(activity,popupNewVo,i,false)
                }
                //0元购弹窗
                2->{
                    try {
                        // extendParam is turned into a string by the template and parsed as
                        // ZeroPopup; a parse failure is printed and skips only this popup.
                        val zeroPopup = GsonProvider.gson.fromJson("${popupNewVo.extendParam}", ZeroPopup::class.java)
                        showZeroPopupDialog(activity,zeroPopup, popupNewVo, i)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                //首单福袋
                3->{
                    try {
                        val dataBean = GsonProvider.gson.fromJson("${popupNewVo.extendParam}", FirstOrderBagDataBean.DataBean::class.java)
                        showFirstOrderBagDialog(activity,dataBean,popupNewVo,i)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                //红包弹窗
                4->{
                    // Clears the opened flag so the check in showRedEnvelopeDialog passes for this
                    // popup, and sets launchCount to 2 before showing.
                    BaseApplication.redEnvelopeOpened = false
                    BaseApplication.launchCount = 2
                    showRedEnvelopeDialog(activity, popupNewVo, i)

                }
                //未登录时先暂存, 否则直接展示
                5->{
                    // With no token the popup is only stored, and a later type-5 entry replaces an
                    // earlier one.
                    if (TextUtils.isEmpty(UserSession.getToken(activity))){
                        pendingPopup = popupNewVo
                    }else{
                        showMainPopup(activity,popupNewVo,i,false)
                    }
                }
                6->{
                }
                //一件秒杀弹窗
                7->{
                    try {
                        // Unlike cases 2 and 3, extendParam is first serialised with toJson and
                        // then read back as List<DialogGoodsBean> through the TypeToken.
                        val goodsList: List<DialogGoodsBean>? = GsonProvider.gson.fromJson(
                            "${GsonProvider.gson.toJson(popupNewVo.extendParam)}",
                            DialogGoodsListToken().type
                        )

                        if (!goodsList.isNullOrEmpty()) {
                            // With a null activity no dialog is built, and null is passed to
                            // enqueueWithPriority.
                            val oneSpikeDialog = activity?.let {
                                OneSpikeDialog(
                                    it,
                                    goodsList,
                                    popupNewVo
                                )
                            }
                            DialogQueue.getInstance().enqueueWithPriority(oneSpikeDialog,i)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                //主页面弹窗(大图)
                8->{
                    showMainPopup(activity,popupNewVo,i,true)
                }
            }
        }
    }

    /**
     * Set on the default ZeroYuanPurchaseDialog. Its body matches ImmediateBuyListener: countdown
     * ticks go to postHomeDialogEvent, and open records the click and opens the zero-purchase web
     * page.
     */
    class ZeroBuyDialogListener(
        private val activity: Activity?,
        private val vo: PopupNewVo?
    ) : ZeroYuanPurchaseDialog2.PurchaseListener {

        override fun onCountdownRemain(countdown: Long) {
            postHomeDialogEvent(countdown)
        }

        override fun open() {
            ClickRecordUtil.recordLocationBehavior(activity, "immediateBuy", 0)
            // vo?.id.toString() yields "null" when vo or its id is null.
            ClickRecordUtil.recordKeyValueEvent("click", vo?.id.toString())
            openNewUserWebPage(activity)
        }

    }

    /**
     * Set on the template-1 ZeroYuanPurchaseDialog2.
     */
    class ImmediateBuyListener(
        private val activity: Activity?,
        private val vo: PopupNewVo?
    ) : ZeroYuanPurchaseDialog2.PurchaseListener {

        override fun onCountdownRemain(countdown: Long) {
            postHomeDialogEvent(countdown)
        }

        override fun open() {
            ClickRecordUtil.recordLocationBehavior(activity, "immediateBuy", 0)
            ClickRecordUtil.recordKeyValueEvent("click", vo?.id.toString())
            openNewUserWebPage(activity)
        }

    }

    /**
     * onReceived marks the envelope opened, which stops showRedEnvelopeDialog from queueing
     * another until case 4 of dispatchPopups clears the flag again.
     */
    class RedEnvelopeDialogListener(
        private val activity: Activity?,
        private val vo: PopupNewVo?
    ) : OpenRedPacketDialog.Listener {
        override fun onWithdraw() {
            startWithdrawal(activity)
        }

        override fun onReceived() {
            BaseApplication.redEnvelopeOpened = true
            ClickRecordUtil.recordLoginEvent("openRedEnvelope")
            ClickRecordUtil.recordKeyValueEvent("click", vo?.id.toString())
        }

    }

    /**
     * The countdown value is not used; only the position decides whether the shared AppState
     * instance is posted after its version field is set.
     */
    private fun postHomeDialogEvent(countdown: Long) {
        if (currentPosition == "home_dialog") {
            val event = AppState.getInstance()
            event.version = 10026
            EventBus.getDefault().post(event)
        }
    }


    /**====================弹窗=====================================**/

    /**
     * 0元购弹窗
     */
    private fun showZeroPopupDialog(activity: Activity?,popup:ZeroPopup?, vo: PopupNewVo?, priority: Int = 60) {
        // A missing popup or time gives 0, so the dialog starts with no remaining time.
        val surPlusTime = popup?.surPlusTime?:0L
        //倒计时最长48小时
        val countdown =172800000L
        // Caps the remaining time at 48 hours in milliseconds. A surplus of 300000000 becomes
        // 172800000, while 3600000 stays 3600000.
        val remainCountdown = countdown.coerceAtMost(surPlusTime)
        // Recorded even when activity is null and no dialog is built.
        ClickRecordUtil.recordLocationBehavior(activity, "countDown", 0)
        // Template 1 picks ZeroYuanPurchaseDialog2; any other value, null included, falls to the
        // default dialog.
        when (popup?.template) {
            1->{
                val dialog = activity?.let { ZeroYuanPurchaseDialog2(it, remainCountdown, vo) }
                dialog?.setListener(ImmediateBuyListener(activity, vo))
                dialog?.setOnCancelListener { di: DialogInterface -> onCountdownDialogCancel(di) }
                DialogQueue.getInstance().enqueueWithPriority(dialog, priority)
            }
            else -> {
                val dialog = activity?.let { ZeroYuanPurchaseDialog(it, remainCountdown, vo) }
                dialog?.setListener(ZeroBuyDialogListener(activity, vo))
                dialog?.setOnCancelListener { di: DialogInterface -> onDefaultDialogCancel(di) }
                DialogQueue.getInstance().enqueueWithPriority(dialog, priority)
            }
        }
    }

    /**
     * 打开红包
     */
    fun showRedEnvelopeDialog(activity: Activity?,vo: PopupNewVo?,priority: Int = 60) {
        // Skipped once onReceived has set the flag, unless dispatchPopups has cleared it again.
        if (BaseApplication.redEnvelopeOpened == false) {
            val dialog = if (activity != null) {
                OpenRedPacketDialog(activity, homeDialogEnter, vo)
            } else {
                null
            }
            dialog?.listener = RedEnvelopeDialogListener(activity, vo)
            DialogQueue.getInstance().enqueueWithPriority(dialog, priority)
            // Auto-open is set after enqueueing, on the same dialog object the queue was given.
            if (homeDialogEnter != 0) dialog?.setAutoOpen(true)
        }
    }

    /**
     * 首单福袋
     */
    private fun showFirstOrderBagDialog(activity: Activity?,dataBean: FirstOrderBagDataBean.DataBean?,vo: PopupNewVo?,priority: Int = 60) {
        // Only a parsed, non-null dataBean produces a dialog; activity is passed on as is,
        // possibly null.
        if (dataBean != null) {
            val dialog = FirstOrderBagDialog(activity, dataBean,vo)
            DialogQueue.getInstance().enqueueWithPriority(dialog,priority)
        }
    }

    /**
     * 主页面运营弹窗
     */
    private fun showMainPopup(activity: Activity?,vo: PopupNewVo?,priority: Int = 60,showBigImgKey:Boolean) {
        // Nothing is queued here; the priority is handed to OperatePopupDialog.showPopup instead.
        vo?.apply {
            try {
                // The cast needs the host to be MainActivity; any other activity, or null, throws,
                // and the empty catch drops the popup without a trace.
                val mainAct = (activity as MainActivity)
                val dialog = OperatePopupDialog(mainAct)
                dialog.showPopup(vo,priority,showBigImgKey)
            }catch (e:Exception){}
        }
    }

}
