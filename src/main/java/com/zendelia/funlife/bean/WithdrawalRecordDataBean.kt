package com.zendelia.funlife.bean

/**
 * Every field has a default, so it builds with no arguments; status defaults to -1, other numbers
 * to 0.
 */
data class WithdrawalRecordDataBean(
    val approvalProcess: String? = "",// 审批流程
    val approvalProcessDesc: String? = "",// 审批流程描述
    val approvalTime: Long? = 0,// 审批时间
    val withdrawAmount: String? = "",// 提现金额
    val withdrawId: Int? = 0,// 提现id
    val amount: String? = "",// 提现金额
    val channelCode: String? = "",// 渠道 code
    val createTime: String? = "",// 提现申请时间
    val date: String? = "",// 提现申请日期
    val id: Int? = 0,// 提现申请单id
    val nickName: String? = "",// 提现成员名称
    val status: Int? = -1,// 提现申请结果状态
    val statusMsg: String? = "",// 提现申请结果状态描述
    val withdrawType: Int? = 0,// 提现方式
    val withdrawTypeMsg: String? = ""// 提现方式描述
)
