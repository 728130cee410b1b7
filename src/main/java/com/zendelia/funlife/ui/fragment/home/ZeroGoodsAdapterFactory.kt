/*
 * Function object creating a new ZeroGoodsAdapter on every call.
 */
package com.zendelia.funlife.ui.fragment.home

import com.zendelia.funlife.adapter.home.ZeroGoodsAdapter

object ZeroGoodsAdapterFactory : () -> ZeroGoodsAdapter {
    override fun invoke(): ZeroGoodsAdapter = ZeroGoodsAdapter()
}
