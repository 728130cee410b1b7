package com.zendelia.funlife.ui.fragment.web

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.util.LocationPermissionHelper
import app.util.ToastUtil
import app.util.UserSession
import app.util.WebViewHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zendelia.funlife.base.BaseActivity
import com.google.gson.JsonParser
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.PayParamBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.utils.ext.authAlipay
import com.zendelia.funlife.utils.ext.createInfoFlowAdvert
import com.zendelia.funlife.utils.ext.payWithAlipay
import com.zendelia.funlife.utils.ext.showRewardAd
import com.zendelia.funlife.utils.ext.showTablePlaqueAd
import json.GsonProvider
import support.CommonUtil

/**
 * The H5 page as a fragment (the fragment counterpart of BaseWebActivity), for hosts such as the
 * main tabs. The page address comes from the "URL" argument. The callbacks in this package reach
 * the page through [webView] with `javascript:callWeb(...)` and friends.
 */
open class BaseWebFragment : Fragment() {

    lateinit var webView: WebView

    /** Pending answer of the page's file chooser; answered once, then cleared. */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /** The dialog the page asked for last (login/auth dialogs); dismissed by DismissDialogCallback. */
    lateinit var shownDialog: Dialog

    /** Ad code seat of the reward video the page asked for, null until one is requested. */
    var advertCode: AdvertCodeBean? = null

    /** Name of the page's callback, passed back as the first argument of callWeb. */
    var jsCallbackName: String = ""

    var mUrl: String? = ""

    /** The hosting activity; every host of a web page is a BaseActivity. */
    val hostActivity: BaseActivity
        get() = requireActivity() as BaseActivity

    /** The frame at the page's foot that the page's feed ad is shown in (showFlowAdvert). */
    lateinit var advertFrame: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webView = WebView(requireContext())
        advertFrame = FrameLayout(requireContext()).apply { visibility = View.GONE }
        return FrameLayout(requireContext()).apply {
            addView(webView)
            addView(advertFrame, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUrl = arguments?.getString("URL") ?: mUrl
        WebViewHelper.configureWebView(webView)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                filePathCallback = callback
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                }
                startActivityForResult(intent, REQUEST_FILE_CHOOSER)
                return true
            }
        }
        webView.addJavascriptInterface(JsBridge(), "android")
        if (!mUrl.isNullOrEmpty()) {
            webView.loadUrl(UserSession.buildUrlWithParams(requireContext(), mUrl))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FILE_CHOOSER) {
            val uri = data?.data
            if (resultCode == android.app.Activity.RESULT_OK && uri != null) {
                filePathCallback?.onReceiveValue(arrayOf(uri))
                filePathCallback = null
            } else {
                ClearFileChooserAction(this).invoke()
            }
        } else if (requestCode == REQUEST_PICK_CONTACT && data != null) {
            // The picked contact's number goes to the page, as BaseWebActivity hands it on.
            val number = phoneNumberOf(data.data)?.replace("-", "")?.replace(" ", "")
            if (!number.isNullOrEmpty()) webView.loadUrl(String.format("javascript:getPhoneNumber(\"%s\")", number))
            else ToastUtil.showToast("锦鲤优省需要访问您的通讯录，以便您正常通过通讯录拨打电话")
        }
    }

    private fun phoneNumberOf(contact: Uri?): String? {
        val resolver = requireContext().contentResolver
        val id = contact?.let { resolver.query(it, arrayOf(ContactsContract.Contacts._ID), null, null, null) }
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: return null
        val phone = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        return resolver.query(phone, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID}=?", arrayOf(id), null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
    }

    override fun onDestroyView() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        super.onDestroyView()
    }

    /**
     * The page's `android` object: the calls whose answers this package's callbacks carry back
     * into the page (callWeb(name, result | 0 | -1 | -2), lotteryNow, showTableAdvertNextCallback …).
     */
    inner class JsBridge {
        private val fragment get() = this@BaseWebFragment

        @JavascriptInterface
        fun evokeAlipay(callbackName: String?, data: String?) {
            val orderBean = GsonProvider.get().fromJson(data, PayParamBean::class.java) ?: return
            jsCallbackName = callbackName.orEmpty()
            payWithAlipay(hostActivity, orderBean.orderInfo.orEmpty(), CallWebWithResultCallback(jsCallbackName, fragment),
                CallWebMinusTwoCallback(fragment, jsCallbackName), CallWebMinusOneCallback(fragment, jsCallbackName))
        }

        @JavascriptInterface
        fun oauthAlipay(callbackName: String?, aliParams: String) {
            jsCallbackName = callbackName.orEmpty()
            val authParam = JsonParser.parseString(aliParams).asJsonObject.get("authParam").asString
            authAlipay(authParam, CallWebZeroCallback(fragment, jsCallbackName), CallWebMinusOneAltCallback(fragment, jsCallbackName))
        }

        @JavascriptInterface
        fun lottery() {
            RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).drawLottery("0").enqueue(LotteryCallback(fragment))
        }

        @JavascriptInterface
        fun getContacts() {
            LocationPermissionHelper.requestPermissions(ContactPermissionGrantedListener(fragment), ContactPermissionDeniedListener(), "CONTACTS")
        }

        @JavascriptInterface
        fun shareOnlyImg(imageUrl: String) {
            CommonUtil.downloadImage(imageUrl) { file -> if (file != null) ImageSaveCallback(fragment).invoke(file.path) }
        }

        @JavascriptInterface
        fun preloadAd(videoAdvertBean: String) {
            hostActivity.runOnUiThread {
                advertCode = GsonProvider.get().fromJson(videoAdvertBean, AdvertCodeBean::class.java)?.apply {
                    if (adId == null) adId = advProvider
                    isPreLoadAd = true
                    adLoadState = PreLoadAdCallback(fragment)
                }
                showRewardAd(hostActivity, advertCode, advertCode?.videoType ?: 0, advertCode?.extra)
            }
        }

        @JavascriptInterface
        fun showTableAdvertNext(adType: Int) {
            hostActivity.runOnUiThread {
                showTablePlaqueAd(hostActivity, adType, TableAdvertNextCallback(fragment))
            }
        }

        /** 信息流广告: adType 1 shows the feed ad at adWidth (a share of the screen's width), any other removes it. */
        @JavascriptInterface
        fun showFlowAdvert(adType: Int, adWidth: Float) {
            hostActivity.runOnUiThread {
                if (adType == 1) {
                    val width = (adWidth * ScreenUtils.getScreenWidth()).toInt()
                    advertFrame.visibility = View.VISIBLE
                    advertFrame.layoutParams = advertFrame.layoutParams.apply { this.width = width }
                    createInfoFlowAdvert(hostActivity, width, InfoFlowAdvertCallback(advertFrame, fragment, width))
                } else {
                    advertFrame.removeAllViews()
                    advertFrame.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val REQUEST_FILE_CHOOSER = 112
        const val REQUEST_PICK_CONTACT = 115

        /** Opens the system contact picker for the page (after the contacts permission). */
        @JvmStatic
        fun pickContactOf(fragment: BaseWebFragment) {
            val pickIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            fragment.startActivityForResult(pickIntent, REQUEST_PICK_CONTACT)
        }

        /** Hands the reward-video result (JSON) to the page, as BaseWebActivity does. */
        @JvmStatic
        fun sendVideoAdResult(fragment: BaseWebFragment, json: String?) {
            val js = String.format("javascript:showVideoAdCallBack(%s)", json)
            LogUtils.e(js)
            fragment.webView.loadUrl(js)
        }
    }
}
