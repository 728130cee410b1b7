/*
 * Runs a search screen that puts a text box over a history list, a hot-search list, a suggestion
 * list and an image banner, and sends every load and every navigation through the presenter.
 * Results come back through the show callbacks, which fill the adapters and switch sections
 * visible or gone. The history and suggestion click listeners attach only if initRecyclerViews has
 * already created those adapters, which initViews does. historyList is shared: the history adapter
 * displays it and the history click handler indexes into it. mallId goes with every
 * openSearchResult call.
 */
package com.zendelia.funlife.ui.activity.search

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HotSearchAdapter
import com.zendelia.funlife.adapter.SearchHistoryAdapter2
import com.zendelia.funlife.adapter.SearchMatchAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.widget.view.FlowLayoutManager
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.ui.widget.view.MyFlexboxLayoutManager
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import ui.contract.SearchContract
import kotlinx.android.synthetic.main.activity_search.*
import app.presenter.SearchPresenter
import app.util.AppLog
import app.util.ClickUtils
import app.util.TextCheck
import app.util.ToastUtil

/**
 * 搜索页面
 */
class SearchActivity : BaseMvpActivity<SearchContract.SearchView, SearchPresenter>(),
    SearchContract.SearchView {

    /**
     * Cleared and refilled in place, never replaced, so the adapter and the click handler keep
     * reading the same list.
     */
    private val historyList = ArrayList<SearchHistoryDataBean>()
    private val hotAdapter by lazy { HotSearchAdapter() }
    private var historyAdapter: SearchHistoryAdapter2? = null
    private var matchAdapter: SearchMatchAdapter? = null
    /**
     * Stays 1001 unless the launching intent carries a "mallId" extra.
     */
    private var mallId = 1001
    /**
     * initViews already requests history, so only resumes after the first one reload it, for
     * example on returning from a results page.
     */
    private var firstResume = true

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initViews() {
        initBackButton()

        mallId = getIntExtra2("mallId", 1001)
        initRecyclerViews()
        focusEditText(edt_search)
        // With the search IME action, the keyboard's action key goes to the editor action listener
        // set in initListeners.
        edt_search?.imeOptions = EditorInfo.IME_ACTION_SEARCH

        //加载数据
        presenter?.loadSearchHistory()
        presenter?.loadBanners()
        // The search banner request runs 300 ms after the history and banner requests, posted on
        // the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            presenter?.loadSearchBanner()
        }, 300)
    }

    override fun initListeners() {
        historyAdapter?.setOnItemClickListener(object : SearchHistoryAdapter2.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (ClickUtils.isFastClick(view)) return

                // The adapter position indexes historyList directly, so the adapter must show
                // exactly this list.
                presenter?.openSearchResult(mallId, historyList[position].searchName)
            }
        })

        hotAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick(view)) return@setOnItemClickListener
            // An item of type 0 runs a search with its name, and any other non-null item opens the
            // same way as a banner tap.
            val dataBean = adapter.data[position] as BannerDataBean.DataBean?
            if (dataBean?.type == 0) {
                presenter?.openSearchResult(mallId, dataBean.name)
            } else if (dataBean != null) {
                onBannerClick(dataBean)
            }
        }

        matchAdapter?.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick(view)) return@setOnItemClickListener
            presenter?.openSearchResult(mallId, adapter.getItem(position) as String?)
            // The suggestion list is hidden once a suggestion has been chosen.
            rv_match?.visibility = View.GONE
        }

        edt_search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit. Non-empty trimmed text asks the presenter for suggestions and
            // shows the clear button. Empty text, such as "   ", hides both.
            override fun afterTextChanged(edt: Editable?) {
                val keyword = edt_search?.text.toString().trim()
                if (!TextCheck.isEmptyText(keyword)) {
                    presenter?.searchGoods(keyword)
                    btn_delete?.visibility = View.VISIBLE
                } else {
                    rv_match?.visibility = View.GONE
                    btn_delete?.visibility = View.GONE
                }
            }
        })

        // Returning false lets the default handling of the action still run after the search.
        edt_search?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            false
        }

        tv_raiders?.setOnNotMultiClickListener {
            val title: String = "省钱攻略"
            // The page address is the strategy URL with "taoBao" appended.
            val rUrl = AppUrls.saveMoneyStrategyUrl() + "taoBao"
            openWebPage(title, rUrl)
        }

        btn_search?.setOnClickListener { performSearch() }

        // Clearing the text fires afterTextChanged with empty input, which hides the suggestions
        // and this button.
        btn_delete?.setOnClickListener { edt_search?.setText(null) }

        btn_more_history?.setOnClickListener {
            historyAdapter?.refreshList()
        }

        btn_clean_history?.setOnClickListener {
            // Only acts when there is history. It asks the presenter to clear stored history,
            // empties the local list and the adapter's line count, sets the list height back to
            // wrap content and hides the whole history section.
            if (historyList.size > 0) {
                //清空历史
                presenter?.clearSearchHistory()
                historyList.clear()
                historyAdapter?.resetLineCount()
                historyAdapter?.setNewData(historyList)
                val params = rv_history?.layoutParams
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layout_history?.visibility = View.GONE
                rv_history?.visibility = View.GONE
                btn_more_history?.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A resume after the first one reloads history, so searches made on the results page show
        // up here.
        if (firstResume) firstResume = false else presenter?.loadSearchHistory()
    }

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(this)
    }

    private fun initRecyclerViews() {
        //历史
        val alignItems = 4
        val justifyContent = 0
        val flexboxLayoutManager =
            MyFlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
        flexboxLayoutManager.alignItems = alignItems
        flexboxLayoutManager.justifyContent = justifyContent
        rv_history?.layoutManager = flexboxLayoutManager
        // The adapter receives the layout manager, the list and the more button along with the
        // context.
        historyAdapter =
            SearchHistoryAdapter2(mContext, flexboxLayoutManager, rv_history, btn_more_history)
        rv_history?.adapter = historyAdapter

        //搜索发现
        rv_hot_search?.layoutManager = FlowLayoutManager(mContext, true)
        rv_hot_search?.adapter = hotAdapter

        //匹配
        matchAdapter = SearchMatchAdapter()
        rv_match?.adapter = matchAdapter
    }

    /**
     * Shared by the keyboard search action and the search button. A blank query shows a toast
     * instead of searching.
     */
    private fun performSearch() {
        val keyword = edt_search?.text.toString().trim()
        if (!TextCheck.isEmptyText(keyword)) {
            rv_match?.visibility = View.GONE
            presenter?.openSearchResult(mallId, keyword)
        } else {
            ToastUtil.showToast("请输入搜索内容")
        }
    }

    /**
     * Each item's coverPic becomes one banner image, in list order, so three items give three
     * images and banner position 1 maps back to dataList[1]. If the list isn't an ArrayList, the
     * safe cast gives null, so no images are added and taps pass null to onBannerClick. Exceptions
     * are printed and swallowed, which leaves the banner visible.
     */
    override fun showSearchBanner(bannerData: List<BannerDataBean.DataBean?>?) {
        if (CollectionUtils.isNotEmpty(bannerData)) {
            search_banner?.visibility = View.VISIBLE
            try {
                val dataList: ArrayList<BannerDataBean.DataBean>? =
                    bannerData as? ArrayList<BannerDataBean.DataBean>
                val banner = findViewById<Banner<String, ImageAdapter>>(com.zendelia.funlife.jlys.R.id.search_banner)
                val bannerList: MutableList<String> = ArrayList()
                if (dataList != null) {
                    for (entity in dataList) {
                        bannerList.add(entity.coverPic)
                    }
                }
                if (banner != null) {
                    val adapter = ImageAdapter(this@SearchActivity, bannerList)
                    banner.setAdapter(adapter)
                        .setIndicator(CircleIndicator(banner.context))
                    //关闭轮播图内部列表的嵌套滚动
                    banner.viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                    banner.setIntercept(false)
                    banner.setOnBannerListener(OnBannerListener<String> { _, position ->
                        val dataBean = dataList?.get(position)
                        onBannerClick(dataBean)
                    })
                    banner.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            search_banner?.visibility = View.GONE
        }
    }

    override fun showSearchHotBanner(hotList: ArrayList<BannerDataBean.DataBean?>?) {
        tv_hot_title?.visibility = View.VISIBLE
        // The hot-search title is shown even if hotList is null or empty.
        hotAdapter.setNewData(hotList)
    }

    override fun showSearchHistory(historys: List<SearchHistoryDataBean?>?) {
        // Shows the hot-search list first, so it appears even when there is no history.
        rv_hot_search?.visibility = View.VISIBLE
        // Null or empty history returns early and leaves the current list and section state
        // unchanged.
        if (CollectionUtils.isEmpty(historys)) {
            return
        }
        historyList.clear()
        // Element nullability is cast away, so null entries would still reach the adapter.
        historyList.addAll((historys ?: ArrayList()) as List<SearchHistoryDataBean>)
        if (historyList.size > 0) {
            historyAdapter?.setNewData(historyList)
            layout_history?.visibility = View.VISIBLE
            // The more button is hidden here and left for the history adapter, which holds a
            // reference to it.
            btn_more_history?.visibility = View.GONE
            AppLog.error("historyList:" + historyList.size)
        } else {
            btn_more_history?.visibility = View.GONE
            layout_history?.visibility = View.GONE
        }
    }

    override fun showSearchResult(words: String, wordsList: List<String?>) {
        // An empty list leaves the previous suggestions as they were. Only showSearchEmpty or an
        // empty query hides them.
        if (wordsList.isNotEmpty()) {
            rv_match?.visibility = View.VISIBLE
            matchAdapter?.setSearchKey(words)
            // The search key is set before the new data is handed over.
            matchAdapter?.setNewData(wordsList as MutableList<String>?)
        }
    }

    override fun showSearchEmpty() {
        // Hides suggestions when the presenter reports no match.
        rv_match?.visibility = View.GONE
    }
}
