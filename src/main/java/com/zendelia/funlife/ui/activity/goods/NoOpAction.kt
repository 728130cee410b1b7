package com.zendelia.funlife.ui.activity.goods

/** No-op [Function0]. */
internal class NoOpAction : () -> Unit {
    /**
     * Holds no state, so one instance can be shared freely.
     */
    override fun invoke() {
        // intentionally empty
    }
}
