/*
 * Pairs a mutable image list with a count, both defaulting non-null.
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

@Keep
data class AppDiscountBannerListVo(
    val list: ArrayList<GoodsImages>? = arrayListOf(),
    val takeCount: Int? = 0
)
