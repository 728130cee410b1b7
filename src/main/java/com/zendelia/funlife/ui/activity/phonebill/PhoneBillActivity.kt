/*
 * Shows a tabbed pager: ViewPager2 creates one PhoneBillFragment per tabTitles entry and passes it
 * its index, and TabLayoutMediator labels each tab from the same list.
 */
package com.zendelia.funlife.ui.activity.phonebill

import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.CacheUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityPhoneBillBinding
import com.zendelia.funlife.ui.fragment.PhoneBillFragment

class PhoneBillActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityPhoneBillBinding::class.java, this)

    /**
     * This list sets both the page count and the tab labels. Indexes 0, 1 and 2 are also the
     * positions handed to each PhoneBillFragment, so reordering it changes which fragment shows
     * under which label.
     */
    private val tabTitles: ArrayList<String> = arrayListOf("未使用", "已使用", "已过期")

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_bill
    }

    override fun initViews() {
        binding.titleBar.tvTitle.text = "返现卡"

        binding.titleBar.btnBack.setOnClickListener { onBackClick(it) }

        binding.vpPhoneBill.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): PhoneBillFragment {
                return PhoneBillFragment(
                    position
                )
            }

            override fun getItemCount(): Int = tabTitles.size
        }
        // This is attached after the adapter is set, because TabLayoutMediator needs the pager's
        // adapter when attach runs in order to build the tabs.
        TabLayoutMediator(binding.tabPhoneBill, binding.vpPhoneBill) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    override fun initListeners() {
        CacheUtils.initTabLayout(binding.tabPhoneBill)
    }

    fun onBackClick(view: View) {
        finish()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }
}
