package com.zendelia.funlife.ui.activity.goods

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.Phone
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.utils.ext.postEventWithData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrandTest {

    /** The brand list, from the "更多" of the brand banner on the mall's Picks page. */
    private fun brandList(): Phone {
        StandIn.logIn()
        StandIn.forgetLastTap()
        val phone = StandIn.laterLaunch()
        postEventWithData(10003, 1000)
        phone.settle(3_000)
        phone.tap("更多")
        phone.settle(1_000)
        return phone
    }

    @Test
    fun theBrandBannerLeadsThroughTheBrandListToABrandsGoods() {
        val phone = brandList()
        // the special's brand categories as tabs, the first one's brands below, each with its goods
        assertEquals(BrandListActivity::class.java, phone.top?.javaClass)
        val list = phone.screen()
        println(list)
        assertTrue(list.contains("Digital"))
        assertTrue(list.contains("tv_brand_name: Crunchy Co"))
        assertTrue(list.contains("tv_topic_goods_price: 9.9"))
        phone.tap("Crunchy Co")
        phone.settle(1_000)
        assertEquals(BrandDetailActivity::class.java, phone.top?.javaClass)
        val detail = phone.screen()
        println(detail)
        assertTrue(detail.contains("tv_brand_title: Crunchy Co"))
        phone.tap("Sea salt crackers")
        phone.settle(2_000)
        assertEquals(GoodsDetailActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("tv_goods_name: Sea salt crackers"))
    }

    @Test
    fun theBrandListKeepsItsBrandsWhenThePhoneTurns() {
        val phone = brandList()
        fun brands() = phone.screen().lines().filter { it.contains("tv_brand_name") }
        val before = brands()
        assertTrue(before.isNotEmpty())
        phone.recreate()
        phone.settle(1_000)
        assertEquals(before, brands())
    }

    @Test
    fun aBrandsGoodsComeTenAPage() {
        val phone = Phone()
        BrandDetailActivity.start(BrandGoodsListBean(bid = 501))
        phone.settle(1_000)
        val goods = phone.top!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        val refresh = phone.top!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        StandIn.idleUntil { goods.data.size == 10 }
        assertEquals(10, goods.data.size)
        phone.scroll("recyclerView")
        StandIn.idleUntil { goods.data.size == 12 }
        assertEquals(12, goods.data.size)
        phone.scroll("recyclerView")
        phone.settle(1_000)
        assertEquals(12, goods.data.size)
        assertFalse(refresh.autoLoadMore())
    }
}
