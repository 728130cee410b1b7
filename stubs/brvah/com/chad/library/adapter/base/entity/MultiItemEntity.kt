// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which the registry does not serve: only the members this app calls.
// Kotlin, not Java: the app's beans implement it with `override val itemType`, which can only override a Kotlin property.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
