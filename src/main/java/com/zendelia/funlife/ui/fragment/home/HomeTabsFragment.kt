package com.zendelia.funlife.ui.fragment.home

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.HomeGoodsTabAdapterNew
import com.zendelia.funlife.base.BaseFragment
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.ui.fragment.viewmodel.HomeViewModel

/**
 * The home: the goods tabs HomeViewModel loads (goodsTabs: crowd-activity pages with status 2000,
 * then 1688 category names with status 3000) over the page of the chosen one. Each page is a home
 * of its own with the tab's goods: HomeWRPFragment(tab) the crowd actives of the tab's id,
 * Home1688Fragment(tab) the 1688 goods found by its title. A page is made and loads when its tab
 * is first chosen, then is hidden and shown. With no tabs loaded the home is one page without one.
 */
class HomeTabsFragment : BaseFragment() {
    private val viewModel: HomeViewModel by viewModels()
    private val tabAdapter by lazy { HomeGoodsTabAdapterNew() }
    private val pages = HashMap<Int, BaseHomeOneFragment>()
    private var shown: BaseHomeOneFragment? = null

    override fun getLayoutId(): Int = R.layout.layout_fragment_home_tabs

    override fun initListeners() {
        rootView.findViewById<RecyclerView>(R.id.rv_home_tab).apply {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            adapter = tabAdapter
        }
        tabAdapter.setOnItemClickListener { _, _, position -> showPage(position) }
        viewModel.goodsTabs.observe(this) { showTabs(it) }
        // loading turns false only when the load fails (loadHomeData's trailing block is its error callback).
        viewModel.loading.observe(this) { if (it == false) showTabs(null) }
    }

    override fun onLazyLoad() {
        viewModel.loadHomeData()
    }

    private fun showTabs(loaded: List<HomeGoodsTabsBean?>?) {
        tabAdapter.setNewData(loaded.orEmpty().filterNotNull())
        showPage(0)
    }

    private fun showPage(position: Int) {
        tabAdapter.data.forEachIndexed { index, tab -> tab.checked = index == position }
        tabAdapter.notifyDataSetChanged()
        val tab = tabAdapter.getItem(position)
        val page = pages.getOrPut(position) { if (tab?.status == 3000) Home1688Fragment(tab) else HomeWRPFragment(tab) }
        if (page === shown) return
        val transaction = childFragmentManager.beginTransaction()
        shown?.let { transaction.hide(it) }
        if (page.isAdded) transaction.show(page) else transaction.add(R.id.fl_home_page, page)
        transaction.commitAllowingStateLoss()
        shown = page
    }
}
