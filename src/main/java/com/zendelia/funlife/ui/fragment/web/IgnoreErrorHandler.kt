/*
 * Error handler that discards any Throwable passed to it.
 */
package com.zendelia.funlife.ui.fragment.web

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // do nothing
    }
}
