package com.zendelia.funlife.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.constants.AppConfig
import app.constants.AppState
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.databinding.ActivityMainBinding
import com.zendelia.funlife.ui.fragment.EquityFragment
import com.zendelia.funlife.ui.fragment.PhoneBillFragment
import com.zendelia.funlife.ui.fragment.home.HomeTabsFragment
import com.zendelia.funlife.ui.fragment.mall.MallFragment2
import com.zendelia.funlife.ui.fragment.mine.MineFragment
import com.zendelia.funlife.ui.fragment.web.BaseWebFragment
import com.zendelia.funlife.ui.viewmodel.MainViewModel
import com.zendelia.funlife.utils.ext.buildShoppingEnvelopeUrl
import com.zendelia.funlife.utils.ext.buildSidebarUrl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The main shell: the bottom bar (home, phone bill, wallet, mine) over frame_layout, and the pages
 * that JumpPage and the AppState events open (1 sign/task, 3 mall, 4 equity, 5 mine). The wallet
 * tab and page 1 are the wallet/task H5 page as a BaseWebFragment; every page is a fragment that
 * is created on first show and then hidden and shown. The wallet bubble shows MainViewModel's
 * walletInfo.
 */
class MainActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityMainBinding::class.java, this)

    private val viewModel: MainViewModel by viewModels()
    private val pages = HashMap<Int, Fragment>()

    private var currentPage = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page fragments take constructor arguments and cannot be re-created from saved
        // state, so the pages are built again.
        super.onCreate(null)
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        openPage(intent.getIntExtra(JUMP_PAGE, PAGE_HOME))
        viewModel.walletInfo.observe(this) { info ->
            binding.dragview.visibility = if (info == null) View.GONE else View.VISIBLE
            binding.dragview.setTips(info)
        }
        viewModel.loadHomeWallet()
    }

    override fun initListeners() {
        binding.llHome.setOnClickListener { showPage(PAGE_HOME) }
        binding.llPhoneBill.setOnClickListener { showPage(PAGE_PHONE_BILL) }
        binding.llWallets.setOnClickListener { showPage(PAGE_TASK) }
        binding.llMine.setOnClickListener { showPage(PAGE_MINE) }
        binding.dragview.setViewOnClick {
            openWebPage("", buildSidebarUrl(AppConfig.sidebarScenes?.firstOrNull() ?: 0))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openPage(intent.getIntExtra(JUMP_PAGE, PAGE_HOME))
    }

    /**
     * Posted by LinkRouter while this activity is on top (10003 also right after starting it on
     * page 3): 10005 sign/task page, 10006 equity, 10007 mine, 10003 mall with the mall id as data.
     * The settings' logout (10022) and account deletion (10033 after 10022) leave a guest on the
     * home page; the mine page, which reads the user on each resume, is dropped until next shown.
     */
    @Subscribe
    fun onEvent(event: AppState) {
        when (event.version) {
            10005 -> openPage(PAGE_TASK)
            10006 -> showPage(PAGE_EQUITY)
            10007 -> showPage(PAGE_MINE)
            10022, 10033 -> {
                showPage(PAGE_HOME)
                pages.remove(PAGE_MINE)?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            }
            10003 -> {
                showPage(PAGE_MALL)
                val mallId = event.data?.toString()?.toDoubleOrNull()?.toInt() ?: return
                (pages[PAGE_MALL] as? MallFragment2)?.selectMall(mallId)
            }
        }
    }

    /**
     * The operate popup's image was tapped (OperatePopupDialog). A popup without a link type
     * guides to login; any other opens its link.
     */
    fun showPopup(popup: PopupNewVo?) {
        if (popup == null) return
        val redirectType = popup.redirectType
        if (redirectType == null || redirectType == 0) {
            if (!isLogin()) toLogin()
        } else {
            openByLinkType(redirectType, popup.name, popup.redirectUrl, 0, 0)
        }
    }

    private fun openPage(page: Int) {
        showPage(page)
    }

    private fun showPage(index: Int) {
        val page = if (index in PAGE_FRAGMENTS) index else PAGE_HOME
        if (page == currentPage) return
        // The mine page reads the user on each resume and has nothing to show a guest: a guest is
        // asked to log in, over the home page when nothing is shown yet.
        if (page == PAGE_MINE && !isLogin()) {
            toLogin()
            if (currentPage < 0) showPage(PAGE_HOME)
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        pages[currentPage]?.let { transaction.hide(it) }
        val fragment = pages[page]
        if (fragment == null) {
            val created = createPage(page)
            pages[page] = created
            transaction.add(R.id.frame_layout, created, "page_$page")
        } else {
            transaction.show(fragment)
        }
        // Events may switch the page while this activity is stopped.
        transaction.commitAllowingStateLoss()
        currentPage = page
        updateTabs()
    }

    private fun createPage(page: Int): Fragment = when (page) {
        PAGE_PHONE_BILL -> PhoneBillFragment()
        PAGE_MALL -> MallFragment2()
        PAGE_EQUITY -> EquityFragment(this)
        PAGE_MINE -> MineFragment(this)
        PAGE_TASK -> BaseWebFragment().apply { arguments = Bundle().apply { putString("URL", buildShoppingEnvelopeUrl(4)) } }
        else -> HomeTabsFragment()
    }

    private fun updateTabs() {
        binding.ivHome.isSelected = currentPage == PAGE_HOME
        binding.tvHome.isSelected = currentPage == PAGE_HOME
        binding.ivPhone.isSelected = currentPage == PAGE_PHONE_BILL
        binding.tvPhone.isSelected = currentPage == PAGE_PHONE_BILL
        binding.ivWallets.isSelected = currentPage == PAGE_TASK
        binding.tvWallets.isSelected = currentPage == PAGE_TASK
        binding.ivMine.isSelected = currentPage == PAGE_MINE
        binding.tvMine.isSelected = currentPage == PAGE_MINE
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        const val JUMP_PAGE = "JumpPage"
        const val PAGE_HOME = 0
        const val PAGE_TASK = 1
        const val PAGE_PHONE_BILL = 2
        const val PAGE_MALL = 3
        const val PAGE_EQUITY = 4
        const val PAGE_MINE = 5
        private val PAGE_FRAGMENTS = setOf(PAGE_HOME, PAGE_TASK, PAGE_PHONE_BILL, PAGE_MALL, PAGE_EQUITY, PAGE_MINE)
    }
}
