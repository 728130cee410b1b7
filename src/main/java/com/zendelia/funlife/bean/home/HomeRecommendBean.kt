package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * @description:    首页推荐bean
 */
data class HomeRecommendBean(
    val product_recommend:ArrayList<BannerDataBean.DataBean>? = arrayListOf(), //商品推荐楼层
    val home_center_bottom:ArrayList<BannerDataBean.DataBean>? = arrayListOf(), //首页底部位区间
    val home_center_banner:ArrayList<BannerDataBean.DataBean>? = arrayListOf() //首页中部Banner区间
):Serializable
