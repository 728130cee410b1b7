/*
 * Hosts a search box with a suggestion list above a tabbed pager of three result pages, keyed by
 * mall ids 1001, 1002 and 1003. The launch extras set the keyword, the starting tab and hint, and
 * a flag that may report a task rule. EventBus events with version 10017 do the same while the
 * screen is open. Typing sends the trimmed text to the presenter, and the view callbacks
 * showSearchHistoryResult and showSearchHistoryEmpty fill or hide the list. A search or a picked
 * suggestion is posted as event 20017. EventBus registration in initViews must be paired with the
 * unregister in onDestroy.
 */
package com.zendelia.funlife.ui.activity.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyFragmentPagerAdapter
import com.zendelia.funlife.adapter.SearchMatchAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.databinding.ActivitySearchResultBinding
import com.zendelia.funlife.ui.fragment.SearchResultFragment
import app.constants.AppState
import ui.contract.SearchHistoryContract
import app.presenter.SearchWordsPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.TaskActions
import app.util.TextCheck
import app.util.ToastUtil

class SearchResultActivity : BaseMvpActivity<SearchHistoryContract.SearchHistoryView, SearchWordsPresenter>(),
    SearchHistoryContract.SearchHistoryView {

    private val binding by ActivityViewBinding(ActivitySearchResultBinding::class.java, this)
    private var matchAdapter: SearchMatchAdapter? = null
    // false skips the suggestion lookup for the next text change
    private var searchOnTextChange = false
    private var showGuide = false
    private var tabPosition = 0
    private var fromFuzzyDialog = false
    private var keyword = ""
    private var mallId = 1001

    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
    }

    override fun createPresenter(): SearchWordsPresenter = SearchWordsPresenter(this)

    override fun initViews() {
        EventBus.getDefault().register(this)
        initSuggestionList()

        keyword = getStringExtra2("search")
        mallId = getIntExtra2("mallId", 1001)
        fromFuzzyDialog = getBundleValueBoolean("isFromFuzzyDialog", false)
        // Maps the mall id to a tab index and hint: 1001 gives tab 0 and 1002 gives tab 1. Any
        // other id, such as 1003 or 5, falls to tab 2 with the third hint.
        tabPosition = when (mallId) {
            1001 -> {
                binding.layoutSearch.etSearch.setHint(R.string.str_search_taobao)
                0
            }

            1002 -> {
                binding.layoutSearch.etSearch.setHint(R.string.str_search_jingdong)
                1
            }

            else -> {
                binding.layoutSearch.etSearch.setHint(R.string.str_search_pdd)
                2
            }
        }

        // Prefills the box and puts the cursor at the end, so a keyword of length 4 gets selection
        // 4.
        binding.layoutSearch.etSearch.setText(keyword)
        binding.layoutSearch.etSearch.setSelection(keyword.length)
        updateClearButtonVisibility()
        showGuide = getBundleValueBoolean("showGuide", false)
        // Runs after tabPosition is set, because initTabs selects that page at its end.
        initTabs()

        // Reports only when the user is logged in and the screen was opened from the fuzzy dialog.
        if (isLogin() && fromFuzzyDialog) {
            TaskActions.reportTaskRule(this, 101, null, 0)
        }
    }

    override fun initListeners() {
        binding.layoutSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (searchOnTextChange) {
                    val keyword = binding.layoutSearch.etSearch.text.toString().trim()
                    if (!TextCheck.isEmptyText(keyword)) {
                        presenter?.saveSearchHistory(keyword)
                    } else {
                        binding.rvSearchMatch.visibility = View.GONE
                    }
                }
                // Whatever the flag was, it is re-armed after every change, so a false value skips
                // exactly one change.
                searchOnTextChange = true
                updateClearButtonVisibility()
            }
        })

        binding.layoutSearch.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            // Returning false leaves the action unconsumed, so the platform's default handling
            // still runs after the search.
            false
        }

        // matchAdapter is created in initSuggestionList. If it is still null here, the safe call
        // quietly leaves suggestion clicks unwired.
        matchAdapter?.setOnItemClickListener { adapter, view, position ->
            keyword = adapter?.getItem(position) as String? ?: ""
            // Cleared before setText so that filling in the chosen suggestion does not start a new
            // lookup and reopen the list.
            searchOnTextChange = false
            binding.layoutSearch.etSearch.setText(keyword)
            binding.layoutSearch.etSearch.setSelection(keyword.length)
            binding.rvSearchMatch.visibility = View.GONE
            // Posts the same event as performSearch, so picking a suggestion also starts a search.
            trackEventWithData(20017, keyword)
        }

        binding.layoutSearch.btnBack.setOnClickListener {
            finish()
        }

        binding.layoutSearch.btnClear.setOnClickListener {
            // This fires the watcher. The empty text hides the suggestion list and, through
            // updateClearButtonVisibility, the clear button itself.
            binding.layoutSearch.etSearch.setText("")
        }

        binding.layoutSearch.btnSearch.setOnClickListener {
            performSearch()
        }
    }

    private fun initSuggestionList() {
        matchAdapter = SearchMatchAdapter()
        binding.rvSearchMatch.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvSearchMatch.adapter = matchAdapter
    }

    /**
     * Titles are paired by index with fragments, so their order must match the mall ids 1001, 1002
     * and 1003 added in initTabs.
     */
    private val mallNames = arrayOf("淘宝", "京东", "拼多多")
    private val fragments = ArrayList<Fragment>()

    private fun initTabs() {
        // Each page gets its mall id and the keyword known at launch.
        fragments.add(SearchResultFragment(1001, keyword))
        fragments.add(SearchResultFragment(1002, keyword))
        fragments.add(SearchResultFragment(1003, keyword))

        val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments.toTypedArray(), mallNames)
        binding.viewPager.adapter = adapter

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom tab view is inflated lazily, the first time a tab is selected or
                // unselected.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val tabText = tab.customView?.findViewById<TextView>(android.R.id.text1)
                tabText?.setTextColor(binding.tabLayout.tabTextColors)
                // A selected tab is drawn at 16dp, while an unselected one drops to 15dp.
                tabText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // The hint follows the visible tab with the same 0, 1, other split used in
                // initViews.
                when (tab.position) {
                    0 -> binding.layoutSearch.etSearch.setHint(R.string.str_search_taobao)
                    1 -> binding.layoutSearch.etSearch.setHint(R.string.str_search_jingdong)
                    else -> binding.layoutSearch.etSearch.setHint(R.string.str_search_pdd)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val tabText = tab.customView?.findViewById<TextView>(android.R.id.text1)
                tabText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With a limit equal to the page count (3), all three pages stay created.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.currentItem = tabPosition
    }

    override fun showSearchHistoryResult(words: String, wordsList: List<String>) {
        // An empty list leaves the visibility as it was. Hiding is done by showSearchHistoryEmpty
        // or by the watcher.
        if (wordsList.isNotEmpty()) {
            binding.rvSearchMatch.visibility = View.VISIBLE
            matchAdapter?.setSearchKey(words)
            matchAdapter?.setNewData(wordsList)
        }
    }

    override fun showSearchHistoryEmpty() {
        binding.rvSearchMatch.visibility = View.GONE
    }

    @Subscribe
    fun onSearchEvent(event: AppState) {
        // Any exception inside, such as event data that is not a Bundle, is swallowed. Fields
        // already updated before the failure keep their new values.
        try {
            if (event.version == 10017) {
                val data = event.data as Bundle
                mallId = data.getInt("mallId", 1001)
                // Same mapping as initViews: 1002 gives tab 1, 1001 gives tab 0, and anything else
                // gives tab 2.
                tabPosition = if (mallId == 1002) 1 else if (mallId == 1001) 0 else 2
                binding.viewPager.currentItem = tabPosition
                keyword = data.getString("search") ?: ""
                // Here searchOnTextChange is normally true, so this setText triggers a suggestion
                // lookup.
                binding.layoutSearch.etSearch.setText(keyword)
                binding.layoutSearch.etSearch.setSelection(keyword.length)
                fromFuzzyDialog = getBundleValueBoolean("isFromFuzzyDialog", false)
                if (isLogin() && fromFuzzyDialog) {
                    TaskActions.reportTaskRule(this, 101, null, 0)
                }
                trackEventWithData(20017, keyword)
            }
        } catch (e: Exception) {
            // Ignore
        }
    }

    private fun performSearch() {
        // Whitespace-only input trims to empty and gets the toast instead of a search.
        val query = binding.layoutSearch.etSearch.text.toString().trim()
        if (!TextCheck.isEmptyText(query)) {
            binding.rvSearchMatch.visibility = View.GONE
            // Event 20017 hands the keyword to the result pages, which search it
            // (SearchResultFragment.onMessageEvent).
            keyword = query
            trackEventWithData(20017, query)
        } else {
            ToastUtil.showToast("请输入搜索内容")
        }
    }

    private fun updateClearButtonVisibility() {
        // Trimmed, so a box holding only spaces hides the clear button.
        val text = binding.layoutSearch.etSearch.text.toString().trim()
        if (!TextCheck.isEmptyText(text)) {
            binding.layoutSearch.btnClear.visibility = View.VISIBLE
        } else {
            binding.layoutSearch.btnClear.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Unregisters before super, which balances the register call in initViews.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
