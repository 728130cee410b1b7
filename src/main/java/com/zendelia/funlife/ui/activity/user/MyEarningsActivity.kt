/*
 * Earnings screen built on a ViewPager of four MyEarningsFragment2 pages, each paired with a tab
 * whose two text views are recolored to mark the selected page. initViews attaches the pager,
 * jumps to the page named by the earningType extra and runs a network check. That check either
 * asks the visible fragment to reload or shows a loading dialog and a no-network toast.
 * updateEarnings writes the withdrawable balance and per-type amounts into the tabs. Each resume
 * records a page view and shows the table plaque ad, unless a one-shot flag says to skip.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.goods.RebateRuleActivity
import com.zendelia.funlife.ui.fragment.mine.MyEarningsFragment2
import com.zendelia.funlife.utils.advert.tableplaque.TablePlaqueConfig
import com.zendelia.funlife.utils.ext.showTablePlaqueAd
import app.util.ToastUtil
import app.util.CacheUtils
import app.util.DateFormatter.formatAmount

/**
 * 我的收益
 */
class MyEarningsActivity : BaseActivity() {
    /**
     * Index of the page shown first. initViews reads it from the earningType extra, defaulting to
     * 0, and sets it as the pager's current item.
     */
    private var earningType = 0 // 初始显示的页面下标

    /**
     * Tab labels aligned by index with fragments, so rbViews[i] and rbTvViews[i] belong to page i.
     * onPageSelected recolors both lists, and updateEarnings writes amounts only into rbViews.
     */
    private val rbViews: ArrayList<TextView> by lazy {
        arrayListOf(
            findViewById<TextView>(R.id.rb_one),
            findViewById<TextView>(R.id.rb_two),
            findViewById<TextView>(R.id.rb_three),
            findViewById<TextView>(R.id.rb_four)
        )
    }
    private val rbTvViews: ArrayList<TextView> by lazy {
        arrayListOf(
            findViewById<TextView>(R.id.rb_one_tv),
            findViewById<TextView>(R.id.rb_one_tv2),
            findViewById<TextView>(R.id.rb_one_tv3),
            findViewById<TextView>(R.id.rb_one_tv4)
        )
    }

    /**
     * Created once and shared by the adapter and refreshData; each constructor argument equals the
     * page index.
     */
    private val fragments by lazy {
        arrayOf(
            MyEarningsFragment2(0), MyEarningsFragment2(1),
            MyEarningsFragment2(2), MyEarningsFragment2(3)
        )
    }

    override fun onResume() {
        super.onResume()
        // 标记已设置时只清除标记，不再记录和展示
        if (TablePlaqueConfig.INSTANCE.isShown) {
            TablePlaqueConfig.INSTANCE.isShown = false
            return
        }
        ClickRecordUtil.recordPageView(307)
        showTablePlaqueAd(this, 307)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_earnings
    }

    fun setRbAmount(rb: TextView, amount: String) {
        rb.text = amount
    }

    /**
     * Passes two callbacks. reloadData reruns onFirstResumed on the visible fragment, and toast
     * briefly shows the loading dialog with a no-network message.
     */
    fun refreshData() {
        val layout = findViewById<CoordinatorLayout>(R.id.cl_content)
        val noNetLayout = findViewById<LinearLayout>(R.id.layout_no_net)
        CacheUtils.checkNetwork(
            this,
            contentView = layout,
            noNetView = noNetLayout,
            reloadData = {
                try {
                    // Only the page currently shown is reloaded, and any exception thrown while
                    // reloading is swallowed.
                    val fragment =
                        fragments[findViewById<ViewPager>(R.id.vp_earnings).currentItem]
                    fragment.onFirstResumed()
                } catch (e: Exception) {
                }
            },
            toast = {
                showLoadingDialogBriefly()
                ToastUtil.showToastRes(R.string.notnetwork)
            }
        )
    }

    override fun initViews() {
        earningType = intent.getIntExtra("earningType", 0)
        // 预加载全部页面
        findViewById<ViewPager>(R.id.vp_earnings)?.offscreenPageLimit = fragments.size
        findViewById<ViewPager>(R.id.vp_earnings)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // For example, position 2 gives index 2 of both label lists colorPrimary and the other
            // three color_333333, and hides the find-order row, which only pages 0 and 1 show.
            override fun onPageSelected(position: Int) {
                for (i in 0 until rbViews.size) {
                    CacheUtils.setTextColorRes(rbViews[i], if (position == i) R.color.colorPrimary else R.color.color_333333)
                    CacheUtils.setTextColorRes(rbTvViews[i], if (position == i) R.color.colorPrimary else R.color.color_333333)
                }
                // 显示正在找单布局
                if (position == 0 || position == 1) {
                    findViewById<LinearLayout>(R.id.ll_find_order).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_find_order).visibility = View.GONE
                }
            }
        })
        // The adapter must be attached before currentItem is set; otherwise the pager has no pages
        // and the requested index is not applied.
        findViewById<ViewPager>(R.id.vp_earnings).adapter = MyAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.vp_earnings).currentItem = earningType
        findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            refreshData()
        }
        // The first load goes through the same network check as the retry button.
        refreshData()
    }

    /**
     * A null data sets the balance text to null and leaves the tab amounts untouched.
     */
    fun updateEarnings(data: EarningsDataBean?) {
        findViewById<TextView>(R.id.tv_amount_current).text = data?.canWithDraw
        data?.let { _data ->
            _data.rebateTypeList?.forEach {
                when (it.type) {
                    "0" -> {
                        setRbAmount(rbViews[0], "¥ " + formatAmount(it.amount.toDouble()))
                    }
                    "1" -> {
                        setRbAmount(rbViews[1], "¥ " + formatAmount(it.amount.toDouble()))
                    }
                    "2" -> {
                        setRbAmount(rbViews[2], "¥ " + formatAmount(it.amount.toDouble()))
                    }
                    "3" -> {
                        setRbAmount(rbViews[3], "返利")
                    }
                }
            }
        }
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.tv_withdraw).setOnClickListener {
            // Opens withdrawal for a result with request code 555.
            ActivityUtils.startActivityForResult(
                this,
                WithdrawalActivity2::class.java,
                555
            )
        }
        findViewById<TextView>(R.id.tv_rebate_rules).setOnClickListener {
            startActivity(Intent(this, RebateRuleActivity::class.java))
        }
        setTitleText("我的收益")
        initBackButton()
        findViewById<TextView>(R.id.tv_record).setOnClickListener {
            startActivity(Intent(this, RevenueBreakdownActivity::class.java))
        }
        // The four tab containers only change the pager page, and the recoloring and find-order
        // visibility follow from onPageSelected.
        findViewById<LinearLayout>(R.id.ll_one).setOnClickListener {
            findViewById<ViewPager>(R.id.vp_earnings).currentItem = 0
        }
        findViewById<LinearLayout>(R.id.ll_two).setOnClickListener {
            findViewById<ViewPager>(R.id.vp_earnings).currentItem = 1
        }
        findViewById<LinearLayout>(R.id.ll_three).setOnClickListener {
            findViewById<ViewPager>(R.id.vp_earnings).currentItem = 2
        }
        findViewById<LinearLayout>(R.id.ll_four).setOnClickListener {
            findViewById<ViewPager>(R.id.vp_earnings).currentItem = 3
        }
        // 查看找单进度
        findViewById<TextView>(R.id.tv_find_order)?.setOnClickListener {
            ActivityUtils.startActivity(FindOrderActivity::class.java)
        }
    }

    /**
     * Serves the shared fragments array by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
     * only the selected page reaches the resumed state, while the kept-alive others stay started.
     */
    inner class MyAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): MyEarningsFragment2 {
            return fragments[position]
        }

        override fun getCount() = fragments.size
    }
}
