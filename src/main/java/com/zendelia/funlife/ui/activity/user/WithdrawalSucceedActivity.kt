/*
 * Shown after a successful withdrawal. It displays a tip with a clickable customer-service link
 * and a button that closes the screen. It also fetches banners for the "rapid_cash_banner" code
 * once. Both a success and an error end in onBannerLoaded, which turns a missing list into an
 * empty one. showBanners then reveals and starts the banner only when at least one item exists.
 */
package com.zendelia.funlife.ui.activity.user

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import app.util.ApiCallback
import app.util.ClickUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider.retrofit
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * 提现成功
 */
class WithdrawalSucceedActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_succeed
    }

    override fun initViews() {
        setTitleText("提现成功")
        SpanUtils.with(findViewById(R.id.tv_tips_content))
            .append("预计5分钟内到账，如有问题请").setForegroundColor(ContextCompat.getColor(this, R.color.color_616161))
            .append("联系客服")
            .setClickSpan(ContextCompat.getColor(this, R.color.color_4285FD), false) {
                // Taps on the link go through the fast-click check in onContactClick.
                onContactClick(it)
            }
            .create()

        // The banners are requested once when the screen is created, with no retry.
        loadBanners()
    }

    override fun initListeners() {
        // The title-bar back button and the bottom button both leave this screen.
        initBackButton()
        findViewById<TextView>(R.id.btn_back_home)?.setOnClickListener { v -> onBackClick(v) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onContactClick(view: View) {
        if (ClickUtils.isFastClick(view)) return
        openCustomerService()
    }

    private fun loadBanners(){
        retrofit.create(AppUrls.MainApi::class.java).getBannerByCode("rapid_cash_banner")
            .enqueue(object : ApiCallback<List<BannerDataBean.DataBean>>() {
                override fun onSuccess(data: List<BannerDataBean.DataBean>?) {
                    onBannerLoaded(data)
                }

                override fun onError(code: Int, msg: String?, data: String?) {
                    // An error is treated the same as an empty result, so the banner area is not
                    // revealed.
                    onBannerLoaded(null)
                }
            })
    }

    private fun onBannerLoaded(data: List<BannerDataBean.DataBean>?){
        // Turning null into an empty list lets showBanners work with a non-null list.
        val banners = data ?: ArrayList()
        showBanners(banners)
    }

    private fun showBanners(banners : List<BannerDataBean.DataBean>){
        if (banners.isNotEmpty()) {
            try {
                // The container is only made visible here and is never hidden again.
                findViewById<LinearLayout>(R.id.ll_banner)?.visibility = View.VISIBLE
                val sourceList: MutableList<String> = ArrayList()
                // The cover URLs keep the same order as banners, so the click position can index
                // banners directly.
                banners.forEach { bean -> sourceList.add(bean.coverPic) }
                findViewById<Banner<String, ImageAdapter>>(R.id.banner_draw_success)?.let {
                    it.setAdapter(ImageAdapter(this, sourceList))
                    it.setIndicator(CircleIndicator(it.context))

                    // The first child of ViewPager2 is its internal RecyclerView, and nested
                    // scrolling is turned off on it.
                    it.viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                    it.setIntercept(false)

                    // start() runs on the result of setOnBannerListener through a safe call.
                    it.setOnBannerListener { _, position ->
                        this.onBannerClick(banners[position])
                    }?.start()
                }

            } catch (e: Exception) {
                // A failure here leaves the steps already done, such as a visible container, in
                // place.
                e.printStackTrace()
            }
        }
    }

}
