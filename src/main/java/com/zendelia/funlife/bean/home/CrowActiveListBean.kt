package com.zendelia.funlife.bean.home

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

@Keep
data class CrowActiveListBean(
    var id: Long? = 0,//	id	long
    var expireTime: Long? = 0,//过期时间	long
    var productName: String? = "",//商品名称	string
    var productUrl: String? = "",//商品url	string
    var productLabel: String? = "",//商品标签	string
    var subsidyAmount: Double? = 0.0,//活动基础补贴金额
    var sellingPrice: Double? = 0.0,//商品售价
    var ReducedPrice: Double? = 0.0, //商品直降价格
    var payAmount: Double? = 0.0,//用户付款金额
    var joinLimit: Int? = 0,//参与用户数量限制	int
    var tbProductNo: String? = "",//tb商品id	string
    var productSold: Int? = 0,//活动销量	int
    var productStatus: Int? = 0,//活动状态	int
    var bottomPrice: Double? = 0.0,//底价
    var goodsWalletAmount: Double? = 0.0,//补贴
    var specialShowFlag: Int? = 0,//是否特殊展示标识
    var bearGoods: BearGoodsBean? = null,
    var banner: List<BannerDataBean.DataBean>? = null,
    var type: Int = 0
) : Serializable, MultiItemEntity {
    /**
     * The adapter picks the row layout from type, which defaults to 0.
     */
    override val itemType: Int
        get() = type
}
