package com.zendelia.funlife.bean.home

/**
 * Every field is nullable despite the empty-string default, so callers must check for both null
 * and empty.
 */
data class ActionUrl(
    var clickMonitorUrl: String? = "", //点击时的监控曝光链接
    var dpUrl: String? = "", //详情页地址、核验url地址
    var impMonitorUrl: String? = "", //精准投放上报 曝光链接
    var lpUrl: String? = "", //落地页url
    var wxAppid: String? = "", //	落地页appid
    var wxPath: String? = "", //落地页小程序路径
    var wxAppOrgid: String? = "" //	微信小程序原始id
)
