package com.zendelia.funlife.ui.activity.goods

/**
 * Maps elapsed interval seconds to the seconds remaining of [taskSecond].
 */
internal class TaskSecondsRemainingMapper(
    private val taskSecond: Int,
) : (Long) -> Long {
    /**
     * Example: taskSecond 30 and 12 elapsed give 18. The result is not clamped at zero.
     */
    override fun invoke(p1: Long): Long = taskSecond - p1
}
