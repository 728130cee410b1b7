package com.zendelia.funlife.ui.fragment.web

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.util.UserSession
import app.util.WebViewHelper
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AdvertCodeBean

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webView = WebView(requireContext())
        return webView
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
        }
    }

    override fun onDestroyView() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        super.onDestroyView()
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
