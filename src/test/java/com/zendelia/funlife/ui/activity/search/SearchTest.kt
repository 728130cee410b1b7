package com.zendelia.funlife.ui.activity.search

import android.view.View
import app.util.ClickUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.Phone
import com.zendelia.funlife.R
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.adapter.MyFragmentPagerAdapter
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.utils.ext.postEventWithData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /** The mall tab's search box (the tab as LinkRouter's tb_page link opens it). */
    private fun searchPage(): Phone {
        // ClickUtils' last tap outlives the test while Robolectric's clock starts again: no tap yet,
        // as in a new process
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -ClickUtils.MIN_CLICK_INTERVAL)
        val phone = StandIn.laterLaunch()
        postEventWithData(10003, 1001)
        phone.settle(1_500)
        phone.tap("layout_search")
        phone.settle(500)
        return phone
    }

    private fun results(words: String): Phone {
        val phone = searchPage()
        phone.type("edt_search", words)
        phone.tap("btn_search")
        phone.settle(1_000)
        return phone
    }

    /** The result page of the selected platform tab. */
    private fun page(phone: Phone): View {
        val pager = phone.top!!.findViewById<ViewPager>(R.id.view_pager)
        return (pager.adapter as MyFragmentPagerAdapter).getItem(pager.currentItem).requireView()
    }

    /** The texts of views with this id inside the given list, in order. */
    private fun texts(list: View, id: Int): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == id && v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return out
    }

    /** Every text in a view not shown on a screen (a toast's). */
    private fun allTexts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun goodsShown(phone: Phone) = texts(page(phone).findViewById<RecyclerView>(R.id.rv_goods), R.id.tv_goods_name)

    @Test
    fun theSearchPageShowsHotWordsAndTheDiscoverBanner() {
        val phone = searchPage()
        val screen = phone.screen()
        println(screen)
        assertEquals(SearchActivity::class.java, phone.top?.javaClass)
        // search.json's hot words under their title, and banners.json's search_banner
        assertTrue(screen.contains("tv_hot_title: 搜索发现"))
        assertEquals(listOf("tea", "tissue", "mango"), texts(phone.find("rv_hot_search")!!, R.id.tv_history))
        assertTrue(phone.find("search_banner")!!.isShown)
    }

    @Test
    fun typingSuggestsGoodsAndSubmittingShowsTheResults() {
        val phone = searchPage()
        phone.type("edt_search", "tea")
        phone.settle(500)
        val suggestions = texts(phone.find("rv_match")!!, R.id.tv_match_content)
        assertEquals(11, suggestions.size)
        assertTrue(suggestions.contains("Green tea 250g"))
        phone.tap("btn_search")
        phone.settle(1_000)
        println(phone.screen())
        assertEquals(SearchResultActivity::class.java, phone.top?.javaClass)
        // the first page: goods.json's first ten tea goods, as listed
        val shown = goodsShown(phone)
        assertEquals(10, shown.size)
        assertEquals("Green tea 250g", shown[0])
    }

    @Test
    fun eachPlatformTabSearchesItsOwnMall() {
        val phone = results("mango")
        assertEquals(listOf("Taobao"), texts(page(phone), R.id.tv_original_price_name))
        phone.tap("京东")
        phone.settle(500)
        assertEquals(listOf("Dried mango 500g"), goodsShown(phone))
        assertEquals(listOf("JD"), texts(page(phone), R.id.tv_original_price_name))
    }

    @Test
    fun sortingBySalesAndByPriceBothWays() {
        val phone = results("tea")
        phone.tap("销量")
        phone.settle(500)
        assertEquals("Lemon tea drink 24 cans", goodsShown(phone)[0])
        phone.tap("价格")
        phone.settle(500)
        assertEquals("Green tea 250g", goodsShown(phone)[0])
        phone.tap("价格")
        phone.settle(500)
        assertEquals("Puer tea brick", goodsShown(phone)[0])
        phone.tap("综合")
        phone.settle(500)
        assertEquals("Green tea 250g", goodsShown(phone)[0])
    }

    @Test
    fun loadingMoreAppendsTheNextPage() {
        val phone = results("tea")
        assertEquals(10, goodsShown(phone).size)
        page(phone).findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        phone.settle(1_500)
        val shown = goodsShown(phone)
        assertEquals(11, shown.size)
        assertEquals("Herbal tea mix", shown[10])
    }

    @Test
    fun nothingFoundShowsGuessYouLike() {
        val phone = results("xyz")
        println(phone.screen())
        assertEquals(emptyList<String>(), goodsShown(phone))
        assertTrue(page(phone).findViewById<View>(R.id.title_guest).isShown)
        val guessed = texts(page(phone).findViewById<RecyclerView>(R.id.rv_guest), R.id.tv_goods_name)
        assertEquals("Bamboo tissue 10 packs", guessed[0])
    }

    @Test
    fun aResultOpensItsGoodsDetail() {
        StandIn.logIn()
        val phone = results("mango")
        phone.tap("Dried mango 500g")
        phone.settle(1_500)
        val screen = phone.screen()
        println(screen)
        assertEquals(GoodsDetailActivity::class.java, phone.top?.javaClass)
        assertTrue(screen.contains("tv_goods_name: Dried mango 500g"))
    }

    @Test
    fun theResultPageSearchesAgainWithSuggestions() {
        val phone = results("tea")
        phone.type("et_search", "mang")
        phone.type("et_search", "mango")
        phone.settle(500)
        phone.tap("Dried mango 500g")
        // the pages search the picked word (event 20017) behind their loading dialogs
        phone.settle(1_000)
        phone.tap("btn_search")
        phone.settle(1_000)
        assertEquals(listOf("Dried mango 500g"), goodsShown(phone))
    }

    @Test
    fun theResultsStayWhenThePhoneTurns() {
        val phone = results("tea")
        fun shown() = texts(phone.find("view_pager")!!, R.id.tv_goods_name)
        val before = shown()
        assertTrue(before.contains("Green tea 250g"))
        phone.recreate()
        phone.settle(1_000)
        assertEquals("tea", phone.top!!.findViewById<TextView>(R.id.et_search).text.toString())
        assertEquals(before, shown())
    }

    @Test
    fun aSearchIsKeptInTheUsersHistoryUntilCleared() {
        StandIn.logIn()
        val phone = results("mango")
        phone.back()
        phone.settle(500)
        assertEquals(SearchActivity::class.java, phone.top?.javaClass)
        // newest first
        assertEquals("mango", texts(phone.find("rv_history")!!, R.id.tv_history)[0])
        phone.tap("btn_clean_history")
        phone.settle(500)
        assertEquals(null, phone.find("rv_history"))
        // the server forgot it too: a new search page shows no history
        phone.back()
        phone.tap("layout_search")
        phone.settle(500)
        assertEquals(null, phone.find("rv_history"))
    }

    @Test
    fun anEmptyQueryIsRefusedWithAHint() {
        val phone = searchPage()
        phone.type("edt_search", "   ")
        phone.tap("btn_search")
        assertEquals(SearchActivity::class.java, phone.top?.javaClass)
        assertEquals(listOf("请输入搜索内容"), allTexts(ShadowToast.getLatestToast().view))
    }
}
