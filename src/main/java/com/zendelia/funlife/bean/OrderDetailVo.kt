package com.zendelia.funlife.bean

/**
 * Every field has a default, so a no-argument constructor exists; absent values read as empty
 * strings or zero.
 */
data class OrderDetailVo(
    val amount: String = "",//订单金额
    val goodsName: String = "",//商品名称
    val id: Int = 0,
    val imgUrl: String = "",//商品图片
    val orderNo: String = "",//订单号
    val mallUrl: String = "", //商城链接
    val orderSource: String = "", //订单来源
    val orderSourceDesc: String = "", //订单来源描述
    val orderTime: Long = 0,
    val orderType: Int = 0,//订单类型
    val rebateType: Int = 0,//返券
    val status: String = "",// 交易状态
    val statusDesc: String = "", //交易状态描述
    val times: Long = 0//交易时间
)
