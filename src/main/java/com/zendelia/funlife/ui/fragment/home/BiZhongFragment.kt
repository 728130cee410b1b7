/*
 * Shows one home tab's paged list of rows, loading pages through BiZhongViewModel and rendering
 * them in a refreshable RecyclerView with a status view for loading and error states. The tab bean
 * travels in the fragment arguments, and its id selects the rows to load. The page counter is
 * shared state: load-more raises it, while refresh and both retry buttons reset it to 1. The rows
 * observer steps it back when a load fails. The first request is sent from onFirstResumed, and
 * tapping a row opens a web page or shows a toast, depending on its status tag.
 */
package com.zendelia.funlife.ui.fragment.home

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.BiZhongAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.RowList
import com.zendelia.funlife.databinding.LayoutBaseNestListHomeBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.fragment.viewmodel.BiZhongViewModel
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.restOpenWebContent
import app.constants.AppState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import status.StatusViewConfig
import app.util.NetworkUtils2
import app.util.CacheUtils

class BiZhongFragment(tabBean: HomeGoodsTabsBean? = null) : BaseFragmentV2() {
    /**
     * Puts the tab into the arguments bundle, which the tabBean getter below reads back instead of
     * the constructor parameter.
     */
    init { arguments = bundleOf("tabBean" to tabBean) }
    val tabBean get() = requireArguments().getSerializable("tabBean") as HomeGoodsTabsBean?
    val binding: LayoutBaseNestListHomeBinding by FragmentViewBinding(LayoutBaseNestListHomeBinding::class.java, this)
    val viewModel by viewModels<BiZhongViewModel>()
    private var page = 1
    private val adapter: BiZhongAdapter by lazy { BiZhongAdapter() }


    override fun getLayoutId(): Int = R.layout.layout_base_nest_list_home

    override fun initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.adapter = adapter

        // A null result means the load failed. After the error is shown, a later page number is
        // stepped back so the next load-more asks for the same page again: a failure on page 3
        // leaves page at 2, and the next load-more requests 3.
        viewModel.rows.observe(this@BiZhongFragment) {
            val rList = it as ArrayList<RowList>?
            if (rList == null) {
                CacheUtils.showError(binding.refreshLayout, binding.multiView, page)
                if (page > 1) {
                    page--
                }
            } else {
                // Passes whether this was the first page so CacheUtils can tell a fresh load from
                // a following page.
                CacheUtils.updateList(page == 1, adapter, binding.refreshLayout, rList, binding.multiView)
            }
        }
    }

    override fun initData() {
        adapter.setOnItemClickListener { adapter, _, position ->
            if (activityOrThrow.isFastClick()) {
                return@setOnItemClickListener
            }
            val dataBean = adapter.getItem(position) as RowList
            // Tag 0 shows a not-started toast with the begin and end times, and tag 3 opens the
            // row's item page. Any other tag shows an activity-ended toast.
            when (dataBean.statusTag) {
                0 -> {
                    ToastHelper.showCustom(
                        "该商品还未开始，开始时间今天${dataBean.beginTime}-${dataBean.endTime}",
                        Toast.LENGTH_SHORT
                    )
                }
                3 -> restOpenWebContent(activityOrThrow, "${AppUrls.serverUrl}#/customBack/fullscreen/withoutLogin/codeLotteryInfallible/${dataBean.itemId}?from=appindex")
                else -> {
                    ToastHelper.showCustom("该商品活动已结束，请选择进行中参与活动", Toast.LENGTH_SHORT)
                }
            }
        }
    }

    override fun initView() {
        binding.refreshLayout.run {
            setOnLoadMoreListener {
                // The counter rises before the request is sent. If the request fails, the rows
                // observer lowers it again. A null tab makes the id argument the string "null".
                page++
                viewModel.loadRows(page, tabBean?.id.toString())

            }
            setOnRefreshListener {
                page = 1
                viewModel.loadRows(page, tabBean?.id.toString())
            }
        }

        binding.multiView.setConfig(StatusViewConfig.StatusViewConfigBuilder().showErrorRetry(
            true
        ).setOnNoNetworkRetryClickListener {
            // Both retry buttons start over at page 1 and go through onFirstResumed, so
            // connectivity is checked again before loading.
            page = 1
            onFirstResumed()
        }.showErrorRetry(
            true
        ).setOnErrorRetryClickListener {
            page = 1
            onFirstResumed()
        }.build())
        binding.recyclerView.isNestedScrollingEnabled = true
    }

    override fun onFirstResumed() {
        if (NetworkUtils2.isConnected(activityOrThrow)) {
            binding.multiView.showLoading()
            viewModel.loadRows(page, tabBean?.id.toString())
        } else {
            // Offline, the error state is shown and no request is made.
            CacheUtils.showError(binding.refreshLayout, binding.multiView, page)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    // 10002: scroll the list back to the top
    @Subscribe
    fun onScrollEvent(appState: AppState) {
        if (appState.version == 10002) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

}
