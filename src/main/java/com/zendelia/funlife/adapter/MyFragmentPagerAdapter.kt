package com.zendelia.funlife.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Fixed pages for a ViewPager; titles share indices with fragments. Pages get user-visible hints,
 * which BaseFragment's lazy loading relies on.
 */
class MyFragmentPagerAdapter(
    private val fm: FragmentManager,
    private val fragments: Array<out Fragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /**
     * 替换适配器前移除本适配器加到 viewPager 上的页面，FragmentManager 不再保留旧的子 Fragment
     */
    fun removeFragments(viewPager: ViewPager?) {
        if (viewPager == null) return
        val transaction = fm.beginTransaction()
        fragments.forEach { if (it.isAdded) transaction.remove(it) }
        transaction.commitNowAllowingStateLoss()
    }
}
