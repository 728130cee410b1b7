/*
 * Shows records from getCouponReceiveList in a refreshable RecyclerView, filtered by the
 * constructor's type sent as couponStatus and paged ten at a time. A status view covers the
 * loading, empty and error states. The base-class hooks share state: onCreateView creates the
 * binding, initListener attaches the adapter, initData hooks refresh and load-more, and
 * onFirstResumed or the retry button starts loading. All of them move the shared pageNumber, and
 * loadPage's error callback steps it back when a later page fails.
 */
package com.zendelia.funlife.ui.fragment

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.PhoneBillAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.databinding.LayoutBaseListBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.utils.ext.ToastHelper
import status.StatusViewConfig
import app.util.ApiCallback
import app.util.CacheUtils

class PhoneBillFragment(type: Int =0) : BaseFragmentV2() {
    init { arguments = bundleOf("type" to type) }
    /**
     * Read from the arguments on each access, so the value stored by init, or restored with the
     * arguments, is used.
     */
    val type get() = requireArguments().getInt("type")
    private val viewCache = mutableMapOf<Int, View>()
    private var _binding: LayoutBaseListBinding? = null
    /**
     * Non-null only after onCreateView has inflated the layout; reading it earlier throws.
     */
    private val binding: LayoutBaseListBinding
        get() = _binding!!
    /**
     * Set in initListener; loadPage's success callback passes it to CacheUtils.updateList, so that
     * hook must have run before any response arrives.
     */
    lateinit var mAdapter : PhoneBillAdapter

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findViewCached(id: Int): View? {
        // Returns the cached view, or looks it up in the fragment's view and stores it; a null
        // lookup, or no view yet, is not cached.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
    override fun getLayoutId() = R.layout.layout_base_list

    override fun initListener() {
        mAdapter = PhoneBillAdapter()
        binding.recyclerView.adapter = mAdapter
    }

    override fun initData() {

        binding.refreshLayout.run {
            // Pull-to-refresh restarts at page 1. Load-more increments before requesting: from 2
            // it asks for page 3.
            setOnRefreshListener {
                pageNumber = 1
                loadPage(pageNumber)
            }

            setOnLoadMoreListener {
                loadPage(++pageNumber)
            }
        }

    }

    override fun initView() {

        binding.multiView.setConfig(StatusViewConfig.StatusViewConfigBuilder().setLoadingEnabled(false)
            .setEmptyImage(R.mipmap.ic_phone_empty)
            .setEmptyText("暂无返现卡")
            .setRetryEnabled(true)
            .setOnRetryClickListener {
                // Retry restarts at page 1 and goes through the first-load path, which shows the
                // loading state again.
                pageNumber = 1
                onFirstResumed()
            }
            .build())

    }

    override fun onFirstResumed() {
        binding.multiView.showLoading()
        loadPage(pageNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutBaseListBinding.inflate(inflater,container,false)
        return binding.root
    }

    var pageNumber = 1
    fun loadPage(page: Int){
        val params = ArrayMap<String, Any>()
        params.put("pageNumber", page)
        params.put("pageSize", 10)
        params.put("couponStatus",type)
        val observable = RetrofitProvider.retrofit.create(AppUrls.WithdrawApi::class.java).getCouponReceiveList(params)
        observable.enqueue(object : ApiCallback<List<PhoneBillBean?>?>(){
            override fun onSuccess(data: List<PhoneBillBean?>?) {
                // page == 1 tells updateList this is a first page; a null body is passed on as an
                // empty list.
                CacheUtils.updateList(page == 1,mAdapter,binding.refreshLayout,data?: ArrayList(),binding.multiView)
            }
            override fun onError(code: Int, message: String?, detail: String?) {
                // Both indicators are stopped, whichever gesture started the request.
                binding.refreshLayout.finishLoadMore(false)
                binding.refreshLayout.finishRefresh()
                // A failed first page switches the screen to the error view. A failed later page
                // only toasts and steps pageNumber back, so the next load-more asks for the same
                // page: page 3 fails, pageNumber returns to 2, and the next swipe requests 3
                // again.
                if (page == 1 ){
                    binding.multiView.showError()
                }else{
                    ToastHelper.showShort(message)
                    if (pageNumber > 1) pageNumber--
                }
            }



        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
