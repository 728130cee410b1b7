package status

import android.view.View
import androidx.annotation.DrawableRes

/**
 * How a StatusView behaves: which state pages offer a retry, what their clicks do, and what the
 * empty page says. Built with [StatusViewConfigBuilder]; every option has a default, so a builder
 * with nothing set gives pages that only show.
 */
class StatusViewConfig private constructor(builder: StatusViewConfigBuilder) {

    /** The empty page offers retry (the button, and a tap on the page). */
    val showEmptyRetry: Boolean = builder.showEmptyRetry

    /** The error and no-network pages offer retry. */
    val showErrorRetry: Boolean = builder.showErrorRetry

    /** Used by every page that has no listener of its own. */
    val onRetryClickListener: View.OnClickListener? = builder.onRetryClickListener
    val onEmptyRetryClickListener: View.OnClickListener? = builder.onEmptyRetryClickListener
    val onErrorRetryClickListener: View.OnClickListener? = builder.onErrorRetryClickListener
    val onNoNetworkRetryClickListener: View.OnClickListener? = builder.onNoNetworkRetryClickListener

    /** Text of the empty page; null keeps the layout's own. */
    val emptyText: CharSequence? = builder.emptyText

    /** Image of the empty page; 0 keeps the layout's own. */
    @DrawableRes
    val emptyImage: Int = builder.emptyImage

    /** The retry button of the empty page is shown (when retry is offered). */
    val emptyButtonVisible: Boolean = builder.emptyButtonVisible

    /** showLoading shows the loading page; false leaves the page as it is. */
    val loadingEnabled: Boolean = builder.loadingEnabled

    /** The loading page takes taps, so the content under it cannot be clicked. */
    val loadingClickable: Boolean = builder.loadingClickable

    /** The view shows the loading page as soon as the config is set. */
    val autoLoading: Boolean = builder.autoLoading

    class StatusViewConfigBuilder {
        internal var showEmptyRetry = true
        internal var showErrorRetry = true
        internal var onRetryClickListener: View.OnClickListener? = null
        internal var onEmptyRetryClickListener: View.OnClickListener? = null
        internal var onErrorRetryClickListener: View.OnClickListener? = null
        internal var onNoNetworkRetryClickListener: View.OnClickListener? = null
        internal var emptyText: CharSequence? = null
        internal var emptyImage = 0
        internal var emptyButtonVisible = true
        internal var loadingEnabled = true
        internal var loadingClickable = true
        internal var autoLoading = false

        fun showEmptyRetry(show: Boolean) = apply { showEmptyRetry = show }

        fun showErrorRetry(show: Boolean) = apply { showErrorRetry = show }

        /** Both the empty and the error pages. */
        fun setRetryEnabled(enabled: Boolean) = apply {
            showEmptyRetry = enabled
            showErrorRetry = enabled
        }

        fun setOnRetryClickListener(listener: View.OnClickListener?) = apply { onRetryClickListener = listener }

        fun setOnEmptyRetryClickListener(listener: View.OnClickListener?) = apply { onEmptyRetryClickListener = listener }

        fun setOnErrorRetryClickListener(listener: View.OnClickListener?) = apply { onErrorRetryClickListener = listener }

        fun setOnNoNetworkRetryClickListener(listener: View.OnClickListener?) = apply { onNoNetworkRetryClickListener = listener }

        fun setEmptyText(text: CharSequence?) = apply { emptyText = text }

        fun setEmptyImage(@DrawableRes image: Int) = apply { emptyImage = image }

        fun setEmptyButtonVisible(visible: Boolean) = apply { emptyButtonVisible = visible }

        fun setLoadingEnabled(enabled: Boolean) = apply { loadingEnabled = enabled }

        fun setLoadingClickable(clickable: Boolean) = apply { loadingClickable = clickable }

        fun setAutoLoading(auto: Boolean) = apply { autoLoading = auto }

        fun build() = StatusViewConfig(this)
    }
}
