/*
 * Receives a loaded info-flow ad view, binds it into the given FrameLayout under the fragment's
 * lifecycle, and logs its measured height next to the requested width.
 */
package com.zendelia.funlife.ui.fragment.web

import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView

class InfoFlowAdvertCallback(
        private val frameLayout: FrameLayout,
        private val fragment: BaseWebFragment,
        private val width: Int
) : (InfoFlowAdvertView?) -> Unit {
    override fun invoke(it: InfoFlowAdvertView?) {
        // A null view is skipped by the safe call, and the log line then shows null as the height.
        it?.bindLifecycle(frameLayout, fragment.lifecycle)
        LogUtils.e("信息流高度：${it?.measuredHeight}-----宽度=$width")
    }
}
