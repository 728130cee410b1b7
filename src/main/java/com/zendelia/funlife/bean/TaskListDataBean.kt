/*
 * Groups task items into new-user, daily and channel lists, each null until set.
 */
package com.zendelia.funlife.bean

class TaskListDataBean {
    var newUserTask: ArrayList<TaskItemDataBean>? = null
    var dayTask: ArrayList<TaskItemDataBean>? = null
    var channelTask: ArrayList<TaskItemDataBean>? = null
}
