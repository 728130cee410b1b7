/*
 * Generic response wrapper; only `data` lacks a default, so callers must always supply it.
 */
package com.zendelia.funlife.bean

data class BaseResponse<T>(
    val code: Int = 0,
    val data: T,
    val message: String? = "",
    val msg: String? = "",
    val result: String = "",
    val totalCount : Int = 0,
    val status : Int = 200
)
