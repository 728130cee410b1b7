package com.zendelia.funlife.ui.activity.goods

/** Maps an elapsed tick count to the seconds remaining from [down]. */
internal class ElapsedCountdownMapper(
    private val down: Long,
) : (Long) -> Long {
    /**
     * Example: down 10 and 3 ticks give 7. The result goes negative after down ticks.
     */
    override fun invoke(p1: Long): Long = down - p1
}
