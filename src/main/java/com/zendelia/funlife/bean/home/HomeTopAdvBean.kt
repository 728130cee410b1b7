package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * <homePage>
 * 首页榜单数据
 */
data class HomeTopAdvBean(
    val bigItem: List<BannerDataBean.DataBean>? = listOf(),
    val smallItem: List<BannerDataBean.DataBean>? = listOf(),
    val subTitle: String? = "",
    val title: String? = "",
    val id: Int? = 0,
    var checked: Boolean? = false
) : Serializable
