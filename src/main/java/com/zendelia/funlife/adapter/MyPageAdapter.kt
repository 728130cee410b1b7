/*
 * Serves a fixed list of fragments and their titles to a pager, resuming only the fragment of the
 * current page.
 */
package com.zendelia.funlife.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyPageAdapter(
    fm: FragmentManager, private val fragments: ArrayList<out Fragment>, private val titles: ArrayList<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * titles needs an entry for every fragment, since the page count comes from fragments alone.
     */
    override fun getPageTitle(position: Int): String = titles[position]

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]


}
