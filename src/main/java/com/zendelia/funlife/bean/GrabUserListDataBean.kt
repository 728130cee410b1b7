/*
 * Pairs two nullable lists, each empty by default, in one Serializable value.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

data class GrabUserListDataBean(
    val toAppointed: List<ToAppointed>? = listOf(),
    val userSeckillRecordVos: List<UserSeckillRecordVo>? = listOf()
) : Serializable
