/*
 * Hosts a two-page withdrawal screen: a rebate page and a speed page in a pager that changes page
 * when a tab is clicked. initViews picks the starting page from the intent, wires the pager and
 * tabs, then calls loadContent. When the network check passes, loadContent starts the presenter.
 * The UserInfoView callbacks (showUserInfo, showBannerData and showOperateData) push user data
 * into both fragments and cache the bound account, which checkAccountBound and showBindDialog rely
 * on. An EventBus subscription registered in initViews and removed in onDestroy re-requests user
 * info on a matching AppState event.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import app.constants.AppState
import app.presenter.WithdrawPresenter
import app.util.AppLog
import app.util.CacheUtils
import app.util.ImageLoader
import app.util.TextCheck
import app.util.ToastUtil
import app.util.UserSession
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.UserDataBean
import ui.contract.UserInfoContract
import com.zendelia.funlife.ui.fragment.mine.RebateWithdrawalFragment
import com.zendelia.funlife.ui.fragment.mine.SpeedWithdrawalFragment
import com.zendelia.funlife.ui.widget.dialog.BindAccountDialog
import com.zendelia.funlife.ui.widget.dialog.OperatePopupDialog
import com.zendelia.funlife.ui.widget.dialog.SpeedWithDrawBackInterceptDialog
import com.zendelia.funlife.ui.widget.view.NoScrollViewPager
import mvp.BasePresenter
import mvp.MvpView
import org.greenrobot.eventbus.Subscribe

class WithdrawalActivity2 :
        BaseMvpActivity<UserInfoContract.UserInfoView, WithdrawPresenter>(),
        UserInfoContract.UserInfoView {
    companion object {
        /**
         * Static, so it is shared across instances; every initViews overwrites it from the
         * "homeDialogEnter" extra, defaulting to 0.
         */
        var homeDialogEnter = 0
    }
    /**
     * Stays null until the first non-null banner inflates the ViewStub; after that only its
     * visibility is toggled, since a stub inflates once.
     */
    private var floatView: RelativeLayout? = null
    /**
     * Assigned only in showBindDialog; reading it before that throws.
     */
    private lateinit var bindDialog: BindAccountDialog
    private var userData: UserDataBean? = null

    /**
     * Both start as "", so checkAccountBound fails until showUserInfo stores a non-empty account
     * number; they also prefill the bind dialog.
     */
    private var realName: String? = ""
    private var accountNo: String? = ""
    /**
     * Index of the visible page, set from the intent and then by onPageSelected; back handling and
     * the record button read it.
     */
    private var withdrawalType = 0

    /** The page shown: 0 rebate withdrawal, 1 speed withdrawal; read by the fragments. */
    fun getWithdrawalType(): Int = withdrawalType

    /**
     * Reuses a fragment the manager already holds, such as one restored after recreation, before
     * constructing a new one, so calls reach the instance the pager shows.
     */
    private val rebateFragment by lazy { supportFragmentManager.fragments.filterIsInstance<RebateWithdrawalFragment>().firstOrNull() ?: RebateWithdrawalFragment(withdrawalActivity = this) }
    private val speedFragment by lazy { supportFragmentManager.fragments.filterIsInstance<SpeedWithdrawalFragment>().firstOrNull() ?: SpeedWithdrawalFragment(hostActivity = this) }

    // Page order: rebate (0), speed (1)
    private val fragments by lazy {
        arrayOf(rebateFragment, speedFragment)
    }

    override fun createPresenter(): WithdrawPresenter {
        return WithdrawPresenter(this)
    }

    @Subscribe
    fun onEventMessage(event: AppState) {
        // Only this version triggers a refresh; every other AppState event is ignored.
        if (event.version == 10015) {
            presenter?.requestUserInfo(null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_2
    }

    override fun initViews() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        findViewById<View>(R.id.title_line)?.visibility = View.GONE
        // With amountQuota set, the tab bar is hidden and the intent's page is ignored, so the
        // screen stays on page 0.
        if (BaseApplication.amountQuota) {
            findViewById<LinearLayout>(R.id.ll_bar)?.visibility = View.GONE
        } else {
            withdrawalType = intent.getIntExtra("withdrawalType", 0)
        }
        homeDialogEnter = intent.getIntExtra("homeDialogEnter", 0)

        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // rebuild them.
        findViewById<NoScrollViewPager>(R.id.view_pager)?.offscreenPageLimit = fragments.size
        findViewById<NoScrollViewPager>(R.id.view_pager)?.setScanScroll(false)
        findViewById<NoScrollViewPager>(R.id.view_pager)?.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
                withdrawalType = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        val adapter = MyAdapter(supportFragmentManager)
        findViewById<NoScrollViewPager>(R.id.view_pager)?.adapter = adapter
        findViewById<NoScrollViewPager>(R.id.view_pager)?.currentItem = withdrawalType
        // Title and tab state are set directly for the starting page rather than relying on the
        // page listener.
        updateTabs(withdrawalType)
        findViewById<TextView>(R.id.tv_retry)?.setOnClickListener {
            loadContent()
        }
        loadContent()
    }

    /**
     * Positions other than 0 and 1 leave the title and tabs unchanged.
     */
    private fun updateTabs(position: Int) {
        when (position) {
            0 -> {
                setTitleText("返利提现")
                findViewById<TextView>(R.id.tab_rebate)?.isSelected = true
                findViewById<TextView>(R.id.tab_speed)?.isSelected = false
            }
            1 -> {
                setTitleText("极速提现")
                findViewById<TextView>(R.id.tab_rebate)?.isSelected = false
                findViewById<TextView>(R.id.tab_speed)?.isSelected = true
            }
        }
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.btn_back)?.setOnClickListener {
            handleBackPress()
        }
        findViewById<TextView>(R.id.tv_record)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_record)?.setOnClickListener {
            // Passes the current page so the record screen opens on the matching withdrawal type.
            startActivity(Intent(this, WithdrawalRecordActivity::class.java).putExtra("withdrawalType", withdrawalType))
        }
        findViewById<TextView>(R.id.tab_rebate)?.setOnClickListener {
            findViewById<NoScrollViewPager>(R.id.view_pager)?.currentItem = 0

        }
        findViewById<TextView>(R.id.tab_speed)?.setOnClickListener {
            findViewById<NoScrollViewPager>(R.id.view_pager)?.currentItem = 1
        }
    }

    /**
     * The first lambda starts the presenter and calls onFirstResumed on the fragment at the
     * current pager position; any exception there is swallowed. The retry button re-runs this
     * method, so start may run more than once.
     */
    private fun loadContent() {
        CacheUtils.loadWithNetworkCheck(this, findViewById<LinearLayout>(R.id.ll_content),
                findViewById<LinearLayout>(R.id.layout_no_net), {
            try {
                presenter.start()
                fragments[findViewById<NoScrollViewPager>(R.id.view_pager).currentItem].onFirstResumed()
            } catch (e: Exception) {
            }
        }, {
            showLoadingDialogBriefly()
            ToastUtil.showToastRes(R.string.notnetwork)
        })
    }

    /**
     * A null banner hides the float view. Each non-null call re-shows it and rebinds the image and
     * click handlers, so a banner closed earlier reappears.
     */
    override fun showBannerData(floatDialogData: BannerDataBean.DataBean?) {
        if (floatDialogData != null) {
            if (floatView == null) {
                floatView = findViewById<ViewStub>(R.id.stub_float)?.inflate() as RelativeLayout?
            } else {
                floatView?.visibility = View.VISIBLE
            }
            val ivFloat: ImageView? = floatView?.findViewById(R.id.iv_float)
            val btnCloseFloat: ImageView? = floatView?.findViewById(R.id.btn_close_float)

            ImageLoader.loadImage(Glide.with(mContext), floatDialogData.coverPic, ivFloat)
            ivFloat?.let { imageView ->
                imageView.setOnClickListener {
                    onBannerClick(floatDialogData)
                }
            }
            btnCloseFloat?.setOnClickListener {
                floatView?.visibility = View.GONE
            }
        } else {
            floatView?.visibility = View.GONE
        }
    }

    /**
     * Dismisses the loading dialog first. The cached account is replaced only when the account
     * exists with a non-empty number; otherwise earlier values stay. Null data updates neither
     * fragment.
     */
    override fun showUserInfo(data: UserDataBean?) {
        loadingDialog.dismiss()
        userData = data
        userData?.let { d ->
            if (d.account != null && !TextCheck.isEmptyText(d.account?.accountNo)) {
                accountNo = d.account?.accountNo
                realName = d.account?.realName
            }
            rebateFragment.showUserInfo(d)
            speedFragment.bindAliAccount(d)
        }
    }

    private fun handleBackPress() {
        // The intercept dialog appears only on the speed page when UserSession.getSpeedBack is
        // true; otherwise the activity finishes.
        if (withdrawalType == 1 && UserSession.getSpeedBack(this)) {
            val dialog = SpeedWithDrawBackInterceptDialog()
            dialog.show(supportFragmentManager, "")
        } else {
            finish()
        }
    }

    /**
     * Builds a new dialog on each call, prefilled with the cached account. On commit the lambda's
     * accountNo and realName shadow the fields and are passed to bindAccount in (realName,
     * accountNo) order. Failures are only logged.
     */
    fun showBindDialog() {
        try {
            bindDialog = BindAccountDialog(mContext, accountNo, realName)
            bindDialog.setOnCommitClickListener { accountNo, realName ->
                loadingDialog.show()
                presenter?.bindAccount(realName, accountNo, loadingDialog)
                bindDialog.cancel()
            }
            bindDialog.show()
        } catch (e: Exception) {
            AppLog.logError(WithdrawalActivity2::class.java.simpleName, e.message)
        }
    }

    /**
     * Returns true only when an account number is cached; otherwise it opens the bind dialog and
     * returns false.
     */
    fun checkAccountBound(): Boolean {
        return if (TextCheck.isEmptyText(accountNo)) {
            showBindDialog()
            false
        } else {
            true
        }
    }

    /**
     * Returns the shared instances from fragments rather than new ones; this behaviour lets only
     * the visible page reach RESUMED.
     */
    inner class MyAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): BaseMvpFragmentV2<*, *> {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Event 10037 is tracked when data is null, when no popup is needed, or when the shown popup
     * is cancelled. If isNeedPopup is true but popup is null, nothing is tracked, and errors while
     * showing the popup are swallowed.
     */
    override fun showOperateData(operateDataBean: OperateDataBean.DataBean?) {
        if (null == operateDataBean) {
            trackEvent(10037)
        } else {
            if (operateDataBean.isNeedPopup) {
                try {
                    operateDataBean.popup?.let {
                        OperatePopupDialog(this).apply {
                            setOnCancelListener {
                                trackEvent(10037)
                            }
                        }.showFromBean(it)
                    }
                } catch (e: Exception) {
                }

            } else {
                trackEvent(10037)
            }
        }
    }

    /**
     * System back goes through the same speed-page intercept as the toolbar back button.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onDestroy() {
        // Pairs with the register call in initViews, so a destroyed activity no longer receives
        // events.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
