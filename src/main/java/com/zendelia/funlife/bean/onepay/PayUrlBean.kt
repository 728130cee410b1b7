package com.zendelia.funlife.bean.onepay

/**
 * 描述:微信中转公共实体类
 *type:0=微信H5，1=微信公众号,2=微信小程序，3=微信扫码,4=助力活动通知
 *status:0=失败，1=成功
 *payUrl：支付链接
 */
data class PayUrlBean(
  val payUrl: Any? = "",
  val status: Int? = 0,
  val type: Int? = 0
)
