/*
 * Wraps a fragment as a function returning that same fragment each call.
 */
package com.zendelia.funlife.ui.fragment.home

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
