/*
 * Holds one popup entry's timing, targeting, image and redirect data, with every field nullable
 * and defaulted so the class can be built with no arguments.
 */
package com.zendelia.funlife.bean.home

/**
 * Equality and hashCode cover every property, so two default instances are unequal: each gets its
 * own Any() for extendParam and updateTime, compared by identity.
 */
data class PopupNewVo (
    var popupUserLevel:Int? = 0,
    val appChannelIds: String? = "",
    val createTime: String? = "",
    val endTime: String? = "",
    var extendParam: Any? = Any(),
    var id: Int? = 0,
    val imgUrl: String? = "",
    var name: String?= "",//广告标题
    val os: String? = "",
    val popupTime: String? = "",
    //弹窗类型:1开过自定义弹窗、2关闭自定义弹窗、3开过系统对话框、4关闭系统对话框
    var popupType: Int? = 0,
    val positionCode: String? = "",
    val positionSort: Int? = 0,
    var redirectType: Int? = 0,
    var redirectUrl: String? = "",
    val startTime: String? = "",
    val status: Int? = 0,
    val updateTime: Any? = Any(),
    val userType: String? = "",
    val version: String? = "",
    //登录的方式
    val loginWay: Int? = 2,
    //0 普通跳转 1 领取优惠券跳转 2 购买ag跳转
    val popupNewRouteType: Int? = 0
)
