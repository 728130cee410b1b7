/*
 * Serializable holder pairing a countdown with a goods list, both starting non-null.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsDataBean
import java.io.Serializable

class ZeroInBean: Serializable {
    var countdown: Long? = 0
    var goodsList: ArrayList<GoodsDataBean>? = arrayListOf()
}
