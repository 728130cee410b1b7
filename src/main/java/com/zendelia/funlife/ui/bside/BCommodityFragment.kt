package com.zendelia.funlife.ui.bside

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyFragmentPagerAdapter
import com.zendelia.funlife.adapter.home.HomeGoodsTabAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.databinding.FragmentBCommodityBinding
import com.zendelia.funlife.ui.bside.viewmodel.BCommodityViewModel
import com.zendelia.funlife.ui.fragment.home.GoodsList1688Fragment

/**
 * B side commodity page: the goods tabs (BCommodityViewModel.goodsTabs) over a pager of their
 * goods lists.
 */
class BCommodityFragment : BaseFragmentV2() {

    private val binding: FragmentBCommodityBinding by FragmentViewBinding(FragmentBCommodityBinding::class.java, this)

    private val viewModel by viewModels<BCommodityViewModel>()

    private val tabAdapter by lazy { HomeGoodsTabAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_b_commodity

    override fun initView() {
        binding.rvCommodityTab.layoutManager = LinearLayoutManager(activityOrThrow, RecyclerView.HORIZONTAL, false)
        binding.rvCommodityTab.adapter = tabAdapter
    }

    override fun initListener() {
        viewModel.goodsTabs.observe(this) { tabs ->
            tabs.forEachIndexed { index, tab -> tab.checked = index == 0 }
            tabAdapter.setNewData(tabs)
            val pages = tabs.map { GoodsList1688Fragment(it) as Fragment }.toTypedArray()
            val titles = tabs.map { it.title ?: "" }.toTypedArray()
            binding.vpCommodity.adapter = MyFragmentPagerAdapter(childFragmentManager, pages, titles)
            binding.vpCommodity.offscreenPageLimit = pages.size
        }
    }

    override fun initData() {
        tabAdapter.setOnItemClickListener { _, _, position -> binding.vpCommodity.currentItem = position }
        binding.vpCommodity.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabAdapter.data.forEachIndexed { index, tab -> tab.checked = index == position }
                tabAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onFirstResumed() {
        viewModel.loadGoodsTabs()
    }
}
