/*
 * Immutable value holder whose nullable fields all default to empty, zero or false values.
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

@Keep
data class HomeWalletInfoBean(
    val content: String? = "",
    val sidebarSceneClick: Int? = 0,
    val sidebarScenes: List<Int>? = emptyList(),
    val takeWalletFlag: Boolean? = false,
    val maxWalletMember: String? = "",
)
