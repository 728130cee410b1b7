package com.zendelia.funlife.bean.wechat

/**
 * 描述: 微信公众号推送信息
 */
data class WxPushBean(
  var data: Data? = Data(),
  var scene: String? = "",
  var template_id: String? = "",
  var title: String? = "",
  var touser: String? = "",
  var url: String? = ""
)
