/*
 * Holds one home-list goods entry. Each field is nullable and has an empty-string, zero or
 * blank-object default, so an instance can be built from any subset of values. Only winProgress
 * can be reassigned.
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

@Keep
data class RowList(
    val activityStatus: Int? = 0,
    val beginTime: String? = "",
    val categoryId: Int? = 0,
    val createTime: String? = "",
    val endTime: String? = "",
    val fullBeginTime: String? = "",
    val fullEndTime: String? = "",
    val id: Int? = 0,
    val itemId: String? = "",
    val originalPrice: Double? = 0.0,
    val pictUrl: String? = "",
    val price: Double? = 0.0,
    val sort: Int? = 0,
    val status: Int? = 0,
    val statusTag: Int? = 0,
    val stock: Int? = 0,
    val title: String? = "",
    val top: Int? = 0,
    val type: Int? = 0,
    val updateTime: String? = "",
    val winPhones: Any? = Any(),
    var winProgress: Double? = 0.0,
    val winRate: Double? = 0.0,
    // 商品用户限制类型  1 vip专场
    val goodsUserLimit: Int? = 0,
) {
    /**
     * True only when goodsUserLimit is exactly 1; null, 0 or any other value gives false.
     */
    val isVip: Boolean
        get() = goodsUserLimit == 1
}
