/*
 * Holds four non-null fields in one Serializable value, each defaulting to a newly made instance.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

data class HomeTopicBean(
    val brand: ArrayList<Brand> = arrayListOf(),
    val many: ArrayList<Many> = arrayListOf(),
    val single: ArrayList<Single> = arrayListOf(),
    val trill_data: TrillData = TrillData()
) : Serializable
