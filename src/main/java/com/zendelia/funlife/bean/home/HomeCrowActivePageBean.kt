package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

import java.io.Serializable

/**
 * 首页众筹活动分页列表
 *
 * */
@Keep
data class HomeCrowActivePageBean(
    val categoryName: String,
    val defaultStatus: Int,
    val id: Int,
    val imageUrl: String
) : Serializable
