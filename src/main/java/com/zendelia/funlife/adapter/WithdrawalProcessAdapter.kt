/*
 * Binds one step of a withdrawal's progress timeline per row. Each row shows the step description,
 * an optional reject reason, an optional time and the connector lines, plus an icon and text
 * colour picked from withdrawStatus. The left column, which holds the icon and lines, is then
 * sized to match the right column's height. This happens twice: once from an immediate measure
 * during the bind, and again after layout through post. That keeps the timeline continuous when
 * the right column's text wraps onto several lines.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.util.DateFormatter
import app.util.DisplayUtils
import app.util.TextCheck
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawDetialDataBean

/**
 *app 提现-提现进度列表适配器
 *
 * */
class WithdrawalProcessAdapter(val context: Context) :
    BaseQuickAdapter<WithdrawDetialDataBean.WithdrawProcessListBean, BaseViewHolder>(R.layout.layout_withdraw_process_item) {

    override fun convert(helper: BaseViewHolder, item: WithdrawDetialDataBean.WithdrawProcessListBean?) {
        // The reject reason is shown only when rejectDesc is non-empty, and the time only when
        // withdrawProcessDate is positive, so a null date becomes 0 and hides it. In a three-row
        // list, the top connector is invisible on row 0 but keeps its space, and the bottom
        // connector is gone on row 2.
        helper.setText(com.zendelia.funlife.jlys.R.id.tv_title, item?.withdrawProcessDesc).setText(com.zendelia.funlife.jlys.R.id.tv_content, item?.rejectDesc).setGone(com.zendelia.funlife.jlys.R.id.tv_content,!TextCheck.isEmptyText(item?.rejectDesc))
            .setText(
                com.zendelia.funlife.jlys.R.id.tv_time, if ((item?.withdrawProcessDate ?: 0L) > 0)
                    DateFormatter.formatDateTime(item?.withdrawProcessDate ?: 0L) else ""
            ).setGone(
                com.zendelia.funlife.jlys.R.id.tv_time,
                (item?.withdrawProcessDate ?: 0L) > 0
            )
            .setVisible(R.id.line_top, !(helper.adapterPosition==0))
            .setGone(R.id.line_bottom,!(helper.adapterPosition== data.size-1))
        // Statuses 1 and 3 share the blue text and differ only by icon. Status 4 and any other
        // value, including a null item or status, use grey text with different icons.
        when (item?.withdrawStatus) {
            1 -> {
                //进行中
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_doing)
                    .setTextColor(com.zendelia.funlife.jlys.R.id.tv_title, ContextCompat.getColor(context, R.color.color_279CF3))
                    .setTextColor(com.zendelia.funlife.jlys.R.id.tv_content, ContextCompat.getColor(context, R.color.color_279CF3))
            }
            2 -> {
                //未通过
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_no)
                    .setTextColor(com.zendelia.funlife.jlys.R.id.tv_title, ContextCompat.getColor(context, R.color.color_FF6D00))
                    .setTextColor(com.zendelia.funlife.jlys.R.id.tv_content, ContextCompat.getColor(context, R.color.color_FF6D00))
            }
            3 -> {
                //成功
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_yes)
                    .setTextColor(com.zendelia.funlife.jlys.R.id.tv_title, ContextCompat.getColor(context, R.color.color_279CF3))
                    .setTextColor(com.zendelia.funlife.jlys.R.id.tv_content, ContextCompat.getColor(context, R.color.color_279CF3))
            }
            4->{
                //结束
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_empty)
                    .setTextColor(com.zendelia.funlife.jlys.R.id.tv_title, ContextCompat.getColor(context, R.color.color_999999))
                    .setTextColor(com.zendelia.funlife.jlys.R.id.tv_content, ContextCompat.getColor(context, R.color.color_999999))
            }
            else -> {
                //其他的
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_grey)
                    .setTextColor(com.zendelia.funlife.jlys.R.id.tv_title, ContextCompat.getColor(context, R.color.color_999999))
                    .setTextColor(com.zendelia.funlife.jlys.R.id.tv_content, ContextCompat.getColor(context, R.color.color_999999))
            }
        }
        //左侧高度与右侧动态高度一致
        val layoutRight: View = helper.getView<LinearLayout>(R.id.layout_right)
        // measure(0, 0) passes UNSPECIFIED for both axes. This gives a first estimate of the right
        // column's content height before layout, without wrapping, so it can be read during this bind.
        layoutRight.measure(0, 0)
        // With an UNSPECIFIED width the text does not wrap, so this height can be smaller than the
        // final one when the reject reason is long.
        val height: Int = layoutRight.measuredHeight
        // The left column keeps a fixed 30dp width; only its height follows the right column.
        helper.getView<LinearLayout>(R.id.layout_left)
            .layoutParams = LinearLayout.LayoutParams(
            DisplayUtils.dp2px(
                context,
                30F
            ), height
        )
        // After layout the right column has its real width, so wrapped lines are counted.
        layoutRight.post {
            // Runs once the right column has been laid out and replaces the estimate with its real
            // height. The width stays 30dp, converted by DisplayUtils.
            helper.getView<LinearLayout>(R.id.layout_left).layoutParams =
                LinearLayout.LayoutParams(DisplayUtils.dp2px(context, 30F), layoutRight.height)
        }
    }

}
