package com.zendelia.funlife.ui.activity.goods

/** No-op sink for [Throwable]. */
internal class ThrowableNoOpHandler : (Throwable) -> Unit {
    /**
     * Drops the throwable so that errors passed here cause no action.
     */
    override fun invoke(p1: Throwable) {
        // intentionally empty
    }
}
