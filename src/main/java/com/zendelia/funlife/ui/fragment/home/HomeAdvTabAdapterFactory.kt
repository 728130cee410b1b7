/*
 * Function object that builds a new HomeAdvTabAdapter on every invocation.
 */
package com.zendelia.funlife.ui.fragment.home

import com.zendelia.funlife.adapter.home.HomeAdvTabAdapter

object HomeAdvTabAdapterFactory: () -> HomeAdvTabAdapter {
    override fun invoke(): HomeAdvTabAdapter = HomeAdvTabAdapter()

}
