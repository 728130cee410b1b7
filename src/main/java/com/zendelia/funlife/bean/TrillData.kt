/*
 * Serializable record in which only specialGoods is a var holding a mutable ArrayList, so that
 * list can be replaced or edited later.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

data class TrillData(
        val id: Int? = 0,
        val linkUrl: String? = "",
        var specialGoods: ArrayList<SpecialGood>? = arrayListOf(),
        val title: String? = ""
) : Serializable
