/*
 * Shows one tab's paged goods list, loading page pageNumber for the tab's id through the view
 * model and applying each result in a LiveData observer. A null result marks the load as failed
 * and lowers a later page's number by one. Any other result goes to CacheUtils together with
 * whether it is the first page. Item taps pass through a login check, then branch on the item's
 * type and product status.
 */
package com.zendelia.funlife.ui.fragment.home

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zendelia.funlife.adapter.home.WanRenPinAdapter
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.fragment.viewmodel.WanRenPinViewModel
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.buildGoodsUrl
import com.zendelia.funlife.utils.ext.restOpenWebContent
import app.util.CacheUtils

class HomeWRPFragment(goodsTab: HomeGoodsTabsBean? = null) : BaseHomeOneFragment() {
    /**
     * The tab is kept in the arguments bundle rather than a field, because the system recreates
     * fragments with the no-argument constructor and restores only the bundle.
     */
    init { arguments = bundleOf("goodsTab" to goodsTab) }
    val goodsTab get() = requireArguments().getSerializable("goodsTab") as HomeGoodsTabsBean?
    private val viewModel: WanRenPinViewModel by viewModels()
    private val goodsAdapter: WanRenPinAdapter by lazy {
        WanRenPinAdapter(mActivity)
    }

    override fun initListeners() {
        super.initListeners()
        viewModel.getActiveList().observe(this) {
            if (it == null) {
                CacheUtils.handleLoadFailure(binding.refreshLayout, null, pageNumber)
                // pageNumber is lowered only above 1, so a failed first page keeps it at 1.
                if (pageNumber > 1) {
                    pageNumber--
                }
            } else {
                CacheUtils.handleLoadResult(pageNumber == 1, goodsAdapter, binding.refreshLayout, it, null)
            }
            // Runs on page 1 even after a failure, in which case it receives null.
            if (pageNumber == 1) {
                recordActiveExposure(binding.goodsList, it)
            }
        }
        binding.goodsList.adapter = goodsAdapter
        goodsAdapter.setOnItemClickListener { _, _, position ->
            if (mActivity.checkLogin()) {
                return@setOnItemClickListener
            }
            val bean = goodsAdapter.getItem(position)
            when (bean?.type) {
                1 -> {
                    restOpenWebContent(mActivity, AppUrls.tenThousandContinuationUrl())
                }
                2 -> {
                }
                else -> {
                    // Status 1 or 2 shows a toast saying the activity has ended. Every other
                    // status, including a missing bean, opens the goods page and records the
                    // click.
                    if (!(bean?.productStatus == 1 || bean?.productStatus == 2)) {
                        restOpenWebContent(mActivity, buildGoodsUrl(bean?.id))
                        viewModel.trackGoodsClick(bean?.id.toString())
                    } else {
                        ToastHelper.showCustom("该商品活动已结束，请选择进行中参与活动", 0)
                    }
                }
            }
        }
    }

    override fun refreshDataAbstract() {
        // If the tab or its id is null, Kotlin's toString turns it into the text "null".
        viewModel.loadCrowActives(pageNumber, goodsTab?.id.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
