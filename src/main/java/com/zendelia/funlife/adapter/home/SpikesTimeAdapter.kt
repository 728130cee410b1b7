/*
 * Binds spike session tabs, setting the session title and status text and colouring them by the
 * item's isSelected flag; any exception while binding is swallowed silently, so a row may be left
 * partly styled.
 */
package com.zendelia.funlife.adapter.home

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeSpikeBean

class SpikesTimeAdapter : BaseQuickAdapter<HomeSpikeBean, BaseViewHolder>(R.layout.item_spikes) {

    override fun convert(helper: BaseViewHolder, item: HomeSpikeBean) {

        try {
            val tvSession = helper.getView<TextView>(R.id.tv_session)
            val tvStatus = helper.getView<TextView>(R.id.tv_status)

            helper.setText(R.id.tv_session, item.title)
            helper.setText(R.id.tv_status, item.titleStatic)

            // Both branches set every colour and background, so a recycled view never keeps the
            // other state; resource 0 clears the selected background.
            if (item.isSelected) {
                tvSession.setTextColor(ContextCompat.getColor(mContext, R.color.color_F7590A))
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvStatus.setBackgroundResource(R.drawable.spikes_status_text_bg)
            } else {
                tvSession.setTextColor(ContextCompat.getColor(mContext, R.color.color_3F3F3F))
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                tvStatus.setBackgroundResource(0)
            }
        } catch (e: Exception) {
        }
    }
}
