/*
 * Shows one mall's goods split into category tabs. initViews reads the mall id and starting tab
 * from the Intent, sets up the header and toolbar, and asks the presenter for the mall's child
 * categories. When the presenter calls showCategories with a non-empty list, the entries are
 * stored and the first is recorded. setupTabs then builds one title and one MallGoodsFragment per
 * category for the ViewPager, which the TabLayout mirrors. The categories list is shared by the
 * page listener, the category popup and the tab setup, so its indexes match the pages. Scrolling
 * the AppBarLayout flips isTitleCollapsed, which swaps the header for a title text and decides
 * whether the search menu item shows.
 */
package com.zendelia.funlife.ui.activity.mall

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyPageAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.fragment.mall.MallGoodsFragment
import ui.contract.CategoryChildrenContract
import popup.CategoryPopupWindow
import app.presenter.CategoryChildrenPresenter
import app.util.AppLog
import app.util.CacheUtils
import app.util.StatusBarUtils

/**
 * 商品分类
 */
class MallGoodsListActivity :
    BaseMvpActivity<CategoryChildrenContract.MallGoodsView, CategoryChildrenPresenter>(),
    CategoryChildrenContract.MallGoodsView {

    /**
     * tab标题
     */
    private val titles = ArrayList<String>()

    /**
     * 对应的商品分类
     */
    private val fragments = ArrayList<MallGoodsFragment>()

    /**
     * 逻辑分类
     */
    private val categories = ArrayList<CategoryDataBean.DataBean.ChildrenBean>()

    /**
     * 目前是否是头部折叠
     */
    private var isTitleCollapsed = false

    /**
     * Created on the first popup open from the categories list and reused for every later open.
     */
    private var categoryPopup: CategoryPopupWindow? = null

    /**
     * 商城名称
     */
    private var mallName = ""

    /**
     * 当前平台，默认拼多多
     */
    private var mallId = 1003

    /**
     * 打开时默认选中的 tab 索引
     */
    private var initialTabIndex = 0

    /**
     * Each instance reads mallId and initialTabIndex from its own Intent extras, and uses 1003
     * and 0 when they are absent.
     */
    companion object {

        /**
         * Both values are passed as Intent extras, which initViews reads into the instance.
         */
        fun start(mallId: Int, initialTabIndex: Int = 0) {
            val extras = Bundle()
            // Key names must match the getIntExtra calls in initViews, or the values are lost.
            extras.putInt("mallId", mallId)
            extras.putInt("initialTabIndex", initialTabIndex)
            ActivityUtils.startActivity(extras, MallGoodsListActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_goods_list
    }

    override fun createPresenter(): CategoryChildrenPresenter {
        return CategoryChildrenPresenter(this)
    }

    override fun initViews() {
        mallId = intent.getIntExtra("mallId", mallId)
        initialTabIndex = intent.getIntExtra("initialTabIndex", initialTabIndex)
        StatusBarUtils.setLightStatusBar(this)
        // Only ids 1001 to 1003 have a flag image; any other id, such as 1004, passes resource 0.
        findViewById<ImageView>(R.id.iv_mall_flag)?.setImageResource(
            when (mallId) {
                1001 -> R.mipmap.ic_mail_tb
                1002 -> R.mipmap.ic_mall_jd
                1003 -> R.mipmap.ic_mail_pdd
                else -> 0
            }
        )
        // mallName feeds the search hint and the collapsed title; ids outside 1001 to 1006 give no
        // name.
        mallName = when (mallId) {
            1001 -> "淘宝"
            1002 -> "京东"
            1003 -> "拼多多"
            1004 -> "唯品会"
            1005 -> "网易严选"
            1006 -> "网易考拉"
            else -> ""
        }
        findViewById<TextView>(R.id.tv_search).hint = "输入商品名称或${mallName}商品标题"
        //绑定 TabLayout 至 ViewPager
        findViewById<TabLayout>(R.id.tab_layout)?.setupWithViewPager(findViewById(R.id.vp_mall))
        // 为 Toolbar 增加状态栏高度的上边距
        try {
            // The Toolbar's params are swapped for margin params whose top margin is the status
            // bar height. Params that are not already MarginLayoutParams are wrapped first. Any
            // exception leaves the Toolbar as laid out.
            val lp = findViewById<androidx.appcompat.widget.Toolbar?>(R.id.toolbar)?.layoutParams
            val mlp =
                (lp as? ViewGroup.MarginLayoutParams) ?: ViewGroup.MarginLayoutParams(lp)
            mlp.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
            findViewById<androidx.appcompat.widget.Toolbar?>(R.id.toolbar)?.layoutParams = mlp
        } catch (e: Exception) {
            // ignore
        }
        // The Toolbar becomes the action bar so the search item from onCreateOptionsMenu appears
        // in it. The navigation listener is set after setSupportActionBar, so tapping the up arrow
        // finishes the screen.
        setSupportActionBar(findViewById<androidx.appcompat.widget.Toolbar?>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<androidx.appcompat.widget.Toolbar?>(R.id.toolbar)?.setNavigationOnClickListener { onBackClicked(it) }
        //获取商品分类
        presenter?.getCategoryChildren(mallId)
    }

    override fun initListeners() {
        findViewById<LinearLayout>(R.id.ll_search)?.setOnClickListener { onSearchClicked(it) }
        findViewById<ImageView>(R.id.btn_type)?.setOnClickListener { onCategoryClicked(it) }
        findViewById<ImageView>(R.id.iv_tutorial)?.setOnClickListener { onTutorialClicked(it) }
        findViewById<TabLayout?>(R.id.tab_layout)
            ?.let { CacheUtils.initTabLayout(it) }
        // 监听toolBar展开关闭的代码：AppBarLayout 内布局变化会回调当前方法
        findViewById<AppBarLayout?>(R.id.layout_app_bar)?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                onOffsetChanged(appBarLayout, verticalOffset)
            })
        findViewById<ViewPager?>(R.id.vp_mall)?.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position indexes categories, which holds the same entries in the same order as
                // the pages setupTabs builds, so each page switch records the category now shown.
                ClickRecordUtil.recordCategoryBehavior(
                    categories[position].id,
                    categories[position].categoryItemId, mallId
                )
            }
        })
    }

    /**
     * Appends one title and one fragment per category. Each fragment gets the category id, its
     * categoryItemId, the mall and the level. offscreenPageLimit equals the tab count, so every
     * category page stays alive once it is created.
     */
    private fun setupTabs() {
        for (category in categories) {
            titles.add(category.title)
            fragments.add(
                MallGoodsFragment(
                    category.id,
                    category.categoryItemId,
                    mallId,
                    category.level
                )
            )
        }
        //初始化viewPager
        findViewById<ViewPager?>(R.id.vp_mall)?.offscreenPageLimit = titles.size
        findViewById<ViewPager?>(R.id.vp_mall)?.adapter =
            MyPageAdapter(supportFragmentManager, fragments, titles)

        // The starting tab is applied only when it is within range; for example, index 5 with 3
        // tabs leaves the first tab selected.
        if (initialTabIndex < titles.size) {
            findViewById<ViewPager?>(R.id.vp_mall)?.currentItem = initialTabIndex
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSearchClicked(view: View) {
        openSearch()
    }

    /**
     * 打开搜索
     */
    private fun openSearch() {
        // The search screen receives the mall id under the key mallId.
        val intent = Intent(this, SearchActivity::class.java)
        intent.putExtra("mallId", mallId)
        startActivity(intent)
    }

    /**
     * 打开省钱攻略
     */
    private fun openStrategy() {
        // The suffix is appended straight to saveMoneyStrategyUrl. Any mall other than 1002 or
        // 1003 gets taoBao; for example, mallId 1005 opens the taoBao page.
        val strategy = when (mallId) {
            1001 -> "taoBao"
            1002 -> "jd"
            1003 -> "pdd"
            else -> "taoBao"
        }
        openWebPage("省钱攻略", AppUrls.saveMoneyStrategyUrl() + strategy)
    }

    private fun onCategoryClicked(view: View) {
        showCategoryPopup()
    }

    private fun onTutorialClicked(view: View) {
        openStrategy()
    }

    /**
     * 加载搜索菜单
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            openSearch()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Because visibility follows isTitleCollapsed, the toolbar search item shows only while
        // the header is collapsed.
        menu?.findItem(R.id.search)?.isVisible = isTitleCollapsed
        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * 在分类栏下方显示商品分类弹窗
     */
    private fun showCategoryPopup() {
        // The click listener is set again on each open. It maps a chosen popup position straight
        // to a ViewPager page, so popup positions must follow the order of categories.
        if (categoryPopup == null) {
            categoryPopup = CategoryPopupWindow(this, categories)
        }
        categoryPopup?.showAsDropDown(findViewById<LinearLayout>(R.id.ll_category))
        categoryPopup?.setOnClick { position: Int ->
            selectTab(position)
        }
    }

    /**
     * 切换选择的tab
     * @param position
     */
    private fun selectTab(position: Int) {
        // Changing currentItem fires onPageSelected when the page differs, which records the
        // chosen category.
        findViewById<ViewPager?>(R.id.vp_mall)?.currentItem = position
    }

    override fun showCategories(categoryDataBean: List<CategoryDataBean.DataBean.ChildrenBean>?) {
        try {
            // Tabs are built only when CollectionUtils.isNotEmpty accepts the list; otherwise the screen stays without
            // tabs.
            if (CollectionUtils.isNotEmpty(categoryDataBean)) {
                categories.addAll(categoryDataBean ?: arrayListOf())
                // categories[0] exists because the list was accepted as non-empty. Any exception
                // from recording or tab setup is caught and printed.
                ClickRecordUtil.recordCategoryBehavior(
                    categories[0].id,
                    categories[0].categoryItemId, mallId
                )
                setupTabs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 切换tab出错
     */
    override fun showTabError() {
        AppLog.error("tab异常")
    }

    /**
     * AppBarLayout 偏移变化时切换头部显示
     */
    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 在折叠时，verticalOffset值为负数
        val maxOffset = Math.abs(verticalOffset)
        val totalScrollRange = appBarLayout.totalScrollRange
        // Collapsed means the offset has reached the full range. For example, a range of 300 and
        // an offset of -300 give true. A range of 0 always counts as collapsed.
        // The menu is prepared again only when this changes (preparing it again from
        // onPrepareOptionsMenu itself never ends).
        if (isTitleCollapsed != maxOffset >= totalScrollRange) invalidateOptionsMenu()
        // The flag is stored only after the comparison above, which needs the old value.
        isTitleCollapsed = maxOffset >= totalScrollRange
        findViewById<CollapsingToolbarLayout?>(R.id.ctl)?.title = if (isTitleCollapsed) "" else ""
        // When collapsed, the top header is hidden with INVISIBLE, so it keeps its space, and
        // tv_title shows the mall name. Expanding restores the header and clears the title.
        if (isTitleCollapsed) {
            findViewById<RelativeLayout?>(R.id.rl_top)?.visibility = View.INVISIBLE
            findViewById<TextView?>(R.id.tv_title)?.text = "${mallName}    "
        } else {
            findViewById<RelativeLayout?>(R.id.rl_top)?.visibility = View.VISIBLE
            findViewById<TextView?>(R.id.tv_title)?.text = ""
        }
    }
}
