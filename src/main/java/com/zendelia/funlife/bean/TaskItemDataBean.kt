/*
 * Describes one task: texts, logo, finish flag, completed and total counts, and reward amount,
 * type and gold beans.
 */
package com.zendelia.funlife.bean

class TaskItemDataBean {
    var id = 0
    var ruleCode = 0
    var title: String? = ""
    var subTitle: String? = ""
    var logo: String? = ""
    var finish = false
    var finishTimes = 0 //已完成次数
    var totalTimes =0
    var rewardAmount: String? = ""
    var rewardType = 1 //奖励类型
    var goldBeanAmount = 0

}
