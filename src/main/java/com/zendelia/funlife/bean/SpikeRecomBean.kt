/*
 * Bundles a display mode, an optional banner and a goods list, each with a default.
 */
package com.zendelia.funlife.bean

data class SpikeRecomBean(
    val showType: Int = 0,
    val banner: BannerDataBean.DataBean? = BannerDataBean.DataBean(),
    val goodsList: ArrayList<GoodsDataBean> = arrayListOf()
)
