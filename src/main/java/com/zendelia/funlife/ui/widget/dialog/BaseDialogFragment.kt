/*
 * Base class for dialog fragments. It applies a common no-title style, inflates the layout that a
 * subclass returns from getLayoutResId, and caches view lookups by id until the view is destroyed.
 * Showing and dismissing both use state-loss-tolerant transactions, so neither call fails after
 * the host has saved its state.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zendelia.funlife.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Maps view ids to resolved views. Misses are not stored, so an id that is absent from the
     * layout is looked up again on each call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Looks the id up in the root view once and remembers hits until the view is destroyed
    fun <T : View> findCachedView(@IdRes id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        val cached = viewCache[id] as? T
        if (cached != null) {
            return cached
        }
        val resolved = view?.findViewById<T>(id)
        if (resolved != null) {
            viewCache[id] = resolved
            @Suppress("UNCHECKED_CAST")
            return resolved as? T
        }
        return null
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here, because DialogFragment places the returned view into its
        // dialog itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun dismiss() {
        try {
            // Any exception from dismissing is caught and ignored, so calling dismiss never
            // throws.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The fragment is added through a transaction committed with state loss allowed, instead
        // of DialogFragment's default commit.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here stops a recreated view from receiving views that belong to the
        // destroyed hierarchy.
        clearViewCache()
    }
}
