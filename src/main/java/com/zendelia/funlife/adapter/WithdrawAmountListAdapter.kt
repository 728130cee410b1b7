/*
 * Shows the withdrawal amount options and styles every option whose money exceeds the entered
 * amount as disabled. setAmount stores that amount and rebinds all rows. Each bind recomputes
 * isCanCheck on the item itself, so other code can read it from the bean.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import app.util.TextCheck
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawAmountDataBean

/**
 * 直接提现-提现额度列表适配器
 *
 */
class WithdrawAmountListAdapter(val context: Context) :
    BaseQuickAdapter<WithdrawAmountDataBean.DataBean, BaseViewHolder>(R.layout.layout_withdraw_amount_list_item) {
    /**
     * Last amount passed to setAmount. It stays 0 until then, so any option with positive money
     * binds as not checkable.
     */
    private var inputAmount = 0f
    override fun convert(helper: BaseViewHolder, item: WithdrawAmountDataBean.DataBean?) {

        try {
            // Written back to the bean on every bind. With an input of 50, an option of 100 gets
            // false and an option of 50 gets true.
            item?.isCanCheck = inputAmount >= item!!.money
            helper.setText(R.id.tv_amount_withdraw, "${item?.money}" + "元")
                .setBackgroundRes(
                    R.id.layout_withdraw_list,
                    if (item?.isCanCheck == false) R.drawable.corner_stroke_dbdbdb_8dp else if (item?.isChecked == true) R.drawable.corner_stroke_eb4e2d_4dp
                    else R.drawable.corner_stroke_ffccc1_4dp
                )
                .setTextColor(
                    R.id.tv_amount_withdraw,
                    if (item?.isCanCheck == true) ContextCompat.getColor(
                        context,
                        R.color.color_4C4C4C
                    ) else ContextCompat.getColor(context, R.color.color_DBDBDB)
                )
                .setGone(R.id.iv_icon_yes, item?.isChecked == true)
        } catch (e: Exception) {
        }

    }

    fun setAmount(amount: String) {
        // Text that isEmptyText accepts, or that toFloatOrNull cannot parse such as "abc", gives
        // 0, which disables every option with positive money.
        inputAmount = if (TextCheck.isEmptyText(amount)) 0f else amount.toFloatOrNull() ?: 0f
        notifyDataSetChanged()
    }


}
