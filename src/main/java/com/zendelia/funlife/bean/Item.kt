/*
 * Immutable data holder whose nullable fields all default to an empty string or zero, so it can be
 * constructed with no arguments.
 */
package com.zendelia.funlife.bean

data class Item(
    val activityId: String? = "",
    val coverPic: String? = "",
    val jumpUrl: String? = "",
    val labelPic: String? = "",
    val linkType: Int? = 0,
    val linkUrl: String? = "",
    val spuId: Int? = 0,
    val subTitle: String? = "",
    val subTitleColor: String? = "",
    val template: Int? = 0,
    val title: String? = "",
    val type: Int? = 0
)
