package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * <homePage>
 * 首页 顶部广告栏 数据
 */
data class HomeTopDataBean(
    val color: String? = "",
    val secondFloorBanner: BannerDataBean.DataBean? = BannerDataBean.DataBean(),
    val topBanner: BannerDataBean.DataBean? = BannerDataBean.DataBean()
) : Serializable
