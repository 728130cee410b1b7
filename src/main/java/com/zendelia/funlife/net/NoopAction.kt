/*
 * The default onComplete for launchWithCallbacks; calling it does nothing.
 */
package com.zendelia.funlife.net

object NoopAction : () -> Unit {
    override fun invoke() = Unit
}
