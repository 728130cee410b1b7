package com.zendelia.funlife.bean.seckill

/**
 * 描述:秒杀查询
 *appointRate 预约率
 *type:0=可预约,1=成功，-1=不可预约
 *appointCounts：人数
 *totalAppointRate：总预约率
 */
data class SeckillBean(
  val appointCounts: Int? = 0,
  val appointRate: Int? = 0,
  val totalAppointRate: Int? = 0,
  val type: Int? = 0
)
