/*
 * Shows a paged goods list for one tab: refreshDataAbstract asks the view model to search by the
 * tab title and current page, and the observer set up in initListeners passes each result or
 * failure to the adapter, refresh layout and status view. Tapping an item first checks login, then
 * opens a web page chosen by the item's type.
 */
package com.zendelia.funlife.ui.fragment.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zendelia.funlife.adapter.home.MineGoodsAdapter
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.fragment.viewmodel.WanRenPinViewModel
import com.zendelia.funlife.utils.ext.buildGoodsUrl
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.buildGoodsDetailUrl
import app.util.CacheUtils

class Home1688Fragment(tab: HomeGoodsTabsBean? = null) :  BaseHomeOneFragment(){

    /**
     * The tab is kept in the arguments bundle, and the getter below always reads it back from
     * there.
     */
    init { arguments = bundleOf("tab" to tab) }
    val tab get() = requireArguments().getSerializable("tab") as HomeGoodsTabsBean?

    private val viewModel by viewModels<WanRenPinViewModel>()
    private val goodsAdapter by lazy {
        MineGoodsAdapter(mActivity)
    }

    override fun initListeners() {
        super.initListeners()
        viewModel.getGoodsList().observe(this) {
            // A null list counts as a failed load; pageNumber steps back, but never below 1, so
            // the next load asks for the same page again.
            if (it == null) {
                CacheUtils.handleLoadFailure(binding.refreshLayout, binding.statusView, pageNumber)
                if (pageNumber > 1) {
                    pageNumber--
                }
            } else {
                CacheUtils.handleLoadResult(pageNumber == 1, goodsAdapter, binding.refreshLayout, it, binding.statusView)
            }

            // Exposure is recorded only for the first page, and this runs even when the list is
            // null.
            if (pageNumber == 1) {
                recordGoodsExposure(binding.goodsList, it)
            }
        }


        binding.goodsList.adapter = goodsAdapter
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            if (mActivity.checkLogin()) return@setOnItemClickListener
            val bean = goodsAdapter.getItem(position)
            // A null item falls into the else branch, as does any type other than 1 and 2; type 2
            // does nothing.
            when(bean?.type){
                1->{
                    restOpenWebContent(mActivity,AppUrls.tenThousandContinuationUrl())
                }
                2->{

                }
                else->{
                    restOpenWebContent(mActivity, buildGoodsDetailUrl(bean))
                    viewModel.trackGoodsClick(bean?.productId.toString())
                }

            }

        }
    }


    override fun refreshDataAbstract()  {

        // The tab title is sent as the search text, and "null" is sent when tab or title is null.
        viewModel.searchGoods(pageNumber,tab?.title.toString(),true)
    }
}
