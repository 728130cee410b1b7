/*
 * Returns the ViewModelStore of the lazy owner, which is created the first time this is invoked
 * and reused after that.
 */
package com.zendelia.funlife.ui.fragment.web

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
