/*
 * Carries one hot-data entry: poster, goods and post fields plus a list of uploaded picture
 * strings.
 */
package com.zendelia.funlife.bean

/**
 * Every property defaults to an empty or zero value, so no arguments are required.
 */
data class SquareHot(
    var avatarUrl: String? = "",
    var city: String? = "",
    var goodsId: Long? = 0,
    var goodsImgUrl: String? = "",
    var goodsPrice: Double? = 0.0,
    var goodsTitle: String? = "",
    var issue: String? = "",
    var luckyNumber: String? = "",
    var nickName: String? = "",
    var presetContent: String? = "",
    var province: String? = "",
    var pubSource: Int? = 0,
    var sendTime: String? = "",
    var uploadPic: ArrayList<String>? = arrayListOf(),
    var flag: Boolean? = true,
)
