package com.zendelia.funlife.ui.widget.status_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.blankj.utilcode.util.NetworkUtils

import com.zendelia.funlife.R

import status.StatusViewConfig

/**
 * Container that shows either its own children (the content) or one of the state pages: loading,
 * empty, error or no network. The pages are inflated the first time they are needed and fill the
 * view. While a page shows, the content children are hidden; showContent gives them back the
 * visibility they had.
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var config = StatusViewConfig.StatusViewConfigBuilder().build()

    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null
    private var noNetworkView: View? = null

    /**
     * Visibility of each content child when it was hidden by a state page.
     */
    private val contentVisibility = HashMap<View, Int>()

    fun setConfig(config: StatusViewConfig) {
        this.config = config
        // Pages already made take the new settings at once.
        emptyView?.let { bindEmptyView(it) }
        errorView?.let { bindRetry(it, config.showErrorRetry, config.onErrorRetryClickListener) }
        noNetworkView?.let { bindRetry(it, config.showErrorRetry, config.onNoNetworkRetryClickListener) }
        loadingView?.isClickable = config.loadingClickable
        if (config.autoLoading) {
            showLoading()
        }
    }

    fun showLoading() {
        if (!config.loadingEnabled) {
            return
        }
        val view = loadingView ?: inflatePage(R.layout.layout_loading).also {
            it.isClickable = config.loadingClickable
            loadingView = it
        }
        showPage(view)
    }

    fun showEmpty() {
        val view = emptyView ?: inflatePage(R.layout.layout_empty_list).also {
            bindEmptyView(it)
            emptyView = it
        }
        showPage(view)
    }

    /**
     * Shows the no-network page instead while the device is offline.
     */
    fun showError() {
        if (!NetworkUtils.isConnected()) {
            showNoNetwork()
            return
        }
        val view = errorView ?: inflatePage(R.layout.layout_error).also {
            bindRetry(it, config.showErrorRetry, config.onErrorRetryClickListener)
            errorView = it
        }
        showPage(view)
    }

    private fun showNoNetwork() {
        val view = noNetworkView ?: inflatePage(R.layout.layout_no_network).also {
            bindRetry(it, config.showErrorRetry, config.onNoNetworkRetryClickListener)
            noNetworkView = it
        }
        showPage(view)
    }

    fun showContent() {
        for (page in statePages()) {
            page.visibility = View.GONE
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            contentVisibility.remove(child)?.let { child.visibility = it }
        }
    }

    private fun showPage(page: View) {
        val pages = statePages()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === page) {
                child.visibility = View.VISIBLE
            } else if (child in pages) {
                child.visibility = View.GONE
            } else if (!contentVisibility.containsKey(child)) {
                contentVisibility[child] = child.visibility
                child.visibility = View.GONE
            }
        }
    }

    private fun statePages(): List<View> = listOfNotNull(loadingView, emptyView, errorView, noNetworkView)

    private fun inflatePage(@LayoutRes layoutId: Int): View {
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return view
    }

    private fun bindEmptyView(view: View) {
        config.emptyText?.let { view.findViewById<TextView>(R.id.tv_text)?.text = it }
        if (config.emptyImage != 0) {
            view.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(config.emptyImage)
        }
        bindRetry(view, config.showEmptyRetry, config.onEmptyRetryClickListener)
        if (!config.emptyButtonVisible) {
            view.findViewById<View>(R.id.tv_retry)?.visibility = View.GONE
        }
    }

    /**
     * With retry offered and a listener (the page's own, else the common one), both the retry
     * button and the page itself run it; otherwise the button is hidden and the page takes no
     * clicks.
     */
    private fun bindRetry(view: View, retry: Boolean, pageListener: View.OnClickListener?) {
        val listener = if (retry) pageListener ?: config.onRetryClickListener else null
        val retryButton = view.findViewById<View>(R.id.tv_retry)
        retryButton?.visibility = if (listener != null) View.VISIBLE else View.GONE
        retryButton?.setOnClickListener(listener)
        view.setOnClickListener(listener)
        // Keeps taps from reaching the hidden content even without a listener.
        view.isClickable = true
    }
}
