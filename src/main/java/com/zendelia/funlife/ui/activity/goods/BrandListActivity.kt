/*
 * Shows brands in tabs, one per category, each holding a BrandListFragment built from the static
 * sourceType and that category's id. initViews asks the presenter for categories. showCategories
 * then builds matching title and fragment lists, sets the pager adapter and adds a listener that
 * restyles tabs as selection changes. It then binds the tab layout to the pager again and selects
 * the first tab on a later main-thread turn.
 */
package com.zendelia.funlife.ui.activity.goods

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyPageAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.CategoryBean
import com.zendelia.funlife.ui.fragment.mall.BrandListFragment
import ui.contract.BrandListContract
import app.presenter.BrandCategoryPresenter
import app.util.StatusBarUtils

class BrandListActivity : BaseMvpActivity<BrandListContract.BrandListContractView, BrandCategoryPresenter>(), BrandListContract.BrandListContractView {
    private val viewCache = mutableMapOf<Int, View>()

    private fun clearViewCache() {
        viewCache.clear()
    }

    // Returns the cached view for the id, looking it up once; null when the layout has no such view
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> getCachedView(viewId: Int): T? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view as T?
    }

    /**
     * Filled together in showCategories, so tab i's title and fragment both come from the category
     * at index i.
     */
    private val tabTitles = arrayListOf<String>()
    private val fragments = arrayListOf<BrandListFragment>()
    private val categories = arrayListOf<CategoryBean>()

    companion object {
        // Set by start before launch and read when fragments are built; shared by every instance.
        private var sourceType: Int = 0
        fun start(sourceType: Int) {
            this.sourceType = sourceType
            ActivityUtils.startActivity(BrandListActivity::class.java)
        }
    }

    override fun getLayoutId() = R.layout.activity_brand_list

    override fun createPresenter(): BrandCategoryPresenter {
        return BrandCategoryPresenter(this)
    }

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this)
        initBackButton()
        setTitleText("超级大牌")
        getCachedView<TabLayout>(R.id.tab_layout)?.setupWithViewPager(getCachedView(R.id.view_pager_brand))
        presenter?.loadCategories()
    }

    override fun initListeners() {

    }

    override fun showCategories(categories: MutableList<CategoryBean>?) {
        // A null or empty list leaves the pager without an adapter or tabs.
        if (CollectionUtils.isEmpty(categories)) return
        this.categories.addAll(categories ?: mutableListOf())

        this.categories.forEach {
            tabTitles.add(it.categoryValue ?: "")
            fragments.add(BrandListFragment(sourceType, it.categoryId))
        }

        // An off-screen limit equal to the tab count keeps every created fragment alive.
        getCachedView<ViewPager>(R.id.view_pager_brand)?.setOffscreenPageLimit(tabTitles.size)
        getCachedView<ViewPager>(R.id.view_pager_brand)?.adapter = MyPageAdapter(supportFragmentManager, fragments, tabTitles)
        getCachedView<TabLayout>(R.id.tab_layout)?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab gets the custom text layout the first time either callback reaches it.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val title = tab.customView?.findViewById<TextView>(android.R.id.text1)
                // Selected tabs show bold 15dp text in the tab layout's text colors; unselected
                // tabs go back to normal 13dp.
                title?.setTextColor(getCachedView<TabLayout>(R.id.tab_layout)!!.tabTextColors)
                title?.typeface = Typeface.DEFAULT_BOLD
                title?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val title = tab.customView?.findViewById<TextView>(android.R.id.text1)
                title?.typeface = Typeface.DEFAULT
                title?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        // Bound again after the adapter is set, so the tabs are rebuilt from the adapter's titles.
        getCachedView<TabLayout>(R.id.tab_layout)!!.setupWithViewPager(getCachedView<ViewPager>(R.id.view_pager_brand))
        // Tab 0 is selected from a main-thread post 1 ms later rather than right away.
        Handler(Looper.getMainLooper()).postDelayed({
            getCachedView<TabLayout>(R.id.tab_layout)?.getTabAt(0)?.select()
        }, 1)
    }
}
