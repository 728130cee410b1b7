/*
 * Mutable color and text value pair, nested in Data within WxPushBean.
 */
package com.zendelia.funlife.bean.wechat

data class Content(
  var color: String? = "",
  var value: String? = ""
)
