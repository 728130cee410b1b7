/*
 * Holds one seckill grab record and adapts it to MarqueeEntity. It supplies the avatar as the user
 * URL and a short text naming the user.
 */
package com.zendelia.funlife.bean

import marquee.MarqueeEntity
import java.io.Serializable

data class UserSeckillRecordVo(
    //秒杀抢到时间
    val grabTime: String? = "",
    //用户头像
    val headPortrait: String? = "",
    //用户名
    val userName: String? = ""
) : MarqueeEntity, Serializable {
    override fun getUserUrl(): String? {
        return headPortrait
    }

    override fun getWinInfo(): String {
        // A null userName still gives the suffix, for example "Tom 抢到了" or " 抢到了".
        return "${userName ?: ""} 抢到了"
    }
}
