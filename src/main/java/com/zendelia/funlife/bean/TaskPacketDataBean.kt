package com.zendelia.funlife.bean

/**
 * Period red envelopes (sale/activity/period/red/envelope). Nothing reads their fields yet.
 */
class TaskPacketDataBean {
    class DataBean
}
