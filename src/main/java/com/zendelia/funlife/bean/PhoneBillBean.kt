/*
 * Holds one coupon record; every property is nullable and has a default, so it can be built with
 * no arguments.
 */
package com.zendelia.funlife.bean

/**
 * Each default Any() is a new object equal only to itself, so two default-built instances never
 * compare equal.
 */
data class PhoneBillBean(
    val couponAmount: String? = "",
    val couponId: Int? = 0,
    val couponName: String? = "",
    val couponStatus: Int? = 0,
    val couponStatusType: Int? = 0,
    val createTime: String? = "",
    val effectiveTime: String? = "",
    val finisheTime: Any? = Any(),
    val goodsName: Any? = Any(),
    val id: Int? = 0,
    val invalidTime: String? = "",
    val orderId: Any? = Any(),
    val receiveTime: String? = "",
    val type: Int? = 0,
    val updateTime: Any? = Any(),
    val userId: Int? = 0,
    val userPhone: String? = "",
    val couponDetail: String? = "",
)
