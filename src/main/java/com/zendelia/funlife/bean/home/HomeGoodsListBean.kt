/*
 * Holds a page id and a list of goods, defaulting to an empty string and an empty list.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsDataBean

import java.util.ArrayList

data class HomeGoodsListBean(
    val pageId: String? = "",
    val couponGoodsListVo: ArrayList<GoodsDataBean>? = arrayListOf()
)
