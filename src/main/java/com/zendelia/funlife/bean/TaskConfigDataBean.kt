/*
 * Models a response with a code, message and result around a nested payload holding jump, page and
 * share links.
 */
package com.zendelia.funlife.bean

class TaskConfigDataBean {

    var code = 0
    /**
     * Null by default, and its page and share beans are nullable too.
     */
    var data: DataBean? = null
    var message: Any? = null
    var result: String? = null
    var totalCount = 0

    class DataBean {
        var jumpUrl: String = ""
        var page: PageBean? =
            null
        var recordId = 0
        var share: ShareBean? =
            null
        var visitTime = 0

        class PageBean {
            var linkType: String? = null
            var linkUrl: String? = null
        }

        class ShareBean {
            var shareLinkUrl: String? = null
        }
    }
}
