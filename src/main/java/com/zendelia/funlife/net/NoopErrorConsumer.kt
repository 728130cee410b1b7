/*
 * The default onError for launchWithCallbacks; it ignores the message.
 */
package com.zendelia.funlife.net

object NoopErrorConsumer : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
