/*
 * Mutable holder for one parameter record with code, name, value, type, description, status and
 * untyped timestamps.
 */
package com.zendelia.funlife.bean

/**
 * Every field is nullable, but the defaults are non-null; createTime and updateTime default to a
 * plain Any() instance.
 */
data class ParamBean(
    var createTime: Any? = Any(),
    var id: Int? = 0,
    var paramCode: String? = "",
    var paramDesc: String? = "",
    var paramName: String? = "",
    var paramType: String? = "",
    var paramValue: String? = "",
    var status: Int? = 0,
    var updateTime: Any? = Any()
)
