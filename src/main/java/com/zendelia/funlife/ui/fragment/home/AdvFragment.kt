/*
 * Shows one advertising tab as a five-column grid. The constructor stores the bean and tab index
 * in the fragment arguments, and the getters read them back from there. initView attaches the
 * lazily built adapter, and initData turns off refresh and load-more. onFirstResumed shows the
 * loading state, fills the adapter from the bean, then switches the status view to content.
 */
package com.zendelia.funlife.ui.fragment.home

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.HomeAdvContentAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.ui.widget.status_view.StatusView

class AdvFragment(advBean: HomeTopAdvBean?, tabIndex: Int? = 0) :
    BaseFragmentV2() {

    init { arguments = bundleOf("advBean" to advBean, "tabIndex" to tabIndex) }
    /**
     * Each read goes back to the bundle, so it returns the restored value after re-creation; init
     * always sets arguments, so requireArguments finds them.
     */
    val advBean get() = requireArguments().getSerializable("advBean") as HomeTopAdvBean?
    val tabIndex get() = requireArguments().get("tabIndex") as Int?

    /**
     * Android re-creates fragments through this constructor, then replaces these defaults with the
     * saved arguments, so advBean and tabIndex are kept.
     */
    constructor() : this(null, 0)

    /**
     * Built on first use with the bean id, or 0 when there is no bean; being lazy, it reads the
     * arguments only when first needed.
     */
    val contentAdapter: HomeAdvContentAdapter by lazy {
        HomeAdvContentAdapter(activityOrThrow, advBean?.id ?: 0)
    }

    override fun getLayoutId(): Int = R.layout.layout_base_list


    override fun initListener() {
    }

    override fun initData() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    override fun initView() {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            // Five columns per row.
            layoutManager = GridLayoutManager(activityOrThrow, 5)
            adapter = contentAdapter
            // 设置向两边缩进
            val padding = SizeUtils.dp2px(12f)
            setPadding(padding, 0, padding, 0)
        }
    }

    override fun onFirstResumed() {
        view?.findViewById<StatusView>(R.id.multiView)?.showLoading()

        // 大图
        advBean?.bigItem?.forEach {
            // Large images go first in list order, each with the arguments 1 and 5; small images
            // follow with 2 and 1, and an empty list is used when the bean or its list is null.
            contentAdapter.addItem(it, 1, 5)
        }

        // 小图
        contentAdapter.addItems(advBean?.smallItem ?: mutableListOf(), 2, 1)

        // 第一项立即显示内容，其余延迟 200ms 显示
        if (tabIndex == 0) view?.findViewById<StatusView>(R.id.multiView)?.showContent()
        else Handler(
            Looper.getMainLooper()
        ).postDelayed(
            {
                // view is read again when the delayed task runs, so nothing is shown if the view
                // is gone by then; a null tabIndex also takes this delayed path.
                view?.findViewById<StatusView>(R.id.multiView)?.showContent()
            },
            200
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
