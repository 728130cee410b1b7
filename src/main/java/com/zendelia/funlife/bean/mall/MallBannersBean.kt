/*
 * Bundles four nullable banner lists, each defaulting to an empty ArrayList, into one Serializable
 * value.
 */
package com.zendelia.funlife.bean.mall

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable
import java.util.ArrayList

/**
 * A list is null only when null is passed explicitly.
 */
data class MallBannersBean(val top_banner: ArrayList<BannerDataBean.DataBean>? = ArrayList(),
                           val home: ArrayList<BannerDataBean.DataBean>? = ArrayList(),
                           val bottom_banner: ArrayList<BannerDataBean.DataBean>? = ArrayList(),
                           val activity_advert_banner: ArrayList<BannerDataBean.DataBean>? = ArrayList()) :
        Serializable
