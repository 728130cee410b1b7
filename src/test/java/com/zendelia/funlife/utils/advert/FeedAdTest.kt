package com.zendelia.funlife.utils.advert

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.fragment.web.BaseWebFragment
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.advert.flowad.TopOnAdvertView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedAdTest {

    @Test
    fun theWalletPagesFeedAdShowsAtItsFootAndGoesAgain() {
        val phone = StandIn.laterStart()
        phone.tap("ll_wallets")
        val wallet = (phone.top as MainActivity).supportFragmentManager.fragments.filterIsInstance<BaseWebFragment>().single()
        val android = shadowOf(wallet.webView).getJavascriptInterface("android") as BaseWebFragment.JsBridge
        android.showFlowAdvert(1, 0.8f)
        // ads.json's feed seat (adType 1) through the TopOn stand-in; the view joins the frame 700 ms on
        phone.settle(1_000)
        val frame = wallet.advertFrame
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals((0.8f * ScreenUtils.getScreenWidth()).toInt(), frame.layoutParams.width)
        val feed = frame.getChildAt(0) as InfoFlowAdvertView
        assertTrue((feed.findCachedView(R.id.infoflow_advert_root) as ViewGroup).getChildAt(0) is TopOnAdvertView)
        android.showFlowAdvert(0, 0f)
        phone.settle()
        assertEquals(0, frame.childCount)
        assertEquals(View.GONE, frame.visibility)
    }
}
