/*
 * Immutable, Java-serializable record; every field is nullable with a default, so it can be built
 * with no arguments.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

data class ToAppointed(
        val goodsName: String? = "",
        val id: Int? = 0,
        val img: String? = "",
        val seckillPrice: String? = "",
        val seckillTime: String? = "",
        val seckillStartTimeTimeStamp:Long? = 0,
        val endTime:Long? = 0,
        val itemId:String?="0",
        val source:Int?=0
) : Serializable
