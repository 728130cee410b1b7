/*
 * Shows the share-for-earnings text for one goods item and lets the user copy it or go on to image
 * sharing. `start` stores the request parameters in companion fields and then launches the
 * activity. `initViews` calls `loadData`, which posts those fields to the share-text API. On
 * success, `bindData` fills the views, caches the response in `bean`, builds `shareText` and only
 * then attaches the click listeners. The copy dialog rebuilds its text from `bean` and
 * `shareText`, and `finish` clears the clipboard on the way out.
 */
package com.zendelia.funlife.ui.activity.goods

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import status.StatusViewConfig
import app.util.ApiCallback
import app.util.AppLog
import app.util.ImageLoader
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsShareTextBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.widget.dialog.ShareCopyDialog
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.clearClipboard
import com.zendelia.funlife.utils.ext.copyToWechat

class GoodsShareTextActivity : BaseActivity() {
    /**
     * Latest response from `bindData`, which the copy and image-share listeners read; it stays
     * null until the first successful load.
     */
    private var bean: GoodsShareTextBean? = null
    /**
     * Price line built in `bindData`, shown in `tv_original_price` and reused as the second line
     * of the copied text; it stays empty until data arrives.
     */
    private var shareText = ""

    override fun finish() {
        // Runs on every exit through `finish`, including the back button, so copied share text
        // does not outlive the screen.
        clearClipboard()
        super.finish()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_goods_share_text

    override fun initViews() {
        setTitleText("分享赚钱")
        findViewById<ImageView?>(R.id.btn_back)?.setOnClickListener { finish() }
        // The first request starts before the status view is configured; the retry listener set
        // just below reruns `loadData`.
        loadData()
        findViewById<StatusView>(R.id.multiView)?.apply {
            setConfig(
                StatusViewConfig.StatusViewConfigBuilder()
                    .showEmptyRetry(false)
                    .showErrorRetry(true)
                    .setOnErrorRetryClickListener { loadData() }
                    .build()
            )
        }
        BaseApplication.getInstance().active = false
    }

    private fun loadData() {
        findViewById<StatusView>(R.id.multiView)?.showLoading()
        // Companion values are read at request time, so they reflect the most recent `start` call.
        // `shopType` and `goodSign` can still be null here and fall back to 0 and "".
        val map = hashMapOf<String, Any>(
            "source" to source,
            "itemId" to (itemId ?: 0),
            "sgId" to (sgId ?: 0),
            "activityFlag" to (activityFlag ?: 0),
            "shopType" to (shopType ?: 0),
            "goodSign" to (goodSign ?: "")
        )
        RetrofitProvider.retrofit.create(AppUrls.GoodsApi::class.java).getShareEarnText(map)
            .enqueue(object : ApiCallback<GoodsShareTextBean>() {
                override fun onSuccess(response: GoodsShareTextBean?) {
                    findViewById<StatusView>(R.id.multiView)?.showContent()
                    bindData(response)
                }

                // Shows the error state, whose retry button was enabled in `initViews`, and toasts
                // the server message.
                override fun onError(code: Int, message: String?, detail: String?) {
                    findViewById<StatusView>(R.id.multiView)?.showError()
                    ToastHelper.showShort(message)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(response: GoodsShareTextBean?) {
        bean = response
        findViewById<TextView>(R.id.tv_share_money)?.apply {
            text = "¥ ${response?.sharePrice}"
        }
        findViewById<TextView>(R.id.tv_goods_name)?.apply {
            text = response?.goodsTitle
        }
        // Coupon presence picks the label for the original-price line and decides whether the
        // coupon row stays visible. For example, an `originalPrice` of 99.0 gives the first label
        // with coupon info present and the second without it, each followed by 99.0 and the
        // currency unit.
        val isHuiLingQuan = bean?.couponInfo != null
        shareText = "【${if (isHuiLingQuan) "原价" else "抢购价"}】${bean?.originalPrice}元"
        findViewById<TextView>(R.id.tv_original_price)?.text = shareText
        val finalPrice = response?.finalPrice
        if (isHuiLingQuan) {
            findViewById<TextView>(R.id.tv_coupon_price)?.text = "$finalPrice" + "元"
        } else {
            findViewById<LinearLayout>(R.id.ll_coupon)?.visibility = View.GONE
        }

        val circleText = response?.circleText
        val isEmpty = TextUtils.isEmpty(circleText)
        // Null or empty circle text hides both the recommendation title and its body; otherwise
        // only the body text is set.
        when {
            isEmpty -> {
                findViewById<TextView>(R.id.tv_recom_title)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_recommended_reason)?.visibility = View.GONE
            }

            else -> findViewById<TextView>(R.id.tv_recommended_reason)?.apply {
                text = circleText
            }
        }

        findViewById<TextView>(R.id.tv_order_price)?.apply {
            text = "再返${response?.rebatePrice}元"
        }
        // The URL view prefers the non-empty password text. If there is none, it falls back to the
        // link, drawn with a grey prefix and a blue URL, and it is blank when both are missing.
        val linkUrl = response?.linkUrl ?: ""
        val command = response?.passwordSimple
        if (command.isNullOrEmpty()) {
            if (linkUrl.isEmpty()) {
                findViewById<TextView>(R.id.tv_url)?.apply {
                    text = ""
                }
            } else
                SpanUtils.with(findViewById<TextView>(R.id.tv_url))
                    .append("购买链接：")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_333333
                        )
                    )
                    .append(linkUrl)
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.blue
                        )
                    )
                    .create()
        } else {
            findViewById<TextView>(R.id.tv_url)?.apply {
                text = command
            }
        }
        // Checking `isDestroyed` keeps Glide from being given a destroyed activity if the response
        // arrives late. Only the first banner is loaded.
        if (CollectionUtils.isNotEmpty(bean?.banners) && !isDestroyed) {
            ImageLoader.loadImage(
                Glide.with(this@GoodsShareTextActivity),
                response?.banners?.get(0),
                findViewById<ShapeableImageView>(R.id.iv_img)
            )
        }
        // Listeners are attached only once data is bound, so the share buttons do nothing before a
        // successful load; each later success sets them again.
        initListeners()
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.tv_share_text)?.setOnClickListener {
            ClickRecordUtil.recordCountedEvent("COPYWRITING", source)
            ShareCopyDialog().apply {
                setClickListener(object : ShareCopyDialog.CopyListener {
                    override fun onCopy() {
                        AppLog.error("微信复制confirmClick")
                        // Coupon line is empty without coupon info, which leaves an empty line
                        // between the price line and the link in the copied text.
                        val upperCouponPrice = if (bean?.couponInfo != null) {
                            "【劵后价】${bean?.finalPrice}元"
                        } else {
                            ""
                        }
                        // Lines are title, `shareText`, coupon line and then the password or link,
                        // chosen in the same order as `tv_url`.
                        val text =
                            "${bean?.goodsTitle}\n$shareText\n$upperCouponPrice\n" +
                                    (bean?.passwordSimple?.takeIf { it.isNotEmpty() } ?: bean?.linkUrl ?: "")
                        copyToWechat(this@GoodsShareTextActivity, text)
                        ClickRecordUtil.recordCountedEvent(
                            "OPEN_WECHAT",
                            source
                        )
                    }
                })
            }.show(supportFragmentManager, "")
        }
        findViewById<TextView>(R.id.tv_share_img)?.setOnClickListener {
            // Passes the cached `bean` and source on to the image-share screen.
            GoodsShareActivity.start(bean, source)
            ClickRecordUtil.recordCountedEvent("SHARE_IMG", source)
        }
    }

    companion object {
        /**
         * These companion fields live outside any single instance: each `start` overwrites them,
         * and `loadData` reads them whenever it runs.
         */
        private var itemId: String? = "0"
        private var sgId: Int? = 0
        private var source: Int = 0
        private var activityFlag: Int? = 0
        private var shopType: Int? = 0
        private var goodSign: String? = ""

        fun start(
            source: Int?,
            itemId: String?,
            sgId: Int?,
            activityFlag: Int?,
            shopType: Int? = 0,
            goodSign: String? = ""
        ) {
            this.source = source ?: 0
            this.itemId = itemId ?: "0"
            this.sgId = sgId ?: 0
            this.activityFlag = activityFlag ?: 0
            // Unlike the other parameters, these two are stored as given, including null.
            this.shopType = shopType
            this.goodSign = goodSign
            ActivityUtils.startActivity(GoodsShareTextActivity::class.java)
        }
    }
}
