package com.zendelia.funlife.bean

/**
 * Mall list (sale/shopmalls/all), used as a raw response type.
 */
class MallDataBean {

    var code = 0
    var data: ArrayList<DataBean>? = null
    var message: String? = null

    class DataBean {
        var id = 0
        var title: String? = null
        var description: String? = null
        /**
         * 0 shows a tab for the mall; 1 greys it out.
         */
        var status = 0
        /**
         * Set on the client for the chosen tab; not sent by the server.
         */
        var isSelected = false
    }
}
