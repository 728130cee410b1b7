/*
 * Collects the app's network endpoints in one singleton: fixed hosts and timing constants, host
 * fields assigned at runtime, builders that join those hosts with H5 route fragments, and Retrofit
 * service interfaces grouped by feature. resolveServerUrl reads the stored server address and
 * falls back to a fixed host. Callers assign serverUrl and orderHostUrl, and every H5 builder
 * reads them at call time, so a builder called before assignment sees the empty default. The
 * interfaces only declare requests: a Retrofit instance built elsewhere supplies the base URL and
 * converters. Several paths splice topOnAppIdQuery in at compile time, so its query string is sent
 * on each of those requests.
 */
package com.zendelia.funlife.net

import android.content.Context
import android.util.ArrayMap

import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BackBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.bean.CategoryBean
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.bean.EarningsDetailBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoldConvertLogBean
import com.zendelia.funlife.bean.GoldDetailListBean
import com.zendelia.funlife.bean.GoldNubBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GoodsListDataBean
import com.zendelia.funlife.bean.GoodsShareTextBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.HomeTopicBean
import com.zendelia.funlife.bean.HomeTopicGoodsBean
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.LotteryOneBean
import com.zendelia.funlife.bean.MallDataBean
import com.zendelia.funlife.bean.MineGoodsBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.OpenIdBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.bean.QuestionsDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.SearchDialogDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.bean.ShareDataBean
import com.zendelia.funlife.bean.SpeedWithdrawBean
import com.zendelia.funlife.bean.SquareHotBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.TaskRewardDataBean
import com.zendelia.funlife.bean.UpdateInfoBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.bean.WithdrawParamDataBean
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.bean.YouzanCookieBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.HomeGoodsListBean
import com.zendelia.funlife.bean.mall.MallBannersBean
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.bean.mall.MallUrlDataBean
import com.zendelia.funlife.bean.onepay.PayUrlBean
import com.zendelia.funlife.bean.seckill.SeckillBean

import app.constants.AppConfig
import dratanex.server.AppPreferences

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * A Kotlin object, so the constants, the mutable host fields and the builders are process-wide
 * singletons shared by every caller. The nested interfaces are referenced as AppUrls.MainApi and
 * so on, and they hold no state of their own. Under Retrofit's URL rules, paths written with a
 * leading slash, such as "/sale/ad/awards", resolve from the host root and drop any path segment
 * of the base URL. Paths without one resolve relative to the base URL's last directory.
 */
object AppUrls {

    // ── 公用 URL ──────────────────────────────────────────────────────────────
    const val lsxbhdUrl            = "https://activity.example/"
    /**
     * This host and the next one pair with the base host above it as a set of three: base, "-test"
     * and "-pre". The channel-web and webview groups below follow the same pattern.
     */
    const val lsxbhdYocUrl         = "https://activity-test.example/"
    const val lsxbhdPreUrl         = "https://activity-pre.example/"
    /**
     * Same three-way split as the group above, for the channel-web host: base, test and pre.
     */
    const val lsxbwtcUrl           = "https://channel-web.example/"
    const val lsxbtestWebviewUrl   = "https://channel-web-test.example/"
    const val lsxbwtcPreUrl        = "https://channel-web-pre.example/"
    /**
     * Webview hosts: base, test and pre. As with the other groups, the host a caller picks decides
     * which environment a page loads from.
     */
    const val webviewUrl           = "https://webview.example/"
    const val lsxbWebviewUrl       = "https://webview-test.example/"
    const val webviewPreUrl        = "https://webview-pre.example/"
    /**
     * A complete page URL whose query already carries the config id, so it is loaded as-is with
     * nothing appended.
     */
    const val kefuChatUrl          = "https://100015.kefu.easemob.com/webim/im.html?configId=YOUR_EASEMOB_CONFIG_ID"
    /**
     * A fixed external order-list page. Its query parameters are part of the constant and are not
     * built from app state.
     */
    const val jdOrderListUrl       = "https://wqs.jd.com/order/orderlist_merge.shtml?tab=1&ptag=7155.1.11&sceneval=2"

    /**
     * Both delays are in seconds and typed Long. As const val, their literal values are inlined
     * into Kotlin callers, so changing one means recompiling those callers.
     */
    const val pollDelaySecs  = 60L
    const val retryDelaySecs = 15L

    /**
     * Read and write timeouts of 30 seconds each. They are typed Long, which matches the
     * Long-plus-TimeUnit form that OkHttp's timeout builders take.
     */
    const val readTimeoutSecs  = 30L
    const val writeTimeoutSecs = 30L

    // ── TopOn AppId ───────────────────────────────────────────────────────────
    const val topOnAppIdQuery = "?topOnAppId=YOUR_TOPON_APP_ID"

    // ── 动态 URL ──────────────────────────────────────────────────────────────
    @JvmField var rootUrl:      String = ""
    @JvmField var serverUrl:    String = ""
    @JvmField var shareUrl:     String = ""
    /**
     * Read only by ordersUrl and orderPayUrl, so order pages can live on a different host from the
     * other H5 pages.
     */
    @JvmField var orderHostUrl: String = ""

    // ── 渠道接口地址 ────────────────────────────────────────────────────────────
    const val channelApiUrl = "https://channel-api.example/"

    /** 服务端地址，读取配置中的 server，为空或出错时使用默认地址 */
    @JvmStatic
    fun resolveServerUrl(context: Context?): String {
        // Returned in two cases: when the lookup yields nothing, and when it throws.
        val fallback = "https://app.example"
        return try {
            // A null context skips the let block, and a null prefs object or a null stored string
            // also falls through to the elvis. Each of these becomes "" and then takes the
            // fallback. A stored value is returned unchanged, with no trimming or slash handling.
            val value = context?.let { AppPreferences.getPrefs(it)?.getString(AppPreferences.KEY_SERVER) } ?: ""
            // ifEmpty tests only for length zero, so a stored value of whitespace alone is
            // returned as the server address rather than replaced.
            value.ifEmpty { fallback }
        } catch (e: Exception) {
            // Any Exception from the preference read is logged and swallowed, so callers always
            // get a non-empty string and never need a try block. Errors that are not Exceptions
            // still propagate.
            e.printStackTrace()
            fallback
        }
    }

    // ── H5 页面 URL ───────────────────────────────────────────────────────────
    fun codeLotteryPayUrl(): String         = "${serverUrl}#/codeLotteryPay"
    fun codeLotteryGoodsUrl(): String       = "${serverUrl}#/customBack/fullscreen/codeLotteryGoods?id="
    fun codeLotteryHomeUrl(): String        = "${serverUrl}#/customBack/fullscreen/codeLotteryHomeV2"
    fun membershipAgreementUrl(): String    = "${serverUrl}/#/agreement/server?treaty=hyxy"
    fun disclaimerUrl(): String             = "${serverUrl}/#/agreement/server?treaty=mzsm"
    /**
     * Each agreement builder differs only in its treaty query value, which the page reads from the
     * fragment. Adding a new agreement page means adding another builder with its own value.
     */
    fun userAgreementUrl(): String          = "${serverUrl}#/agreement/server?treaty=yhxy"
    fun privacyPolicyUrl(): String          = "${serverUrl}#/agreement/server?treaty=yszc"
    fun firstActiveMoreUrl(): String        = "${serverUrl}#/fullscreen/firstActiveMore"
    fun firstOrderBagUrl(): String          = "${serverUrl}#/firstOrderBag"
    fun zeroActivityUrl(): String           = "${serverUrl}#/fullscreen/zeroActivity"
    fun memberCenterUrl(): String           = "${serverUrl}#/fullscreen/memberCenter"
    fun orderAffirmUrl(): String            = "${serverUrl}#/orderAffirm"
    /**
     * Built on orderHostUrl with a "/" before "#", so it never reflects serverUrl. If orderHostUrl
     * is unassigned, the result is just "/#/orders".
     */
    fun ordersUrl(): String                 = "${orderHostUrl}/#/orders"
    fun orderPayUrl(): String               = "${orderHostUrl}/#/orderPay"
    /**
     * The fragment ends in a "customBack" segment rather than starting with "#/customBack". It
     * therefore does not begin with customBackUrl()'s string, unlike the other customBack pages.
     */
    fun lotteryPayResultUrl(): String       = "${serverUrl}#/lotteryPayResult/customBack"
    /**
     * Same slash-before-hash form as the agreement pages above. The treaty value here is a
     * readable word, passed through as written.
     */
    fun privacyCollectListUrl(): String     = "${serverUrl}/#/agreement/server?treaty=PrivacyCollectList"
    fun privacyShareListUrl(): String       = "${serverUrl}/#/agreement/server?treaty=PrivacyShareList"
    fun spikeUrl(): String                  = "${serverUrl}#/spike"
    /**
     * Ends in "?tabName=", so the caller appends the tab name. Any characters that need URL
     * encoding must be encoded by the caller, because nothing here encodes them.
     */
    fun saveMoneyStrategyUrl(): String      = "${serverUrl}#/saveMoneyStrategy?tabName="
    /**
     * The trailing slash lets a caller append a goods id as the next path segment of the fragment,
     * for example tenThousandShareGoodsUrl() + "123".
     */
    fun tenThousandShareGoodsUrl(): String  = "${serverUrl}#/customBack/fullscreen/withoutLogin/tenThousandShareCash/goods/"
    fun tenThousandShareCashUrl(): String   = "${serverUrl}#/customBack/fullscreen/withoutLogin/tenThousandShareCash"
    /**
     * Unlike tenThousandShareGoodsUrl, there is no trailing slash after "goods". A caller
     * appending an id must add the separator itself.
     */
    fun tenThousandContinuationUrl(): String = "${serverUrl}#/customBack/fullscreen/withoutLogin/tenThousandContinuation/goods"
    // BaseWebActivity: the task page (reports task rule 100 on first load), the custom-back pages
    // (back key handled by the page's webViewBack()) and the page whose exit is reported.
    fun taskUrl(): String                   = "${serverUrl}#/task"
    /**
     * This string is a prefix of codeLotteryGoodsUrl, codeLotteryHomeUrl, the three tenThousand
     * builders and superCutPriceUrl. A prefix match on customBackUrl() therefore covers those
     * pages as well.
     */
    fun customBackUrl(): String             = "${serverUrl}#/customBack"
    /**
     * Matched as given, with no query string. Anything a caller appends changes the string that
     * any equality check would compare.
     */
    fun exitReportUrl(): String             = "${serverUrl}#/exitReport"
    /**
     * Super cut-price (超级砍价) list page; callers may append "?categoryId=…&goodsId=…" to open a
     * goods detail. Same customBack/withoutLogin form as tenThousandListByExperience.
     */
    fun superCutPriceUrl(): String          = "${serverUrl}#/customBack/fullscreen/withoutLogin/superCutPrice"


    // ── Retrofit 接口定义 ─────────────────────────────────────────────────────────

    /** 登录相关接口 */
    interface LoginApi {

        /** 短信登录 */
        @POST("sale/login/loginregister/sms/v2")
        fun smsLogin(@Body map: ArrayMap<String, String>): Call<LoginDataBean>

        /** 一键登录 */
        @GET("sale/login/one/click")
        fun oneClickLogin(
            @Query("validToken")    validToken: String,
            @Query("physicsReturn") physicsReturn: Int
        ): Call<LoginDataBean>

        /** 有赞登录 */
        @POST("sale/youzan/login")
        fun youzanLogin(): Call<BaseResponse<YouzanCookieBean>>

        /** 上报应用列表 */
        @PUT("sale/user/bitch/apps")
        fun bindApps(@Body body: RequestBody): Call<BaseResponse<String>>

        /** 发送短信验证码 */
        @POST("sale/login/loginregister/{mobileNo}/sms/sendsmscode")
        fun sendSmsCode(@Path("mobileNo") mobileNo: String): Call<BaseResponse<String>>
    }


    /** 主 API 接口 */
    interface MainApi {

        /** 获取首页 Banner */
        @GET("sale/v3/portal")
        fun getPortalBanners(@QueryMap params: ArrayMap<String, Any>): Call<BannerDataBean>

        /** 检查版本升级 */
        @GET("sale/version")
        fun getAppVersion(@QueryMap params: ArrayMap<String, String>): Call<BaseResponse<UpdateInfoBean>>

        /** 检查 VIP 状态 */
        @GET("sale/user/checkvip")
        fun checkVip(): Call<BaseResponse<String>>

        /** 绑定屏幕 */
        @GET("sale/base/screen/bind")
        fun bindScreen(): Call<BaseResponse<String>>

        /** 提交渠道参数（渠道码与参数随请求头发送） */
        @GET("sale/base/bind/channel")
        fun submitChannel(): Call<BaseResponse<Any?>>

        /** 上传极光推送别名 */
        @POST("sale/v2/jgpush/addUser")
        fun uploadJpushAlias(@Query("alias") alias: String?): Call<BaseResponse<String>>

        /** 获取自营商品（类型1688） */
        @GET("sale/1688/product/list/self")
        fun getSelfProducts(@QueryMap params: ArrayMap<String, Any>): Call<BaseResponse<MutableList<MineGoodsBean>>>

        /** 获取1688商品列表 */
        @GET("sale/1688/product/list")
        fun getProducts1688(@QueryMap params: ArrayMap<String, Any>): Call<BaseResponse<MutableList<MineGoodsBean>>>

        /** 解析包装链接 */
        @GET("sale/wrapper/link")
        fun resolveWrapperLink(@Query("link") link: String?): Call<NoUseDataBean>

        /** 解析淘宝包装链接 */
        @GET("sale/wrapper/taobao/link")
        fun resolveTaobaoLink(@Query("linkUrl") linkUrl: String?): Call<NoUseDataBean>

        /** 获取位置商品扩展 */
        @GET("sale/v2/goods/extension/location2")
        fun getLocationGoods(@QueryMap params: ArrayMap<String, Any>): Call<BaseResponse<List<GoodsDataBean>>>

        /** 根据code获取banner */
        @GET("sale/v3/portal")
        fun getBannerByCode(
            @Query("code") code: String?,
            @Query("pageType") pageType: Int = if (AppConfig.isEnabled) 1 else 0
        ): Call<BaseResponse<List<BannerDataBean.DataBean>>>

        /** 检查返回弹窗 */
        @GET("sale/popup/new/back/check${AppUrls.topOnAppIdQuery}")
        fun checkBackPopup(@Query("backType") backType: Int): Call<BaseResponse<BackBean>>

        /** 上报设备激活 */
        @GET("sale/bury/deviceActivate")
        fun reportDeviceActivate(): Call<BaseResponse<Any>>

        /** 上报OCPA行为 */
        @Headers("header_extend:OCPA")
        @POST(ocpaUserActionPath)
        fun OcpaUserReport(@Body body: RequestBody?): Call<BaseResponse<String>>

        /** 获取首单礼包活动 */
        @GET("sale/firstOrder/firstTimeToApp/v2")
        fun getFirstTimeBag(): Call<FirstOrderBagDataBean>

        /** 获取特色专区商品 */
        @GET("sale/v1/special/goods")
        fun getSpecialGoods(@QueryMap params: ArrayMap<String, Int?>): Call<BaseResponse<HomeTopicGoodsBean?>>

        companion object {
            // Unlike most paths here, it starts with "channel/" rather than "sale/". It is still
            // resolved against whatever base URL the Retrofit instance carries. Its request also
            // carries the fixed "header_extend:OCPA" header.
            const val ocpaUserActionPath = "channel/ocpa/tencent/userActionAdd"
        }
    }

    /** 公共商品接口 */
    interface GoodsApi {

        /** 获取跳转链接 */
        @GET("sale/v2/goods/extension/link")
        fun getGoodsLink(@QueryMap data: ArrayMap<String, Any>): Call<BaseResponse<String>>

        /** 获取商品信息 */
        @GET("sale/v2/goods/extension/obtain")
        fun obtainGoods(@QueryMap data: ArrayMap<String, Any>): Call<BaseResponse<GoodsDataBean>>

        /** 获取商品信息(搜索弹窗用) */
        @GET("sale/v2/goods/extension/obtain")
        fun obtainGoodsDialog(@QueryMap data: ArrayMap<String, Any>): Call<SearchDialogDataBean>

        /** 获取详情页商品信息 */
        @GET("sale/v2/goods/extension/detail")
        fun getGoodsDetail(
            @QueryMap data: ArrayMap<String, Any>
        ): Call<BaseResponse<GoodsDataBean>>

        /** 生成临时商品 */
        @POST("sale/v2/goods/extension/temp")
        fun createTempGoods(@Body data: ArrayMap<String, Any>): Call<BaseResponse<GoodsDataBean>>

        /** 获取淘宝 openid */
        @GET("sale/v2/goods/extension/taobaoopenid")
        fun getTaobaoOpenId(@Query("itemId") itemId: String?): Call<BaseResponse<OpenIdBean>>

        /** 获取搜索词提醒 */
        @GET("sale/v2/goods/extension/words")
        fun getSearchWords(@Query("words") words: String?): Call<BaseResponse<List<String>>>

        /** 获取相似商品 */
        @GET("sale/v2/goods/extension/similar")
        fun getSimilarGoods(
            @Query("itemId") goodsId: String,
            @Query("source") source: Int,
            @Query("goodSign") goodSign: String?
        ): Call<BaseResponse<ArrayList<GoodsDataBean>>>

        /** 游客模式查看商品列表 */
        @GET("sale/v2/goods/extension/guest2")
        fun getGuestGoods(@QueryMap map: ArrayMap<String, Any>): Call<GoodsListDataBean>

        /** 游客模式查看商品列表 (BaseResponse 格式) */
        @GET("sale/v2/goods/extension/guest2")
        fun getGuestGoodsList(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<List<GoodsDataBean>>>

        /** 绑定拼多多授权 */
        @GET("sale/pdd/bind")
        fun bindPdd(@Query("itemId") itemId: String?): Call<BaseResponse<PddAuthBean>>

        /** 获取分享赚文案 */
        @GET("sale/v2/goods/extension/shareEarn")
        fun getShareEarnText(@QueryMap map: HashMap<String, Any>): Call<BaseResponse<GoodsShareTextBean>>

        /** 显示返利红包 */
        @GET("sale/rebate/newShowRedPocket")
        fun newShowRedPocket(@Query("orderNo") orderNo: String?): Call<BaseResponse<RebatePackDataBean?>>

        /** 获取其他返利金额 */
        @GET("sale/rebate/showUserOtherRebateMoney")
        fun showOtherRebateMoney(): Call<BaseResponse<RebatePackDataBean>>

        /** 获取饿了么返利金额 */
        @GET("sale/rebate/showUserElmRebateMoney")
        fun showElmRebateMoney(): Call<BaseResponse<RebatePackDataBean?>>

        /** 取消返利更新 */
        @GET("sale/rebate/cancelupdate")
        fun cancelRebateUpdate(@Query("orderNo") orderNo: String?): Call<BaseResponse<Any>>

        /** 确认返利 */
        @GET("sale/rebate/confirm")
        fun confirmRebate(@Query("requestId") requestId: String?): Call<BaseResponse<Any>>

        /** 关闭详情浮窗 */
        @GET("sale/v2/goods/extension/detailFloatWinClose")
        fun closeDetailFloatWin(): Call<BaseResponse<String>>

        /** 获取虚拟分类 */
        @GET("sale/v2/goods/virtual/list")
        fun getVirtualCategories(): Call<BaseResponse<List<GoodsCategoryDataBean>?>>

        /** 删除搜索历史 */
        @POST("sale/history/deleteGoodsSearchHistory")
        fun deleteSearchHistory(): Call<NoUseDataBean>

        /** 热搜词 */
        @GET("sale/search/hotWord")
        fun getHotSearchWords(): Call<BaseResponse<ArrayList<BannerDataBean.DataBean>>>

        /** 搜索记录 */
        @POST("sale/history/selectByUserId")
        fun selectSearchHistory(): Call<BaseResponse<List<SearchHistoryDataBean>>>

        /** 获取返利订单 */
        @GET("sale/rebate/activityOrder")
        fun getActivityOrders(@QueryMap map: ArrayMap<String, Any>): Call<NoUseDataBean>

        /** 找回返利订单 */
        @GET("sale/rebate/findOrder/v2")
        fun findRebateOrder(@Query("orderNo") orderNo: String?): Call<BaseResponse<String?>>

        /*首次进入app领取订单礼包信息*/
        @GET("sale/firstOrder/firstTimeToApp")
        fun getFirstTimeToApp(): Call<FirstOrderBagDataBean>

    }

    /** 奖励相关接口 */
    interface RewardApi {

        /** 获取金豆明细 */
        @GET("sale/account/gold/bean/recentRecordsByDate")
        fun getGoldDetails(@QueryMap params: ArrayMap<String, Any>): Call<BaseResponse<MutableList<GoldDetailListBean>?>>

        /** 上报广告观看数据（原始 path 带前导斜杠） */
        @POST("/saleluckyapp/user/view/ad")
        fun reportAdView(@Body body: RequestBody?): Call<BaseResponse<String>>

        /** 获取话费增加额度 */
        @GET("/sale/phone/increaseamount")
        fun getPhoneIncreaseAmount(): Call<BaseResponse<String>>

        /** 获取金豆比例配置 */
        @GET("sale/account/gold/bean/rate")
        fun getGoldBeanRate(): Call<BaseResponse<String?>>

        /** 提交广告奖励 */
        @POST("/sale/ad/awards")
        fun submitAdAwards(@Body map: ArrayMap<String, String?>): Call<BaseResponse<String>>

        /** 检查任务奖励 */
        @GET("sale/v3/activitytask/checktask")
        fun checkTask(@QueryMap params: ArrayMap<String, Any>): Call<TaskRewardDataBean>

        /** 获取看广告转盘 */
        @GET("/sale/activity/turn/table/towatchad")
        fun getWatchAdLottery(@Query("value") value: String?): Call<BaseResponse<LotteryOneBean>>

        /** 获取金豆兑换记录 */
        @GET("sale/account/gold/bean/exchangeRecords")
        fun getExchangeRecords(@QueryMap params: ArrayMap<String, Any>): Call<BaseResponse<List<GoldConvertLogBean>>>

        /** 获取分享配置 */
        @GET("sale/v2/activitytask/shareconfig")
        fun getShareConfig(): Call<ShareDataBean>

        /** 获取金豆账户信息 */
        @GET("sale/gold/bean/account")
        fun getGoldBeanAccount(): Call<BaseResponse<GoldNubBean?>>

        /** 转动抽奖转盘（原始 path 带前导斜杠） */
        @GET("/sale/activity/turn/table/toluckydraw")
        fun drawLottery(@Query("value") value: String?): Call<BaseResponse<LotteryOneBean>>

        /** 执行任务 */
        @GET("sale/v3/activitytask/dotask")
        fun doTask(@QueryMap params: ArrayMap<String, Any>): Call<TaskConfigDataBean>

        /** 专属转盘（原始 path 带前导斜杠） */
        @GET("/sale/activity/turn/table/tospecial")
        fun getSpecialTurnTable(): Call<BaseResponse<String>>

        /** 金豆兑换 */
        @POST("sale/goldbeanrecord/toexchange/v3")
        fun exchangeGoldBean(): Call<BaseResponse<String?>>

        /** 提交无登录广告奖励 */
        @POST("/sale/ad/awards/nologin")
        fun submitAdAwardsNoLogin(@Body map: ArrayMap<String, String?>): Call<BaseResponse<String>>

        /** 提交匿名广告奖励 */
        @POST("/sale/ad/anonymous/awards")
        fun submitAnonymousAdAwards(@Body map: ArrayMap<String, String?>): Call<BaseResponse<String>>

        /** 获取广告码位 */
        @GET("/sale/v3/activitytask/codeseat${AppUrls.topOnAppIdQuery}")
        fun getCodeSeat(@Query("activity") activity: String?): Call<BaseResponse<AdvertCodeBean>>
    }

    /** 提现相关接口 */
    interface WithdrawApi {
        /**
         * Withdrawal FAQ list. The result is wrapped in BaseResponse, while getWithdrawParam and
         * getWithdrawList below return their beans directly, so callers unwrap the two kinds
         * differently.
         */
        @GET("sale/common_problem/get_list")
        fun getQuestions(): Call<BaseResponse<List<QuestionsDataBean>>>

        /**
         * Takes no arguments. Any per-user scoping has to come from headers added outside this
         * interface.
         */
        @GET("sale/withdrawmanager/param")
        fun getWithdrawParam(): Call<WithdrawParamDataBean>

        @GET("sale/withdrawmanager/list")
        fun getWithdrawList(@Query("withdrawType") withdrawType: String?): Call<WithdrawAmountDataBean>

        /**
         * The map becomes the JSON (or other) body through the Retrofit instance's converter.
         * Values are typed Any, so each value's runtime type decides how it is serialized.
         */
        @POST("sale/activity/withdraw/doNow")
        fun doWithdraw(@Body body: ArrayMap<String, Any>): Call<BaseResponse<String>>

        /**
         * Query values are restricted to Int, so only numeric parameters fit. Both the list and
         * BaseResponse's payload may be null, and callers must handle a null list as well as an
         * empty one.
         */
        @GET("sale/activity/withdraw/listRecord")
        fun getWithdrawRecords(@QueryMap map: ArrayMap<String, Int>): Call<BaseResponse<MutableList<WithdrawalRecordDataBean>?>>

        /**
         * The Kotlin parameter is withdrawId, but the server receives the annotation's key
         * "withDrawId". Only the annotation string matters on the wire.
         */
        @GET("sale/withdraw/detail")
        fun getWithdrawDetail(@Query("withDrawId") withdrawId: String?): Call<BaseResponse<WithdrawDetialDataBean>>

        /**
         * Rebate earnings list, version two path, with a free-form query map. The result type is
         * EarningsDataBean, not a list.
         */
        @GET("sale/rebate/list/v2")
        fun getEarningsList(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<EarningsDataBean>>

        /**
         * User profile fetched through this interface. It takes no parameters, so identity comes
         * from request headers applied elsewhere.
         */
        @GET("sale/user")
        fun getUserInfo(): Call<BaseResponse<UserDataBean>>

        /**
         * Returns NoUseDataBean directly rather than BaseResponse, so the caller reads status from
         * that bean. The body map is restricted to String values.
         */
        @POST("sale/withdraw/bind")
        fun bindWithdraw(@Body map: ArrayMap<String, String>): Call<NoUseDataBean>

        /**
         * Both the list and each element are nullable, so callers must tolerate a null list and
         * null entries within a non-null one.
         */
        @GET("sale/activity/present/couponReceiveList")
        fun getCouponReceiveList(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<List<PhoneBillBean?>?>>

        /**
         * The path already holds "?topOnAppId=…". Retrofit keeps a query string written in the
         * relative URL, and with no extra parameters nothing else is appended.
         */
        @GET("sale/activity/user/cash/out/amount${AppUrls.topOnAppIdQuery}")
        fun getCashOutAmount(): Call<BaseResponse<CashRewardBean>>

        /**
         * Uses the "saleluckyapp" prefix without a leading slash, so it resolves relative to the
         * base URL like the "sale/" paths. pageNumber and pageSize are non-null Int and are always
         * sent.
         */
        @GET("saleluckyapp/preset/pub")
        fun getSquareHot(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): Call<BaseResponse<SquareHotBean>>

        /**
         * Both parameters are nullable. Either one is dropped from the query when null, so the
         * server may receive only one of them or neither.
         */
        @GET("sale/activity/present/couponGoodsLink")
        fun getCouponGoodsLink(@Query("itemId") itemId: String?, @Query("couponId") couponId: String?): Call<BaseResponse<String>>

        /**
         * Takes any MutableMap rather than ArrayMap, so a HashMap or mutableMapOf result can be
         * passed as-is.
         */
        @GET("sale/activity/present/couponGoods")
        fun getCouponGoods(@QueryMap map: MutableMap<String, Any>): Call<BaseResponse<List<PhoneBillGoodsBean>>>

        /**
         * Retrofit appends physicsReturn after the path's own query, giving
         * "…/cash/out/page?topOnAppId=…&physicsReturn=1" for an argument of 1. The same parameter
         * name appears on LoginApi.oneClickLogin.
         */
        @GET("sale/activity/user/cash/out/page${AppUrls.topOnAppIdQuery}")
        fun getCashOutPage(@Query("physicsReturn") physicsReturn: Int): Call<BaseResponse<SpeedWithdrawBean>>

        /**
         * Version-two withdrawal apply, distinct from doWithdraw above. Its result is
         * NoUseDataBean rather than BaseResponse<String>, so success is read differently.
         */
        @POST("sale/withdraw/apply/v2")
        fun applyWithdraw(@Body map: ArrayMap<String, Any>): Call<NoUseDataBean>

        /**
         * Same result type and Int-only query as getWithdrawRecords but a different path. A caller
         * chooses between the two by endpoint, not by type.
         */
        @GET("sale/withdraw/v2")
        fun getWithdrawHistory(@QueryMap params: ArrayMap<String, Int>): Call<BaseResponse<MutableList<WithdrawalRecordDataBean>?>>

        /**
         * Account income detail list. Parameters go through a free-form map, and the result is a
         * single EarningsDetailBean.
         */
        @GET("sale/account/incoming/detaillist")
        fun getIncomingDetails(@QueryMap params: ArrayMap<String, Any>): Call<BaseResponse<EarningsDetailBean>>
    }

    /** 商城接口 */
    interface MallSearchApi {

        /** 获取全部商场列表 */
        @GET("sale/shopmalls/all?mallType=1")
        fun getAllMalls(): Call<MallDataBean>

        /** 商场内商品搜索 */
        @GET("sale/shopmalls/search")
        fun searchMallGoods(
            @QueryMap data: ArrayMap<String, Any>
        ): Call<BaseResponse<ArrayList<GoodsDataBean>>>
    }

    /** 弹窗相关接口 */
    interface PopupApi {
        /** 检查新弹窗 */
        @POST("sale/popup/new/check")
        fun checkNewPopup(@Body params: Map<String, String?>): Call<BaseResponse<AppDialogBean>>

        /** 检查运营弹窗 */
        @POST("sale/v4/popup/records/check_popup")
        fun checkPopupRecords(@Body body: ArrayMap<String, String>): Call<BaseResponse<OperateDataBean.DataBean?>>

        /** 获取0元购活动商品 */
        @GET("sale/activity/zero/goods/choose")
        fun getZeroActivityGoods(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<List<GoodsDataBean>>>

        /** 获取返利专项 */
        @GET("sale/goods/dispose/rebateSpecial")
        fun getRebateSpecialGoods(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<HomeGoodsListBean>>

        /** 判断淘宝是否绑定(授权) */
        @GET("sale/tb/relation/v2")
        fun getTaobaoRelation(@Query("taobaoToken") token: String?): Call<BaseResponse<String>>

    }

    /** 秒杀接口 */
    interface SeckillApi {
        /** 预约秒杀 */
        @GET("seckill/grab/appoint/v3")
        fun appointSeckill(@Query("seckillId") seckillId: Int): Call<BaseResponse<SeckillBean>>
        /** 获取抢购token */
        @GET("seckill/grap/token")
        fun getGrabToken(@Query("seckillId") seckillId: Int): Call<NoUseDataBean>
        /** 执行抢购 */
        @POST("seckill/grab/kill")
        fun grabKill(@Body params: ArrayMap<String, Any>): Call<NoUseDataBean>
        /** 秒杀视频回调 */
        @GET("seckill/grab/video/callback")
        fun seckillVideoCallback(@Query("seckillId") seckillId: Int): Call<BaseResponse<SeckillBean>>
        /** 获取抢购成功用户列表 */
        @GET("seckill/grab/userlist")
        fun getGrabUserList(@Query("seckillId") seckillId: Int): Call<BaseResponse<GrabUserListDataBean>>
        /** 生成支付链接 */
        @POST("/saleluckyapp/scheme")
        fun createScheme(@Body map: ArrayMap<String, Any>): Call<BaseResponse<PayUrlBean>>
        /** 查询支付链接 */
        @GET("/saleluckyapp/scheme/query")
        fun getPayScheme(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<PayUrlBean>>
        /** 获取秒杀专属广告位 */
        @GET("sale/seckill/user/video/codeSeatNum${AppUrls.topOnAppIdQuery}")
        fun getSeckillCodeSeat(): Call<BaseResponse<AdvertCodeBean>>
    }

    /** 埋点上报接口 */
    interface BuryApi {
        /** 上报登录事件 */
        @POST("sale/login/event")
        fun reportLoginEvent(@Body params: ArrayMap<String, Any>): Call<Any>
        /** 引导登录弹窗统计 */
        @GET("sale/popup/guide/login/count")
        fun getGuideLoginCount(@Query("behavior") behavior: String?): Call<BaseResponse<String>>
        /** 闪电登录页访问统计 */
        @GET("sale/count/flash/mobile/login/visit")
        fun getFlashLoginVisit(): Call<BaseResponse<String>>
        /** 授权统计 */
        @GET("sale/count/authorizations/stub")
        fun getAuthorizationsStub(@Query("behavior") behavior: String?): Call<BaseResponse<String>>
        /** 弹窗埋点 */
        @GET("sale/count/point/popupnew")
        fun reportPopupNew(@Query("behavior") behavior: String, @Query("popupId") popupId: String?): Call<BaseResponse<Any>>
        /** 插屏埋点 */
        @GET("sale/count/point/insertion/screen")
        fun insertScreenPoint(@Query("behavior") behavior: String, @Query("scene") scene: Int): Call<BaseResponse<Any>>
        /** DSP 埋点 */
        @GET("sale/count/point/dsp/bury")
        fun reportDspBury(@Query("behavior") behavior: String, @Query("supplierId") supplierId: Long): Call<BaseResponse<Any>>
        /** 返回引导统计 */
        @GET("sale/count/return/guidance")
        fun getReturnGuidance(@Query("behavior") behavior: String?): Call<BaseResponse<String>>
        /** 首单统计 */
        @GET("sale/firstOrder/count")
        fun getFirstOrderCount(@Query("recordType") recordType: Int): Call<BaseResponse<Any>>
        /** Banner 统计 */
        @GET("sale/count/point/banner/new")
        fun reportBannerPoint(@Query("behavior") behavior: String, @Query("bannerIdS") bannerIdS: String): Call<BaseResponse<Any>>
        /** 首页权益商品统计 */
        @GET("sale/homepage/rightsgood/event")
        fun reportRightsGoodsEvent(@QueryMap map: ArrayMap<String, Integer>): Call<BaseResponse<String>>
        /** 0元购专项统计 */
        @GET("sale/zeroCount/count")
        fun reportZeroCount(@Query("recordType") recordType: Int, @Query("location") location: Int): Call<BaseResponse<Any>>
        /** 红包埋点 */
        @GET("sale/count/point/redpacket/bury")
        fun reportRedpacketBury(@Query("behavior") behavior: String): Call<BaseResponse<Any>>
        /** 红包点击下载统计 */
        @GET("sale/activity/events/red/envelope/click/download")
        fun clickRedEnvelopeDownload(@Query("id") id: String?): Call<BaseResponse<String>>
        /** 一元购统计 */
        @GET("sale/count/point/one/buy")
        fun getOneBuyPoint(@Query("behavior") behavior: String?): Call<BaseResponse<String>>
        /** 商品记录上报 */
        @GET("sale/goodsrecord/record")
        fun reportGoodsRecord(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<Any>>
        /** 激励场景统计 */
        @GET("sale/count/point/motivational/scene")
        fun reportMotivationalScene(@Query("behavior") behavior: String, @Query("scenes") scenes: Int): Call<BaseResponse<String>>
        /** 首页日志 */
        @GET("sale/log/home")
        fun logHome(): Call<BaseResponse<Any>>
        /** 搜索统计 */
        @GET("sale/v2/goods/extension/search/count")
        fun getSearchCount(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<String>>
        /** 专项统计 */
        @GET("sale/count/special")
        fun getSpecialCount(): Call<BaseResponse<String>>
        /** 广告统计 */
        @POST("sale/count/point/advertising")
        fun reportAdvertising(@Body body: RequestBody?): Call<BaseResponse<String>>
        /** 用户事件 */
        @GET("sale/userevent")
        fun reportUserEvent(@QueryMap params: ArrayMap<String, String>): Call<BaseResponse<Any>>
        /** 商品分享上报 */
        @GET("sale/count/goods/share")
        fun reportGoodsShare(@Query("behavior") behavior: String?, @Query("goodsSource") goodsSource: Int): Call<BaseResponse<String>>
        /** 返回弹窗无效统计 */
        @GET("sale/popup/back/invalid/count")
        fun getBackInvalidCount(@Query("behavior") behavior: String?): Call<BaseResponse<String>>
        /** 打开页面上报 */
        @GET("sale/bury/open/page")
        fun reportOpenPage(@QueryMap params: ArrayMap<String, String>): Call<BaseResponse<Any>>
        /** VIP 订单统计 */
        @GET("sale/count/point/viporde")
        fun reportViporde(@Query("behavior") behavior: String, @Query("scenes") scenes: Int): Call<BaseResponse<Any>>
        /** 用户商品事件 */
        @GET("sale/userGoodsEvent")
        fun reportUserGoodsEvent(@Query("goodsId") goodsId: String?): Call<BaseResponse<Any>>
        /** 分类统计 */
        @POST("sale/goods/category/count")
        fun reportGoodsCategory(@Body params: ArrayMap<String, Any>): Call<BaseResponse<String>>
        /** 美团本地统计 */
        @GET("sale/count/point/meituanLocal")
        fun reportMeituanLocal(@Query("behavior") behavior: String): Call<BaseResponse<Any>>
        /** H5 链接统计 */
        @GET("sale/count/point/hfive/link")
        fun reportHfiveLink(@Query("behavior") behavior: String): Call<BaseResponse<Any>>
        /** 点击红包统计 */
        @GET("sale/click/red/envelopes")
        fun clickRedEnvelopes(): Call<BaseResponse<String>>
        /** Banner 埋点 */
        @GET("sale/bury/banner")
        fun reportBannerBury(@QueryMap params: ArrayMap<String, Any>): Call<BaseResponse<Any>>
        /** H5 链接统计（未登录） */
        @GET("sale/count/point/hfive/link/noLogin")
        fun reportHfiveNoLogin(@Query("behavior") behavior: String): Call<BaseResponse<Any>>
        /** 秒杀事件统计 */
        @GET("sale/event/seckill")
        fun reportSeckillEvent(@Query("behavior") behavior: String?): Call<BaseResponse<String>>
        /** 底部引导埋点 */
        @GET("sale/bury/bottom/guide")
        fun reportBottomGuide(@Query("behavior") behavior: String?): Call<BaseResponse<Any>>
        /** 提现统计 */
        @GET("sale/count/user/cash/out")
        fun reportCashOut(@Query("behavior") behavior: String?): Call<BaseResponse<String>>
        /** 弹窗次数上报 */
        @POST("sale/v2/event/popup_count")
        fun reportPopupCount(@Body params: ArrayMap<String, Any>): Call<BaseResponse<Any>>
        /** 商品详情埋点 */
        @GET("sale/bury/product/detail")
        fun reportProductDetail(@Query("behavior") behavior: String?, @Query("platform") platform: String?): Call<BaseResponse<Any>>
        /** 0元购活动埋点 */
        @GET("sale/bury/zero/activity")
        fun reportZeroActivity(@QueryMap params: ArrayMap<String, String>): Call<BaseResponse<Any>>
        /** 返利商城统计 */
        @GET("sale/count/rebate/mall/stub")
        fun getRebateMallStub(@Query("behavior") behavior: String?): Call<BaseResponse<String>>
        /** 人群搜索统计 */
        @GET("sale/count/point/crowd/search")
        fun reportCrowdSearch(@Query("behavior") behavior: String): Call<BaseResponse<Any>>
    }

    /** 首页专题与商城商品接口 */
    interface HomeGoodsApi {
        /** 获取专题配置 */
        @GET("sale/v1/special/config")
        fun getSpecialConfig(): Call<BaseResponse<HomeTopicBean>>

        /** 获取商场 Banner */
        @GET("sale/shopmalls/bannerlist?codes=top_banner&codes=home&codes=bottom_banner&codes=activity_advert_banner")
        fun getMallBanners(@Query("mallId") mallId: Int): Call<BaseResponse<MallBannersBean>>

        /** 获取 Banner 跳转链接 */
        @GET("sale/v2/goods/extension/banner/link")
        fun getBannerLink(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<MallUrlDataBean?>>

        /** 获取品牌专题商品 */
        @GET("sale/v1/special/goods")
        fun getBrandGoodsList(@QueryMap map: ArrayMap<String, Any?>): Call<BaseResponse<List<BrandGoodsListBean?>?>>

        /** 获取拼多多商品 */
        @GET("sale/pdd/goods/list")
        fun getPddGoods(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<MutableList<GoodsDataBean>>>

        /** 获取商场商品 */
        @GET("sale/shopmalls/goods2")
        fun getMallGoods(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<MutableList<GoodsDataBean>>>

        /** 获取淘宝客商品 */
        @GET("sale/v2/goods/extension/tbk/list")
        fun getTbkGoods(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<MutableList<GoodsDataBean>>>

        /** 获取全部商场分类 */
        @GET("sale/shopmalls/listAll")
        fun getMallCategories(): Call<BaseResponse<List<MallCategoryBean>>>

        /** 获取商品列表 */
        @GET("sale/v2/goods/extension/list2")
        fun getGoodsList(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<List<GoodsDataBean>>>

        /** 获取单个品牌商品 */
        @GET("sale/v1/special/findBrandSingle")
        fun getBrandSingle(@QueryMap map: ArrayMap<String, Any?>): Call<BaseResponse<BrandGoodsListBean?>>

        /** 获取 jazz 商品列表 */
        @GET("sale/v2/goods/extension/jazz/list")
        fun getJazzGoods(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<List<GoodsDataBean>>>

        /** 获取子分类 */
        @GET("sale/v2/goods/category/children")
        fun getCategoryChildren(
            @Query("parentId") parentId: Int,
            @Query("mallId") mallId: Int,
            @Query("isMall") isMall: Int
        ): Call<CategoryDataBean>

        /** 获取专题分类 */
        @GET("sale/v1/special/category")
        fun getSpecialCategories(@Query("code") code: String?): Call<BaseResponse<List<CategoryBean>?>>
    }

    // ── 码位 API ─────────────────────────────────────────────────────────────────
    /** 弹窗码位广告位 API */
    interface PopupCodeSeatApi {

        /** 获取应用弹窗广告位
         *  GET sale/popup/appCodeSeat?topOnAppId=YYY&adType=XX
         */
        @GET("sale/popup/appCodeSeat${AppUrls.topOnAppIdQuery}")
        fun getAppCodeSeat(@Query("adType") adType: Int): Call<BaseResponse<AdvertCodeBean>>

        /** 获取钱包码位广告位
         *  GET sale/crowdWallet/codeSeat?topOnAppId=YYY&deviceId=XXX
         */
        @GET("sale/crowdWallet/codeSeat${AppUrls.topOnAppIdQuery}")
        fun getCrowdWalletCodeSeat(@Query("deviceId") deviceId: String): Call<BaseResponse<AdvertCodeBean?>>
    }

    interface WxAuthApi {
        /** 发起认证请求 POST */
        @Headers("header_extend:auth_wx")
        @POST
        fun postWxAuth(
            @Url url: String?,
            @Body body: RequestBody?
        ): Call<ResponseBody>

        /** GET 请求 */
        @Headers("header_extend:auth_wx")
        @GET
        fun get(@Url url: String?): Call<ResponseBody>

        /** GET 请求（timestamp/postid 为路径参数，由调用方传入） */
        @Headers("header_extend:auth_wx")
        @GET
        fun fetchWithTimestamp(@Url url: String?, @retrofit2.http.Path("timestamp") timestamp: Long, @retrofit2.http.Path("postid") postid: String): Call<ResponseBody>
    }
}
