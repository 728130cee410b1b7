/*
 * Lists seckill records, each row showing a rank badge, the user name, the grab time and an
 * avatar. Any exception while binding is swallowed, and that row stays as it was.
 */
package com.zendelia.funlife.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.UserSeckillRecordVo

class SpikeUserAdapter(data: List<UserSeckillRecordVo>) :
        BaseQuickAdapter<UserSeckillRecordVo, BaseViewHolder>(R.layout.layout_spike_user_item, data) {
    override fun convert(helper: BaseViewHolder, item: UserSeckillRecordVo) {
        try {
            // Positions 0 to 3 get their own badges, while position 4 and beyond all share
            // icon_five.
            helper.setImageResource(R.id.iv_number, when (helper.adapterPosition) {
                0 -> R.mipmap.icon_one
                1 -> R.mipmap.icon_two
                2 -> R.mipmap.icon_three
                3 -> R.mipmap.icon_four
                else -> R.mipmap.icon_five
            })
                    .setText(com.zendelia.funlife.jlys.R.id.tv_phone, item.userName)
                    .setText(R.id.tv_second, item.grabTime)
            // Glide loads the avatar with the application context and shows icon_header both while
            // loading and when loading fails.
            Glide.with(BaseApplication.getInstance().applicationContext)
                    .load(item.headPortrait)
                    .error(R.mipmap.icon_header)
                    .placeholder(R.mipmap.icon_header)
                    .into(helper.getView<View>(R.id.iv_header) as ImageView)
        } catch (ex: Exception) {
        }
    }
}
