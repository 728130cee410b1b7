/*
 * Turns a producer of Any into a ViewModelStoreOwner producer by casting; a result that is not an
 * owner throws ClassCastException.
 */
package com.zendelia.funlife.ui.fragment.web

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
