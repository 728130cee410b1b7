/*
 * Function object that returns a fresh SpikesTimeAdapter each time it is called.
 */
package com.zendelia.funlife.ui.fragment.home

import com.zendelia.funlife.adapter.home.SpikesTimeAdapter

object SpikesTimeAdapterFactory: () -> SpikesTimeAdapter {
    override fun invoke(): SpikesTimeAdapter = SpikesTimeAdapter()
}
