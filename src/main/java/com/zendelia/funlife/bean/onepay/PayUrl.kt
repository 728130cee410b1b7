package com.zendelia.funlife.bean.onepay

/**
 * 描述:微信中转公共实体类
 *outTradeNo:订单编号
 *pay:微信H5支付链接
 *mwebUrl:跳转微信支付链接
 */
data class PayUrl(
  val mwebUrl: String? = "",
  val outTradeNo: String? = "",
  val pay: String? = ""
)
