/*
 * Chooses the image for a DSP banner (link type 14) from the supplier list in its link JSON,
 * taking the entry after currentSupplierId, which LinkRouter.openDspLink sets. Other banners,
 * parse failures and entries with an empty image fall back to coverPic.
 */
package com.zendelia.funlife.utils.ext

import com.zendelia.funlife.bean.BannerDataBean
import json.GsonProvider
import com.google.gson.reflect.TypeToken

object DspHelper {//dsp平台供货商轮播辅助类

    var currentSupplierId = 0L

    fun resolveCoverImage(bean: BannerDataBean.DataBean?, func: (String?) -> Unit) {
        if (bean != null && bean.linkType == 14) {
            try {
                val res = GsonProvider.getGson().fromJson<ArrayList<DspBean>>(bean.linkUrl, object : TypeToken<ArrayList<DspBean>>() {}.type)
                func.invoke(
                    (res.find {
                        it.supplierId != null && it.supplierId == currentSupplierId
                    }?.run {
                        // Ids [5,7,9] with current 9: index 2 is the last one, so the choice wraps
                        // to the 5 entry.
                        val index = res.indexOf(this)
                        if (index == res.size - 1) res.first() else res[index + 1]
                    } ?: res[0]).img.let { if (it.isNullOrEmpty()) bean.coverPic else it }
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                func.invoke(bean.coverPic)
            }
        } else {
            func.invoke(bean?.coverPic)
        }
    }

}
