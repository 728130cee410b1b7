/*
 * Declares the suspend endpoints that ApiClient.saleApi turns into HTTP calls through Retrofit.
 * Paths have no leading slash, so each resolves under the path of AppUrls.rootUrl, and Gson
 * decodes every body into BaseResponse wrapping the type shown. Several methods default pageType
 * from AppConfig.isPageTypeOne(): they send 1 when it returns true and 0 otherwise, and the value
 * is evaluated anew on each call that omits the argument. A List passed to @Query repeats the
 * parameter, so codes [a, b] gives codes=a&codes=b, and an empty list sends no codes at all. @Body
 * maps are sent as a JSON object.
 */
package com.zendelia.funlife.net

import androidx.collection.ArrayMap
import app.constants.AppConfig
import com.zendelia.funlife.bean.BackBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.InterceptBean
import com.zendelia.funlife.bean.MineGoodsBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.UpdateInfoBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.BearGoodsBean
import com.zendelia.funlife.bean.home.BiZhongListBean
import com.zendelia.funlife.bean.home.BizhongTabBean
import com.zendelia.funlife.bean.home.CrowActiveListBean
import com.zendelia.funlife.bean.home.CrowActiveRowList
import com.zendelia.funlife.bean.home.DistributeRedData
import com.zendelia.funlife.bean.home.HomeCrowActivePageBean
import com.zendelia.funlife.bean.home.HomeCrowBanner
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSearchHintBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.bean.home.HomeWalletInfoBean
import com.zendelia.funlife.bean.home.MeituanListBean
import com.zendelia.funlife.bean.home.SearchSuggestion
import com.zendelia.funlife.bean.home.ZeroInBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** 分销相关 Api */
interface SaleApi {

    //region /sale/…
    @GET("sale/v2/portal/bannerlist")
    suspend fun getRecommend(
            @Query("codes") codes: List<String>,
            @Query("pageType") pageType: Int = if (AppConfig.isPageTypeOne()) 1 else 0
    ): BaseResponse<HomeRecommendBean>

    /** 获取秒杀页面banner */
    @GET("sale/v2/portal/bannerSeckill?code=seckill")
    suspend fun getSeckillBanner(): BaseResponse<ArrayList<HomeSpikeBean>>

    /** 1688 分类列表 */
    @GET("sale/1688/category")
    suspend fun getSearchCategories(): BaseResponse<List<HomeSearchHintBean>>

    @GET("sale/popup/new/special?topOnAppId=YOUR_TOPON_APP_ID")
    suspend fun getSpecialPopup(): BaseResponse<InterceptBean>

    /** 检查后退弹窗 */
    @GET("sale/popup/new/back/check?topOnAppId=YOUR_TOPON_APP_ID")
    suspend fun checkBackPopup(@Query("backType") backType: Int): BaseResponse<BackBean>

    /**
     * Because this is a suspend method returning the body type, a non-2xx response throws
     * HttpException and a network failure throws IOException to the awaiting caller. Neither is
     * returned as a value, and this holds for every method in the interface.
     */
    @GET("sale/crowActivePage/hasBugCrowdGoods")
    suspend fun hasBugCrowdGoods(): BaseResponse<Boolean>

    /** 通过分类id获取拼团列表 */
    @GET("sale/crowActivePage/getProductByCategoryId")
    suspend fun getProductsByCategory(
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int,
            @Query("categoryId") categoryId: String
    ): BaseResponse<CrowActiveRowList>

    /** 拼团轮播数据 */
    @GET("sale/crowActivePage/app/banner")
    suspend fun getCrowBanner(): BaseResponse<HomeCrowBanner>

    /** 获取拼团商品分类列表 */
    @GET("sale/crowActivePage/getProductCategoryList")
    suspend fun getProductCategories(@Query("from") from: String): BaseResponse<ArrayList<HomeCrowActivePageBean>>

    /** 获取超低价商品 */
    @GET("sale/crowActivePage/getLowPriceGoods")
    suspend fun getLowPriceGoods(): BaseResponse<List<CrowActiveListBean>>

    /**
     * Takes no arguments. When the interface comes from ApiClient, the request still passes
     * through SignatureInterceptor and then TokenExpiryInterceptor before it is sent.
     */
    @GET("sale/crowActivePage/getBearGoods")
    suspend fun getBearGoods(): BaseResponse<BearGoodsBean>

    /**
     * Unlike getRecommend, which uses the same sale/v2/portal prefix, this call sends no pageType,
     * so the default from AppConfig plays no part here.
     */
    @GET("sale/v2/portal/top")
    suspend fun getTopData(): BaseResponse<HomeTopDataBean>

    /** 获取拼团tab标签页配置项 */
    @GET("sale/goods/dispose")
    suspend fun homeGoodsTabs(@Query("pageType") pageType: Int = if (AppConfig.isPageTypeOne()) 1 else 0): BaseResponse<ArrayList<HomeGoodsTabsBean>>

    /** 1688 分类名称 */
    @GET("sale/goods/dispose/1688/category")
    suspend fun getCategoryNames(@Query("pageType") pageType: Int): BaseResponse<List<String>>

    /** 权益商品列表 */
    @GET("sale/homepage/rightsgood/list")
    suspend fun homeTopAdv(@Query("pageType") pageType: Int = if (AppConfig.isPageTypeOne()) 1 else 0): BaseResponse<ArrayList<HomeTopAdvBean>>

    /** 双签 */
    @GET("sale/v3/activitytask/doublesign")
    suspend fun doubleSign(): BaseResponse<String>

    /** 0元购商品 */
    @GET("sale/activity/zero/goods/top")
    suspend fun getZeroGoodsTop(@Query("location") location: Int): BaseResponse<ZeroInBean>

    /** 美团商家列表 */
    @POST("sale/meituan/native/shopList")
    suspend fun getMeituanShopList(
            @Body map: ArrayMap<String, Any>
    ): BaseResponse<MeituanListBean>

    /**
     * The Boolean is written with toString, so the query reads needSearchHistory=true or
     * needSearchHistory=false. Because the parameter is non-null, it is always sent.
     */
    @GET("sale/1688/search/suggestion")
    suspend fun getSearchSuggestions(
            @Query("needSearchHistory") needSearchHistory: Boolean
    ): BaseResponse<List<SearchSuggestion>>

    /** 查询搜索商品列表 */
    @GET("sale/1688/product/list")
    suspend fun searchMineGoods(@Query("pageNumber") pageNumber: Int,
                                @Query("pageSize") pageSize: Int,
                                @Query("keyWord") keyWord: String): BaseResponse<List<MineGoodsBean>>

    /** 校验会员 */
    @GET("sale/user/checkvip")
    suspend fun checkVip(): BaseResponse<String>

    /** 弹窗记录校验 */
    @POST("sale/v4/popup/records/check_popup")
    suspend fun checkPopupRecord(@Body map: android.util.ArrayMap<String, String>): BaseResponse<OperateDataBean.DataBean>
    //endregion

    //region /saleluckyapp/…
    /** 获取必中专区商品列表 */
    @GET("saleluckyapp/one/yuan/goods/mustWinGoods/pageList")
    suspend fun getBizhongList(
            @Query("pageNumber") id: Int,
            @Query("pageSize") pageSize: Int,
            @Query("categoryId") categoryId: String,
    ): BaseResponse<BiZhongListBean>

    /**
     * The nullable type argument lets the response's data be absent or null without the declared
     * type promising otherwise, so callers must check it before use.
     */
    @GET("saleluckyapp/one/yuan/goods/category/getHomePageBizhongCategory")
    suspend fun getBizhongTabs(): BaseResponse<BizhongTabBean?>
    //endregion

    //region /sale/crowdWallet/…
    /**分销数据*/
    @GET("sale/crowdWallet/queryDistributeData")
    suspend fun getDistributeData(): BaseResponse<DistributeRedData>

    /**
     * With Any as the type argument, Gson picks the runtime type from the JSON. An object becomes
     * a map, an array a list, a number a Double, and a string or boolean stays as it is.
     */
    @GET("sale/crowdWallet/insertionAmount")
    suspend fun getInsertionAmount(): BaseResponse<Any>

    /** 获取钱包滚动信息 */
    @GET("sale/crowdWallet/sideLink")
    suspend fun getWalletSideLink(): BaseResponse<HomeWalletInfoBean>
    //endregion

    /** 检查弹框 */
    @POST("sale/popup/new/check")
    suspend fun checkAppPopup(@Body map: android.util.ArrayMap<String, String>): BaseResponse<AppDialogBean>

    //region /sale 相关的一些接口，待整理
    /** 福豆信息 */
    @GET("sale/v3/activitytask/signandaccount?toSign=Y")
    suspend fun getGoldBeanAccount(): BaseResponse<GoldBeanAccountBean>

    /** 版本更新 */
    @GET("sale/version")
    suspend fun getUpdateInfo(
            @QueryMap map: android.util.ArrayMap<String, String>
    ): BaseResponse<UpdateInfoBean>
    //endregion
}
