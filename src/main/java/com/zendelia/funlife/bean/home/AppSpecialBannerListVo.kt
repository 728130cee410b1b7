/*
 * Pairs a mutable image list with a minimum price held as text.
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

@Keep
data class AppSpecialBannerListVo(
    val list: ArrayList<GoodsImages>? = arrayListOf(),
    val minPayPrice: String? = ""
)
