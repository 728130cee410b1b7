/*
 * Binds one withdrawal record per row and picks one of two record kinds by status. A status of -1
 * marks a rebate withdrawal, read from withdrawAmount, approvalTime and approvalProcess. Every
 * other status, a null status or a null item is treated as a fast withdrawal, read from amount,
 * createTime and statusMsg. Each kind sets the amount, time, title and a status badge whose text
 * colour and background come from three shared pairs: blue for done, orange for pending or
 * unknown, and red for failed. Exceptions thrown while binding are caught, and the row keeps
 * whatever was set before the throw.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import app.util.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawalRecordDataBean

/**
 *提现-提现记录列表适配器
 *
 * */
class WithdrawalRecordAdapter(val context: Context, data: List<WithdrawalRecordDataBean>) :
    BaseQuickAdapter<WithdrawalRecordDataBean, BaseViewHolder>(R.layout.layout_withdraw_record_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: WithdrawalRecordDataBean?) {
        try {
            // Only an explicit -1 selects the rebate branch; a status of 0, 1, 2 or null goes to
            // the fast-withdrawal branch.
            if (item != null && item.status != null && item.status == -1) {
                //返利提现
                helper.setText(com.zendelia.funlife.jlys.R.id.tv_amount, "- ¥ " + item.withdrawAmount)
                    .setText(com.zendelia.funlife.jlys.R.id.tv_time, DateFormatter.formatDateTime(item.approvalTime ?: 0L)).setText(R.id.tv_record_title, "返利提现")
                // The badge text is set here from approvalProcess. A null value becomes the empty
                // string and, like any unrecognised value, shows 审核中 in orange, the same style as
                // in-finance-approval.
                when (item.approvalProcess ?: "") {
                    "operate-rejected" -> {
                        //审核失败
                        helper.setText(R.id.tv_record_status, "审核失败")
                            .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EC513D))
                            .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ec513d_10dp)
                    }
                    "finance-rejected" -> {
                        //打款失败(失败的)
                        helper.setText(R.id.tv_record_status, "打款失败")
                            .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EC513D))
                            .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ec513d_10dp)
                    }
                    "in-finance-approval" -> {
                        //打款中
                        helper.setText(R.id.tv_record_status, "打款中")
                            .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A))
                            .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ef914a_10dp)
                    }
                    "finance-approval" -> {
                        //已完成（成功的）
                        helper.setText(R.id.tv_record_status, "已完成")
                            .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_279CF3))
                            .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_279cf3_10dp)
                    }
                    else -> {
                        //审核中(审核中的)
                        helper.setText(R.id.tv_record_status, "审核中")
                            .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A))
                            .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ef914a_10dp)
                    }
                }

            } else {
                //极速提现
                helper.setText(com.zendelia.funlife.jlys.R.id.tv_amount, "- ¥ " + item?.amount).setText(com.zendelia.funlife.jlys.R.id.tv_time, item?.createTime)
                    .setText(R.id.tv_record_status, item?.statusMsg).setText(R.id.tv_record_title, "极速提现")
                // The badge text already comes from statusMsg, so only its colour and background
                // are chosen here. Status is never -1 in this branch, and any value other than 0,
                // 1 and 2 takes the orange pending style.
                when (item?.status) {
                    1 -> {
                        //审核通过（已完成）
                        helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_279CF3)).setBackgroundRes(
                            R.id.tv_record_status,
                            R.drawable.corner_stroke_279cf3_10dp
                        )
                    }
                    // Status 0 and the else branch produce identical styling.
                    0 -> {
                        //审核中
                        helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A)).setBackgroundRes(
                            R.id.tv_record_status,
                            R.drawable.corner_stroke_ef914a_10dp
                        )
                    }
                    // Status 2 gets the red style that the rebate branch uses for both of its
                    // failure states.
                    2 -> {
                        //审核不通过（失败的）
                        helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EC513D)).setBackgroundRes(
                            R.id.tv_record_status,
                            R.drawable.corner_stroke_ec513d_10dp
                        )
                    }
                    else -> {
                        //其他
                        helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A)).setBackgroundRes(
                            R.id.tv_record_status,
                            R.drawable.corner_stroke_ef914a_10dp
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {

        }


    }
}
