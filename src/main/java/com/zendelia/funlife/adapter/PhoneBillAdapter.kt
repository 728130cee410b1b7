/*
 * Binds one phone-bill coupon per row of item_phone_bill: the amount, name, validity range and
 * detail text, then either a use button or a status stamp, chosen from the coupon's status fields.
 * Listeners are set again on each bind because rows are recycled. The companion helpers do the
 * work they trigger: the arrow shows or hides the detail text, and the use button opens
 * PhoneBillListActivity for that coupon's id.
 */
package com.zendelia.funlife.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillListActivity
import app.util.CacheUtils

class PhoneBillAdapter : BaseQuickAdapter<PhoneBillBean, BaseViewHolder>(R.layout.item_phone_bill) {
    override fun convert(helper: BaseViewHolder, item: PhoneBillBean?) {
        helper.setText(com.zendelia.funlife.jlys.R.id.tv_amount, item?.couponAmount)
                .setText(com.zendelia.funlife.jlys.R.id.tv_title, item?.couponName)
                .setText(com.zendelia.funlife.jlys.R.id.tv_time, "${item?.effectiveTime}-${item?.invalidTime}")
                .setText(R.id.tv_des,item?.couponDetail?.replace("\\n","\n"))
        val tvUse = helper.itemView.findViewById<TextView>(R.id.tv_use)
        val tvDes = helper.itemView.findViewById<TextView>(R.id.tv_des)
        val ivDown = helper.itemView.findViewById<View>(R.id.iv_down)
        val ivStatus = helper.itemView.findViewById<ImageView>(R.id.iv_status)
        ivDown.setOnClickListener { toggleDescription(ivDown, tvDes, it) }

        tvUse.setOnClickListener { onUseClick(item, it) }
        // Status 0 shows the button. Within it, couponStatusType 0 enables the button as "去使用" on
        // the red gradient, and any other type greys it out and disables it as "未生效". Status 1
        // shows the used stamp, and every other value, including a null item, shows the overdue
        // stamp. Each branch sets both views' visibility because a recycled row may carry the
        // other state.
        when (item?.couponStatus) {
            0 -> {
                var couponStatusType = item.couponStatusType
                var used = couponStatusType == 0
                tvUse.setBackgroundResource(if (used) R.drawable.gradient_first_red_open else R.drawable.corner_f2f2f2_20dp)
                CacheUtils.setTextColorRes(tvUse, if (used) R.color.color_6F3B06 else R.color.color_999999)
                tvUse.text = if (used) "去使用" else "未生效"
                tvUse.isEnabled = used
                tvUse.visibility = View.VISIBLE
                ivStatus.visibility = View.GONE
            }
            1 -> {
                tvUse.visibility = View.GONE
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.mipmap.ic_used)
            }
            else -> {
                tvUse.visibility = View.GONE
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.mipmap.ic_overdue)
            }
        }
    }

    companion object {
        private fun toggleDescription(view: View, tvDes: TextView, itemView: View) {
            // Both the rotation and the new visibility read the visibility before it changes, so
            // this line must stay first. A hidden description turns the arrow to 180° over 500 ms
            // and is then shown; a visible one turns back to 0° and is hidden.
            view.animate().setDuration(500).rotation(if (tvDes.visibility == View.GONE) 180f else 0f)
            tvDes.visibility = if (tvDes.visibility == View.GONE) View.VISIBLE else View.GONE
        }

        private fun onUseClick(item: PhoneBillBean?, itemView: View) {
            // Passes the coupon id, which may be null, straight to PhoneBillListActivity.launch.
            PhoneBillListActivity.launch(item?.couponId)
        }
    }
}
