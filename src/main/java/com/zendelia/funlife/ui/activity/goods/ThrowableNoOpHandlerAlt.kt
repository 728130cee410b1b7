package com.zendelia.funlife.ui.activity.goods

/** Second distinct no-op [Throwable] sink. */
internal class ThrowableNoOpHandlerAlt : (Throwable) -> Unit {
    /**
     * Drops the throwable. It behaves like ThrowableNoOpHandler but is a separate type.
     */
    override fun invoke(p1: Throwable) {
        // intentionally empty
    }
}
