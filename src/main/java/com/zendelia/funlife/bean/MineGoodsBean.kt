/*
 * Holds one product row for a list, with nullable fields that default to empty strings, zero or a
 * placeholder object, plus optional bear-goods and banner payloads. Its mutable type field is
 * exposed as itemType so a multi-item adapter can pick a row layout.
 */
package com.zendelia.funlife.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zendelia.funlife.bean.home.BearGoodsBean
import java.io.Serializable

@Keep
data class MineGoodsBean(
    val deliveryTime: String? = "",
    val description: Any? = Any(),
    val originalPrice: String? = "",
    val productId: String? = "",
    val productImg: String? = "",
    val productMaxPrice: String? = "",
    val productMinPrice: String? = "",
    val productName: String? = "",
    val salesCnt90d: Int? = 0,
    val salesCnt90dStr: String? = "",
    val scene: String? = "",
    val selfGoods: String? = "",
    val sellingPrice: String? = "",
    val serviceList: List<String>? = emptyList(),
    val shopName: Any? = Any(),
    val skuCnt: Int? = 0,
    val skuInfos: Any? = Any(),
    val status: Any? = Any(),
    var bearGoods: BearGoodsBean? = null, // 小熊商品
    var banner: List<BannerDataBean.DataBean>? = null,// 轮播图
    var type: Int = 0,
) : Serializable, MultiItemEntity {
    /**
     * Reads type on every access, so changing type later changes the reported view type; rows
     * default to type 0.
     */
    override val itemType: Int
        get() = type
}
