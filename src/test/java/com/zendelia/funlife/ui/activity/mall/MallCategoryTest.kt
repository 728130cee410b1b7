package com.zendelia.funlife.ui.activity.mall

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.Phone
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.utils.ext.postEventWithData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MallCategoryTest {

    @Test
    fun aCategoryLeadsThroughItsSubCategoryToAGoodsDetail() {
        StandIn.logIn()
        StandIn.forgetLastTap()
        val phone = StandIn.laterLaunch()
        postEventWithData(10003, 1001)
        phone.settle(3_000)
        phone.tap("btn_mall_type")
        phone.settle(1_000)
        // sale/shopmalls/listAll: each mall with its categories
        assertEquals(MallCategoryActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("tv_category_child_title: Food"))
        phone.tap("Food")
        phone.settle(1_000)
        // Taobao's level-1 categories as tabs, Food's sub-categories as chips, its goods below
        assertEquals(MallGoodsListActivity::class.java, phone.top?.javaClass)
        val tabs = phone.screen()
        println(tabs)
        assertTrue(tabs.contains("tv_adv_type: Snacks"))
        assertTrue(tabs.contains("tv_goods_name: Sea salt crackers"))
        phone.tap("Snacks")
        phone.settle(1_000)
        assertEquals(SubCategoryGoodsListActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("tv_title: Snacks"))
        phone.tap("Sea salt crackers")
        phone.settle(2_000)
        assertEquals(GoodsDetailActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("tv_goods_name: Sea salt crackers"))
    }

    @Test
    fun aMallTitleOnTheLeftBecomesTheSelectedOne() {
        val phone = Phone().launch(Intent(RuntimeEnvironment.getApplication(), MallCategoryActivity::class.java))
        phone.settle(1_000)
        val titles = phone.find("rv_mall_title") as RecyclerView
        val malls = titles.adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("Taobao", "JD", "PDD"), malls.data.map { (it as MallCategoryBean).title })
        assertEquals(listOf(true, false, false), malls.data.map { (it as MallCategoryBean).selected })
        titles.getChildAt(1).performClick()
        phone.settle(500)
        assertEquals(listOf(false, true, false), malls.data.map { (it as MallCategoryBean).selected })
    }

    @Test
    fun theCategoryPopupPicksATab() {
        val phone = Phone()
        // as MallCategoryActivity opens Taobao's second category, Food
        MallGoodsListActivity.start(1001, 1)
        phone.settle(1_000)
        val pager = phone.top!!.findViewById<ViewPager>(R.id.vp_mall)
        assertEquals(1, pager.currentItem)
        phone.tap("btn_type")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        // the popup's own window is not laid out here: its list's tap, on its first cell, goes straight to the list's listener
        val list = popup.contentView.findViewById<RecyclerView>(R.id.rv_all_categories).adapter as BaseQuickAdapter<*, *>
        assertEquals("Women", (list.data[0] as CategoryDataBean.DataBean.ChildrenBean).title)
        list.onItemClickListener.onItemClick(list, popup.contentView, 0)
        phone.settle()
        assertEquals(0, pager.currentItem)
        assertFalse(popup.isShowing)
    }

    @Test
    fun theSortBarTogglesEachOrderAndASortStartsAgainAtPageOne() {
        val phone = Phone()
        // Taobao's Snacks (id 121, Taobao's category 50008055), 12 goods
        SubCategoryGoodsListActivity.start(50008055, "Snacks", 1001, 121, "2")
        phone.settle()
        assertFirst(phone, listOf("Sea salt crackers", "Spicy beef jerky"))
        phone.scroll("recyclerView")
        StandIn.idleUntil { goods(phone).data.size == 12 }
        assertEquals(12, goods(phone).data.size)
        phone.tap("销量")
        // first tap: fewest sold first (code 6, up arrow); second: most sold first (5)
        assertFirst(phone, listOf("Dried strawberries", "Cheese sticks"))
        phone.tap("销量")
        assertFirst(phone, listOf("Rice crackers", "Seaweed chips"))
        phone.tap("价格")
        // price: cheapest first (4), then dearest first (3)
        assertFirst(phone, listOf("Rice crackers", "Sea salt crackers"))
        phone.tap("价格")
        assertFirst(phone, listOf("Walnut kernels 500g", "Spicy beef jerky"))
        phone.tap("比例")
        // rebate ratio: lowest first (2)
        assertFirst(phone, listOf("Rice crackers", "Pork floss rolls"))
        phone.tap("综合")
        assertFirst(phone, listOf("Sea salt crackers", "Spicy beef jerky"))
        // each sort asked for page 1 again, which replaced the two pages
        assertEquals(10, goods(phone).data.size)
    }

    @Test
    fun loadMoreAppendsTheNextPageAndStopsAtTheEnd() {
        val phone = Phone()
        SubCategoryGoodsListActivity.start(50008055, "Snacks", 1001, 121, "2")
        phone.settle(1_000)
        val refresh = phone.top!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        StandIn.idleUntil { goods(phone).data.size == 10 }
        assertEquals(10, goods(phone).data.size)
        phone.scroll("recyclerView")
        StandIn.idleUntil { goods(phone).data.size == 12 }
        assertEquals(12, goods(phone).data.size)
        assertEquals("Mixed dried fruit", goods(phone).data.last().goodsTitle)
        phone.scroll("recyclerView")
        phone.settle(1_000)
        assertEquals(12, goods(phone).data.size)
        assertFalse(refresh.autoLoadMore())
    }

    @Test
    fun pddsComplexTitleOffersItsSortsInAPopupAndShopScoreReordersTheGoods() {
        val phone = Phone()
        // PDD's Grain has no sub-categories, so its sort bar shows at once: its rice has the higher rebate, its millet the higher shop score
        MallGoodsListActivity.start(1003, 2)
        phone.settle(1_000)
        // the shown sort bar's page (the pager keeps its neighbour laid out too)
        val page = generateSequence(phone.find("综合")) { it.parent as? View }.first { it.findViewById<View>(R.id.rv_mall_goods) != null }
        val list = { (page.findViewById<RecyclerView>(R.id.rv_mall_goods).adapter as GoodsListAdapter).data.map { it.goodsTitle } }
        StandIn.idleUntil { list().size == 2 }
        assertEquals(listOf("Jasmine rice 10kg", "Millet 5kg"), list())
        phone.tap("综合")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.tv_score).performClick()
        phone.settle()
        assertFalse(popup.isShowing)
        StandIn.idleUntil { list().firstOrNull() == "Millet 5kg" }
        assertEquals(listOf("Millet 5kg", "Jasmine rice 10kg"), list())
        assertTrue(phone.screen().contains("tv_complex: 店铺评分"))
    }

    private fun goods(phone: Phone) = phone.top!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as GoodsListAdapter

    /** The list's first two titles once the answer to the last tap is in (the server answers on its own threads). */
    private fun assertFirst(phone: Phone, titles: List<String>) {
        StandIn.idleUntil { firstTitles(phone) == titles }
        assertEquals(titles, firstTitles(phone))
    }

    private fun firstTitles(phone: Phone) = goods(phone).data.take(2).map { it.goodsTitle }
}
