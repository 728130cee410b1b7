/*
 * Carries one product's name, image, price, subsidy and final price as nullable strings, plus
 * category and product ids defaulting to 0.
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

@Keep
data class GoodsImages(
    val productName: String? = "",  //商品名称
    val productUrl: String? = "",  //商品主图
    val sellingPrice: String? = "",  //商品价格
    val subsidyAmount: String? = "",  //补贴金额
    val bottomPrice: String? = "",  //到手价
    val crowdProductCategoryId: Long? = 0L,  //商品类型
    val crowdProductsId: Long? = 0L //商品id
)
