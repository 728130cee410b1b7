/*
 * Shows a cash reward amount taken from a CashRewardBean. Its continue button starts a reward ad
 * through showRewardAd, using the bean's appCodeSeat, and then dismisses. The close icon only
 * dismisses. When isDouble is set, the title, tip and button labels switch to a doubling result,
 * chosen by whether the amount parses to a positive number.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.utils.ext.showRewardAd
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

/**
 *  ================================================
 *
 *  @desc 获得提现金额弹框
 *
 *  ================================================
 */
class GetWithdrawMoneyDialog(
    private val mContext: Activity? = null,
    private val rewardBean: CashRewardBean? = null,
    private val isDouble: Boolean = false
) : BaseDialogFragment() {

    override fun getLayoutResId() = R.layout.dialog_withdraw_get

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        requireView().findViewById<TextView?>(R.id.tv_money)?.apply {
            // A null bean or null amount leaves the text empty.
            text = rewardBean?.amount
        }
        requireView().findViewById<TextView?>(R.id.tv_go_on)?.apply {
            setOnNotMultiClickListener {
                // The ad is requested and the dialog is dismissed in the same tap. The ad call
                // receives mContext as given, and that value defaults to null.
                showRewardAd(mContext, rewardBean?.appCodeSeat, 106, "")
                dismiss()
            }
        }

        requireView().findViewById<ImageView?>(R.id.iv_close)?.apply {
            setOnClickListener {
                dismiss()
            }
        }

        //翻倍处理
        if (isDouble) {
            requireView().findViewById<TextView?>(R.id.tv_title)?.apply {
                val amount = rewardBean?.amount?.toDouble() ?: 0.0
                text = if (amount <= 0) "翻倍失败" else "恭喜翻倍成功"
            }
            requireView().findViewById<TextView?>(R.id.tv_tips)?.apply {
                text = "看视频继续翻倍"
            }
            requireView().findViewById<TextView?>(R.id.tv_go_on)?.apply {
                // Only the label changes here. The button keeps the ad listener set above.
                text = "再翻两倍"
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
