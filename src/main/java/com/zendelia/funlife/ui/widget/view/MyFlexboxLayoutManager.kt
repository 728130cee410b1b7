package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

/**
 * FlexboxLayoutManager that also accepts the plain layout params an inflated item comes with.
 * Without this, RecyclerView keeps the item's ViewGroup/RecyclerView params and flexbox fails
 * casting them to its own LayoutParams.
 */
class MyFlexboxLayoutManager(context: Context, flexDirection: Int, flexWrap: Int) :
    FlexboxLayoutManager(context, flexDirection, flexWrap) {

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is RecyclerView.LayoutParams -> LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }
}
