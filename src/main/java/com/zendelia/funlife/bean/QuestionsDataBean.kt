/*
 * Mutable question entry with title and content text.
 */
package com.zendelia.funlife.bean

class QuestionsDataBean {
    /**
     * Timestamps are Long with 0L defaults, unlike the Int fields.
     */
    var createTime: Long = 0L
    var deleted = 0
    var id = 0
    var sort = 0
    var updateTime: Long = 0L
    var title: String? = ""
    var content: String? = ""
    /**
     * Defaults to true and stays mutable.
     */
    var isFold = true
}
