/*
 * Shows a product share card and lets the user save it as an image or send that image to WeChat
 * chats or Moments. Callers must go through start, which puts the product bean and a position into
 * companion-object fields before launching. setShareImgData reads those fields during initViews to
 * fill the card and pick a share URL. It also builds a QR code on a worker thread and sets up a
 * thumbnail strip whose selection swaps the main product image. The button listeners call saveImg,
 * which screenshots the card, writes it to a file and then either confirms the save or hands the
 * file to ShareHelper.
 */
package com.zendelia.funlife.ui.activity.goods

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsShareTextBean
import com.zendelia.funlife.bean.ShareImgSelectBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.dpToPx

import java.io.File

import kotlin.concurrent.thread

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import qrcode.QRCodeEncoder

import app.util.AppLog
import app.util.DisplayUtils
import app.util.ImageLoader
import tools.ScreenshotUtils
import app.util.ShareHelper

class GoodsShareActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_goods_share

    override fun initViews() {
        setTitleText("分享赚钱")
        initBackButton()
        BaseApplication.getInstance().active=false
        setShareImgData()
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.btn_save_code)?.setOnClickListener {
            // Passing true only saves the image and shows a toast, so shareFriend is ignored here.
            saveImg(true)
            ClickRecordUtil.recordCountedEvent("SAVE_IMG", sharePosition)
        }
        findViewById<TextView>(R.id.btn_share_wx)?.setOnClickListener {
            // shareFriend false sends the image to a WeChat chat through shareImageToWeChat.
            saveImg(false, false)
            ClickRecordUtil.recordCountedEvent("SHARE_WECHAT", sharePosition)
        }
        findViewById<TextView>(R.id.btn_share_friend)?.setOnClickListener {
            // shareFriend true sends the image to Moments through SHARE_MEDIA.WEIXIN_CIRCLE.
            saveImg(false, true)
            ClickRecordUtil.recordCountedEvent("SHARE_FRIEND", sharePosition)
        }
        findViewById<LinearLayout>(R.id.ll_bg)?.setOnClickListener {
            finish()
        }
        // An empty listener makes the card clickable, so taps on the card itself are consumed.
        findViewById<LinearLayout>(R.id.ll_share_img)?.setOnClickListener { }
    }

    // Captures the share card, then either only saves it or shares the saved image to WeChat
    fun saveImg(saveImg: Boolean, shareFriend: Boolean = false) {
        val shotView = findViewById<LinearLayout>(R.id.ll_share_img)
        // Whatever capture returns is passed straight to saveToFile, and only an empty result from
        // that call counts as a failure.
        val imgPath = ScreenshotUtils.capture(shotView)
        val path = ScreenshotUtils.saveToFile(imgPath)
        if (path.isNotEmpty()) {
            if (saveImg) {
                ToastHelper.showCustom("保存成功")
            } else {
                val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                // The image is already written to a file at this point, so returning here leaves
                // the saved file but shares nothing.
                if (!api.isWXAppInstalled) {
                    ToastHelper.showCustom("未安装微信")
                    return
                }
                if (shareFriend) {
                    ShareHelper.getInstance().shareImage(
                        this,
                        File(path), SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                } else {
                    ShareHelper.getInstance().shareImageToWeChat(this, File(path))
                }
            }
        } else {
            ToastHelper.showCustom("保存失败")
        }
    }

    /**
     * position indexes banners directly, so it must be below the banner count or get throws.
     * Thumbnail positions match banner indices because the strip is built one item per banner.
     */
    fun loadGoodsImg(position: Int) {
        ImageLoader.loadImage(
            Glide.with(this),
            shareBean?.banners?.get(position),
            findViewById(R.id.iv_goods), RoundedCorners(dpToPx(8))
        )
    }

    @SuppressLint("SetTextI18n")
    fun setShareImgData() {
        findViewById<TextView>(R.id.tv_name)?.text = shareBean?.goodsTitle
        if (CollectionUtils.isNotEmpty(shareBean?.banners)) {
            loadGoodsImg(0)
        }
        // These vals have no initializer, so every branch of the when below must assign each of
        // them exactly once.
        val shareUrl: String
        val platform: String
        // goodsSource: 0 Taobao, 1 Tmall, 2 JD, 3 Pinduoduo
        when (shareBean?.goodsSource) {
            0 -> {
                // Sources 0 and 1 prefix the server base URL to a relative shareUrl, while 2 and 3
                // use linkUrl as is. Any other source gives an empty URL, which is still encoded
                // into the QR code.
                shareUrl = "${AppUrls.serverUrl}${shareBean?.shareUrl}"
                platform = "淘宝"
            }
            1 -> {
                shareUrl = "${AppUrls.serverUrl}${shareBean?.shareUrl}"
                platform = "天猫"
            }
            2 -> {
                shareUrl = shareBean?.linkUrl ?: ""
                platform = "京东"
            }
            3 -> {
                shareUrl = shareBean?.linkUrl ?: ""
                platform = "拼多多"
            }
            else -> {
                shareUrl = ""
                platform = ""
            }
        }

        findViewById<TextView>(R.id.tv_price)?.let {
            // For example, originalPrice "59.9" with source 0 gives "¥59.9  淘宝参考价".
            it.text = "¥${shareBean?.originalPrice}" + "  $platform" + "参考价"
        }
        // A null, empty or exactly "0" finalPrice falls back to showing originalPrice as the
        // coupon price.
        if (shareBean?.finalPrice.isNullOrEmpty() || shareBean?.finalPrice == "0") {
            findViewById<TextView>(R.id.tv_coupon_price)?.let {
                it.text = "¥${shareBean?.originalPrice}"
            }
        } else {
            findViewById<TextView>(R.id.tv_coupon_price)?.let {
                it.text = "¥${shareBean?.finalPrice}"
            }
        }
        // With no couponInfo, the sales block replaces the coupon block, and the two are never
        // shown together.
        if (shareBean?.couponInfo == null) {
            findViewById<LinearLayout>(R.id.ll_coupon)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_sales)?.visibility = View.VISIBLE
            val saleNum = (shareBean?.volume ?: 0)
            var sale: String
            // For example, volume 25300 gives 2.53, formatted as "2.5万+", while 9999 stays "9999".
            if (saleNum >= 10000) {
                sale = String.format("%.1f", saleNum / 10000f) + "万+"
            } else {
                sale = saleNum.toString()
            }
            findViewById<TextView>(R.id.tv_sales)?.text = "已售\n$sale"
        } else {
            findViewById<LinearLayout>(R.id.ll_coupon)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_sales)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_coupons)?.text = shareBean?.couponInfo?.amount?.toString()
        }

        // Generate the QR code off the main thread
        thread {
            // The bitmap edge is 100dp converted to pixels for this screen.
            val qrCode =
                QRCodeEncoder.createQRCode(shareUrl, DisplayUtils.dp2px(this, 100f))
            // On failure the error is only logged, and iv_code keeps whatever image it already
            // had.
            if (qrCode != null) {
                // The bitmap is built off the main thread, so setting it on the view has to be
                // posted back here.
                runOnUiThread {
                    findViewById<ImageView>(R.id.iv_code)?.setImageBitmap(qrCode)
                }
            } else {
                AppLog.error("生成二维码失败")
            }
        }

        //图片选择
        val list = ArrayList<ShareImgSelectBean>()
        shareBean?.banners?.forEach {
            list.add(ShareImgSelectBean(false, it))
        }
        if (CollectionUtils.isNotEmpty(list)) {
            // Pre-selecting the first item keeps the strip consistent with loadGoodsImg(0) above.
            list[0].select = true
        }
        val adapter = object :
            BaseQuickAdapter<ShareImgSelectBean, BaseViewHolder>(R.layout.item_share_img, list) {
            // Only the selected item shows the iv_select marker and a dp_2 stroke, and all others
            // get dp_0.
            override fun convert(helper: BaseViewHolder, item: ShareImgSelectBean?) {
                val ivImg = helper.getView<ShapeableImageView>(com.zendelia.funlife.jlys.R.id.iv_img)
                ImageLoader.loadImage(Glide.with(this@GoodsShareActivity), item?.img, ivImg)
                helper.getView<View>(R.id.iv_select).visibility =
                    if (item?.select == true) View.VISIBLE else View.GONE
                ivImg.setStrokeWidthResource(if (item?.select == true) R.dimen.dp_2 else R.dimen.dp_0)
            }
        }
        findViewById<RecyclerView>(R.id.rv_share)?.adapter = adapter
        // The loop clears every flag except the tapped one, and notifyDataSetChanged redraws all
        // rows so the old highlight disappears.
        adapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until list.size) {
                (adapter.getItem(i) as ShareImgSelectBean).select = (i == position)
            }
            adapter.notifyDataSetChanged()
            // The large card image follows the selection, so the next screenshot contains the
            // chosen picture.
            loadGoodsImg(position)
            // Scrolling brings the tapped thumbnail fully into view, using a fresh
            // RecyclerView.State.
            findViewById<RecyclerView>(R.id.rv_share)?.let { rvShare ->
                rvShare.layoutManager?.smoothScrollToPosition(rvShare, RecyclerView.State(), position)
            }
        }
    }

    companion object {
        /**
         * These static fields outlive any single activity instance, and the most recent start call
         * overwrites them for all readers.
         */
        private var shareBean: GoodsShareTextBean? = null
        private var sharePosition = 0

        /**
         * position is only used as the value sent with ClickRecordUtil events, and null becomes 0.
         */
        fun start(bean: GoodsShareTextBean?, position: Int?) {
            sharePosition = position ?: 0
            shareBean = bean
            ActivityUtils.startActivity(GoodsShareActivity::class.java)
        }
    }
}
