/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a null or a value of another type
 * throws.
 */
package com.zendelia.funlife.ui.fragment.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 内部使用，代理修饰具体返回值
 */
internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
