/*
 * Mutable search-history record with zero or empty defaults for each field.
 */
package com.zendelia.funlife.bean

class SearchHistoryDataBean {
    var id: Int = 0
    var searchName: String? = ""
    var createTime: Long = 0L
    var updateTime: Long = 0L
    var userId: Int = 0
}
