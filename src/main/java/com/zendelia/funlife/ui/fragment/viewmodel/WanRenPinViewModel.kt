/*
 * Loads a paged goods list and a paged crowd-activity list into two separate LiveData holders, and
 * sends banner-impression and goods-click reports. For page 1 on home, each loader calls three
 * endpoints in sequence: bear goods, the "home_goods_banner" banners, then the page itself. It
 * merges banner rows into the list by sort index and inserts a bear-goods row, and it skips both
 * when AppConfig.isPromotionHidden() is true. Any failure sets the holder to null, so observers
 * must handle null.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendelia.funlife.bean.BannerDataBean.DataBean
import com.zendelia.funlife.bean.MineGoodsBean
import com.zendelia.funlife.bean.home.CrowActiveListBean
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.unwrapResponse
import app.constants.AppConfig

class WanRenPinViewModel : BaseViewModel() {

    private val api = ApiClient.saleApi

    private val activeList = MutableLiveData<ArrayList<CrowActiveListBean>>()

    private val goodsList = MutableLiveData<List<MineGoodsBean>>()
    /**
     * A null banner sends nothing; otherwise its id is sent as text.
     */
    fun trackBannerShow(banner: DataBean?) {
        if (banner == null) {
            return
        }
        launchLiveData {
            ApiClient.configApi.reportBanner("bannerShow", banner.id.toString())
        }
    }

    fun trackBannersShow(banner: List<String>?) {
        if (banner == null || banner.isEmpty()) {
            return
        }
        // The list's toString output has its brackets removed, so ["3","7"] becomes "3, 7" and
        // keeps the comma-and-space separator.
        val ids = banner.toString()
            .replace("[", "")
            .replace("]", "")
        launchLiveData {
            ApiClient.configApi.reportBanner("bannerShow", ids)
        }
    }

    fun searchGoods(page: Int, keyWord: String, isHome: Boolean) {
        launchWithCallbacks({
            // A non-home search or any later page takes the plain unwrapped page and skips the
            // merge. The first-page path below reads .data directly instead.
            if (!isHome || page != 1) {
                goodsList.value = api.searchMineGoods(page, 20, keyWord).unwrapResponse()
                return@launchWithCallbacks
            }
            val bearGoods = api.getBearGoods().data
            val banner = ApiClient.userApi.getBannerByCode("home_goods_banner").data
            val goods = api.searchMineGoods(page, 20, keyWord).data
            val result = ArrayList<MineGoodsBean>()
            // Banners that share a sort value end up in one row, so a single type-2 item can hold
            // several banners.
            val items: MutableMap<Int, ArrayList<DataBean>> = mutableMapOf()
            for (bean in banner.orEmpty()) {
                items.getOrPut(bean.getSort()){
                    ArrayList()
                }.add(bean)
            }
            // Banners are placed before the goods item whose index equals their sort value
            goods?.forEachIndexed { index, it ->
                if (!AppConfig.isPromotionHidden()) {
                    // A banner only appears if its sort value matches an existing index. A sort
                    // value at or past the goods count is dropped, and no banners appear when
                    // goods is null or empty. For example, sorts 0 and 2 with three goods give
                    // [B0, g0, g1, B2, g2].
                    items[index]?.let { banner ->
                        if (banner.isNotEmpty()) {
                            val goodsBean = MineGoodsBean(banner = banner, type = 2)
                            result.add(goodsBean)
                        }
                    }
                }
                result.add(it)
            }
            // Index 1 puts the bear-goods row second, after whatever came first (a sort-0 banner
            // row or the first goods item). It is inserted after the merge loop, so it shifts
            // every later row down by one. When result is empty the row goes first.
            if (!AppConfig.isPromotionHidden()) bearGoods?.let { result.add(minOf(1, result.size), MineGoodsBean(bearGoods = it, type = 1)) }
            goodsList.value = result
        }, onError = {
            goodsList.value = null
        })
    }

    /**
     * isHome defaults to true, so page 1 gets the merged layout unless the caller passes false. id
     * is passed through to getProductsByCategory.
     */
    fun loadCrowActives(page: Int, id: String = "", isHome: Boolean = true) {
        launchWithCallbacks({
            if (!isHome || page != 1) {
                activeList.value = api.getProductsByCategory(page, 20, id).unwrapResponse().rows
                return@launchWithCallbacks
            }
            val bearGoods = api.getBearGoods().data
            val banner = ApiClient.userApi.getBannerByCode("home_goods_banner").data
            // When rows is null, only the bear-goods row (if any) is published.
            val crow = api.getProductsByCategory(page, 20, id).data.rows
            val result = ArrayList<CrowActiveListBean>()
            val items: MutableMap<Int, ArrayList<DataBean>> = mutableMapOf()
            for (bean in banner.orEmpty()) {
                items.getOrPut(bean.getSort()){
                    ArrayList()
                }.add(bean)
            }
            // Banners are placed before the item whose index equals their sort value
            crow?.forEachIndexed { index, bean ->
                if (!AppConfig.isPromotionHidden()) {
                    items[index]?.let { banner ->
                        if (banner.isNotEmpty()) {
                            val goodsBean = CrowActiveListBean(banner = banner, type = 2)
                            result.add(goodsBean)
                        }
                    }
                }
                result.add(bean)
            }
            // Uses the same insertion rule as searchGoods: second position, or first when result
            // is empty.
            if (!AppConfig.isPromotionHidden()) bearGoods?.let { result.add(minOf(1, result.size),CrowActiveListBean(bearGoods=it, type = 1)) }
            activeList.value = result
        }, onError = {
            activeList.value = null
        })
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getActiveList(): MutableLiveData<ArrayList<CrowActiveListBean>> {
        return activeList
    }

    fun getGoodsList(): MutableLiveData<List<MineGoodsBean>> {
        return goodsList
    }

    /**
     * Stores no result, like the banner reports.
     */
    fun trackGoodsClick(goodsId: String) {
        launchLiveData { ApiClient.configApi.reportCrowdTransformation("3", "goodsClick", goodsId) }
    }
}
