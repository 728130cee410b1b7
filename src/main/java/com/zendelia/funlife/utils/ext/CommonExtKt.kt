/*
 * Shared top-level helpers for the app's screens: server calls that load user flags, report ad
 * events and fetch ad slots, Alipay auth and pay wrappers, view animations, gradient text, URL
 * builders, and small formatting and navigation helpers. Several functions write file-level
 * variables (userType, userTypeFlag, backType, advert, popupList) that other code reads later, so
 * those values are only current after loadUserTypeThen has succeeded. Network helpers go through
 * RetrofitProvider and ApiCallback, and many of them ignore errors. Ad helpers fetch an
 * AdvertCodeBean first and then pick a manager by its adId. The Alipay helpers and the countdown
 * run their work on RxJava background schedulers and deliver results on the main thread.
 */
@file:JvmName("CommonExtKt")

package com.zendelia.funlife.utils.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.anythink.core.api.ATAdInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.AliPay
import com.zendelia.funlife.bean.BackBean
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.MineGoodsBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.activity.web.TransparentWebActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.fragment.mine.SpeedWithdrawalFragment
import com.zendelia.funlife.utils.advert.BaseAdManager
import com.zendelia.funlife.utils.advert.TopOnRewardVideoAd
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.advert.tableplaque.BaseTablePlaqueManager
import com.zendelia.funlife.utils.advert.tableplaque.TablePlaqueBean
import com.zendelia.funlife.utils.advert.tableplaque.TablePlaqueConfig
import com.zendelia.funlife.utils.advert.tableplaque.TopOnTablePlaqueManager
import com.youth.banner.Banner
import com.youth.banner.transformer.ScaleInTransformer
import app.constants.AppConfig
import app.constants.AppState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.math.BigDecimal
import java.net.URL
import java.util.concurrent.TimeUnit
import app.melrano.InstallConfig
import org.greenrobot.eventbus.EventBus
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import app.util.ApiCallback
import app.util.AppInfo
import app.util.DisplayUtils
import app.util.ToastUtil
import app.util.UserSession
import app.util.WebViewHelper
import androidx.lifecycle.LifecycleOwner

/**
 * The anonymous TypeToken subclass keeps the reified T in its superclass signature, so the full
 * generic type, such as MutableMap<String, Any?>, survives erasure and can be handed to Gson.
 */
inline fun <reified T> getGenericType() = object : TypeToken<T>() {}.type

/**
 * Serializes the receiver to JSON and parses it back as a string-keyed map, so the map holds the
 * receiver's JSON fields and not its Kotlin properties directly.
 */
fun Any.toMap() = GsonUtils.fromJson<Any>(GsonUtils.toJson(this), mapType()) as MutableMap<String, Any?>

fun mapType(): Type = getGenericType<MutableMap<String, Any?>>()

/**
 * Ad slot from the last successful checkBackPopup response. It stays null until loadUserTypeThen
 * succeeds.
 */
var advert: AdvertCodeBean? = null

var backType: String = "0"

/**
 * 10 is the value used when the server sends no userType, and userTypeFlag is derived from it.
 */
var userType = 10

//需要设置userType 不为 10
var userTypeFlag = false

/**
 * Sends 0 when BaseApplication.withdrawQuota is set and 1 otherwise. On success it stores the
 * response in the file-level variables before calling success, so the callback sees fresh values.
 * On any error only failed runs and the earlier values stay. The context parameter is not read.
 */
fun loadUserTypeThen(context: Activity, success: () -> Unit, failed: () -> Unit) {
    RetrofitProvider.retrofit.create(AppUrls.MainApi::class.java).checkBackPopup(if (BaseApplication.withdrawQuota) 0 else 1).enqueue(object :
        ApiCallback<BackBean>() {
        override fun onSuccess(bean: BackBean?) {
            userType = bean?.userType ?: 10
            userTypeFlag = userType != 10
            // A null bean or null backType becomes the string "null" here, not "0".
            backType = bean?.backType.toString()
            advert = bean?.appCodeSeat
            success.invoke()
        }

        override fun onError(code: Int, message: String?, detail: String?) {
            failed.invoke()
        }

    })
}

// 渐变文字：按文字宽度（或行高）设置起止渐变色
fun TextView.setGradientStyle(
    gravity: Int = 0,
    startColor: String = "#FE9B5D",
    endColor: String = "#F90A5A"
) {
    // Only the measuring and the color parsing run inside this try. A bad color string throws
    // IllegalArgumentException, which is printed, and no shader is set. The posted block runs
    // after layout, outside the try.
    try {
        // 1. 自动计算 Text 的渐变范围
        val contentWidth = this.paint.measureText(this.text.toString())
        val textSize = this.paint.textSize
        val startColor = Color.parseColor(startColor)
        val endColor = Color.parseColor(endColor)
        // Posting defers the shader until the view has its width, height and lineCount. gravity
        // must be 0 to 3 because it indexes the four-element compoundDrawablesRelative array, and
        // any value other than 0 selects the vertical branch.
        this.post {
            // 2. 布局完成后设置渐变
            // 文字到 drawable 的间距 + drawable 的宽度
            val padding =
                this.compoundDrawablePadding + (this.compoundDrawablesRelative[gravity]?.intrinsicWidth ?: 0)
            val shader = if (gravity == 0) {
                // 水平渐变
                val startX = (this.width - contentWidth) / 2 + padding
                LinearGradient(
                    startX + 0, 0f,
                    startX + contentWidth, 0f,
                    startColor, endColor, Shader.TileMode.CLAMP
                )
            } else {
                // 垂直渐变
                val numLines = this.lineCount // 获取 TextView 的实际行数
                // The height is estimated as text size times line count. For example, 40px text on
                // 2 lines in a 200px view gives startY 60 and endY 140.
                val contentHeight = textSize * numLines // 计算整体文本的垂直高度
                val startY = (this.height - contentHeight) / 2 + padding
                LinearGradient(
                    0f, startY + 0,
                    0f, startY + contentHeight,
                    startColor, endColor, Shader.TileMode.CLAMP
                )
            }
            this.paint.shader = shader
            this.invalidate()
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * Same layout math as the String overload, but it takes several colors spaced evenly, because
 * positions is null. The LongArray LinearGradient constructor needs API 29. Values from
 * parseColorToLong fit this parameter.
 */
@RequiresApi(Build.VERSION_CODES.Q)
fun TextView.setGradientStyle(
    gravity: Int = 0,
    colors: LongArray,
) {
    try {
        // 1. 自动计算 Text 的渐变范围
        val contentWidth = this.paint.measureText(this.text.toString())
        val textSize = this.paint.textSize
        this.post {
            // 2. 布局完成后设置渐变
            // 文字到 drawable 的间距 + drawable 的宽度
            val padding =
                this.compoundDrawablePadding + (this.compoundDrawablesRelative[gravity]?.intrinsicWidth ?: 0)
            val shader = if (gravity == 0) {
                // 水平渐变
                val startX = (this.width - contentWidth) / 2 + padding
                LinearGradient(
                    startX + 0, 0f,
                    startX + contentWidth, 0f,
                    colors, null, Shader.TileMode.CLAMP
                )
            } else {
                // 垂直渐变
                val numLines = this.lineCount // 获取 TextView 的实际行数
                val contentHeight = textSize * numLines // 计算整体文本的垂直高度
                val startY = (this.height - contentHeight) / 2 + padding
                LinearGradient(
                    0f, startY + 0,
                    0f, startY + contentHeight,
                    colors, null, Shader.TileMode.CLAMP
                )
            }
            this.paint.shader = shader
            this.invalidate()
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * 检查 View 是否至少一半可见
 * 逻辑：判断 View 在屏幕上的可见高度是否不少于其高度的一半
 */
fun View.isHalfVisible(): Boolean {
    // 检查基本可见性
    if (this.visibility != View.VISIBLE) return false

    // 可见高度需不少于 View 高度的一半
    val totalHeight = this.height * 50 / 100
    // getGlobalVisibleRect returns false when no part of the view is on screen, and the && then
    // skips the height test.
    val totalRect = Rect()

    // The threshold uses integer division. For example, height 101 gives 50, so a visible strip of
    // 50px counts as half visible.
    return this.getGlobalVisibleRect(totalRect) && totalRect.height() >= totalHeight
}

/**
 * View 至少一半可见时执行 visibleFun
 */
fun runIfHalfVisible(childView: View, visibleFun: () -> Unit) {
    if (childView.isHalfVisible()) {
        visibleFun()
    }
}

//向服务器上报广告收益
fun reportAdCount(codeSeat: String?, showAdScene: Int?, jsonParam: String?) {
    // Fire-and-forget report: both callbacks are empty, so a failed report is neither retried nor
    // surfaced. A null scene or extra is sent as the text "null".
    val params = ArrayMap<String, String?>()
    params["codeSeatNum"] = codeSeat
    params["scene"] = showAdScene.toString()
    params["extra"] = jsonParam.toString()
    // doubleVideoCount is added only when the fragment's counter is nonzero, so a count of 0 is
    // omitted instead of being sent.
    if (SpeedWithdrawalFragment.watchCount != 0) {
        params["doubleVideoCount"] = SpeedWithdrawalFragment.watchCount.toString()
    }
    RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).submitAdAwards(params).enqueue(object :
        ApiCallback<String>() {
        override fun onSuccess(bean: String?) {
        }

        override fun onError(code: Int, message: String?, detail: String?) {
        }
    })
}

//向服务器上报广告收益
fun reportAdPatch(codeSeat: String?, showAdScene: Int?, jsonParam: String?) {
    // Same parameters as reportAdCount but posted to the anonymous endpoint, without
    // doubleVideoCount. Results are ignored.
    val params = ArrayMap<String, String?>()
    params["codeSeatNum"] = codeSeat
    params["scene"] = showAdScene.toString()
    params["extra"] = jsonParam.toString()

    RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).submitAnonymousAdAwards(params).enqueue(object : ApiCallback<String>() {
        override fun onSuccess(bean: String?) {
        }

        override fun onError(code: Int, message: String?, detail: String?) {
        }
    })
}

//向服务器上报广告收益
fun reportAdPost(codeSeat: String?, showAdScene: Int?, jsonParam: String?) {
    // Same parameters as reportAdPatch, sent to the no-login endpoint. Results are ignored.
    val params = ArrayMap<String, String?>()
    params["codeSeatNum"] = codeSeat
    params["scene"] = showAdScene.toString()
    params["extra"] = jsonParam.toString()
    RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java).submitAdAwardsNoLogin(params).enqueue(object :
        ApiCallback<String>() {
        override fun onSuccess(bean: String?) {
        }

        override fun onError(code: Int, message: String?, detail: String?) {
        }
    })
}

//调用第三方授权登录
fun authAlipay(
    orderInfo: String,
    success: (String) -> Unit,
    error: (String) -> Unit
) {
    // authV2 blocks, so it runs on the io scheduler inside the Flowable. The emitter sends one
    // result and never completes, so onComplete is not reached. It uses the current top activity,
    // not a passed one.
    val alipay = Flowable.create<Map<String, String>>({ e ->
        val authTask = AuthTask(ActivityUtils.getTopActivity())
        val result = authTask.authV2(orderInfo, true)
        e.onNext(result)
    }, BackpressureStrategy.BUFFER)

    alipay.subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Subscriber<Map<String, String>> {
            override fun onSubscribe(s: Subscription?) {
                // Requests an unbounded amount so the single emitted result is delivered at once.
                s?.request(Long.MAX_VALUE)
            }

            override fun onNext(t: Map<String, String>) {
                // 授权结果含授权码，只记录状态
                Log.d("payResult", t["resultStatus"].toString())
                // Only resultStatus is logged. The whole result map is then serialized with
                // fastjson and handed to success.
                val jsonString = JSON.toJSONString(t)
                success(jsonString)
            }

            override fun onError(t: Throwable?) {
                error("error")
            }

            override fun onComplete() {
            }
        })
}

//调用第三方支付
fun payWithAlipay(
    activity: Activity?,
    orderInfo: String,
    success: (String) -> Unit,
    cancel: () -> Unit,
    error: (String) -> Unit
) {
    // payV2 blocks, so it runs off the main thread. An exception thrown inside reaches onError,
    // and the caller then gets error("error") instead of a status code.
    val alipay = Flowable.create<Map<String, String>>({ e ->
        val payTask = PayTask(activity)
        val result = payTask.payV2(orderInfo, true)
        e.onNext(result)
    }, BackpressureStrategy.BUFFER)

    alipay.subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Subscriber<Map<String, String>> {
            override fun onSubscribe(s: Subscription?) {
                s?.request(Long.MAX_VALUE)
            }

            override fun onNext(t: Map<String, String>) {
                Log.d("payResult", t.toString())
                // A map without resultStatus is treated as "0", which falls through to error("0").
                val resultStatus = t["resultStatus"] ?: "0"
                if (resultStatus == "9000") {

                    //9000 交易成功
                    val payInfo = t["result"] ?: ""
                    // Gson returns null for an empty result string, so a success status without a
                    // parsable result still calls success, but with an empty trade number.
                    val aliPay = Gson().fromJson(payInfo, AliPay::class.java)
                    val aliTradeNo = aliPay?.alipay_trade_app_pay_response?.trade_no ?: ""
                    Log.e("aliTradeNo",aliTradeNo)
                    success.invoke(aliTradeNo)
                } else if (resultStatus == "6001") {
                    //用户中途取消
                    cancel()
                } else {
                    //8000正在处理中;4000订单支付失败;5000重复请求;6002网络连接出错;6004支付结果未知（有可能已经支付成功）
                    error(resultStatus)
                }
            }

            override fun onError(t: Throwable?) {
                error("error")
            }

            override fun onComplete() {
            }
        })
}

fun startCountdown(view: TextView?, baseText: String, count: Long) {
    view?.setBackgroundResource(R.drawable.corner_ebddc4_20dp)
    view?.isEnabled = false // 禁用按钮
    // The interval emits 0, 1, 2 and so on, starting immediately. With count 3, take(4) yields
    // ticks 0 to 3, which map to 3, 2, 1 and 0. The completion block then restores the text and
    // re-enables the view. The subscription is not kept, so it runs to the end.
    Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(count + 1) // 加1是为了能够显示到0秒
        .map { tick -> count - tick } // 将间隔转换为倒计时秒数
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { remaining ->
                view?.text = baseText + "(" + remaining + "s)" // 更新按钮文本
            },
            {
                // 忽略错误
            },
            {
                // 倒计时完成
                view?.setBackgroundResource(R.drawable.corner_gradient_ff4a1a_20dp)
                view?.text = baseText // 恢复默认文本
                view?.isEnabled = true // 重新启用按钮
            }
        )
}

/**
 * View 绕中心无限匀速旋转
 */
fun View.startSpinAnimation() {
    //第一次获取尺寸，默认获取自适应大量和高度
    measure(0, 0)
    // measure(0, 0) uses UNSPECIFIED specs, so the pivot is half the view's wrap-content size and
    // may differ from its laid-out size. The rotation stops at 359 because 0 and 360 are the same
    // pose.
    val future: Animation = RotateAnimation(
        0.0f, 359.0f,
        measuredWidth / 2.0f, measuredHeight / 2.0f
    )
    future.setRepeatMode(Animation.RESTART)
    // -1 is Animation.INFINITE, so one full turn every 4000ms repeats forever.
    future.setRepeatCount(-1)
    future.setInterpolator(LinearInterpolator())
    future.setDuration(4000)
    this.startAnimation(future)
}


/**
 * 左右摇摆：最大幅度 20° 往复
 */
fun View.startWobbleAnimation() {
    //第一次获取尺寸，默认获取自适应大量和高度
    measure(0, 0)
    val anim: Animation = RotateAnimation(
        0f, 20f,
        (measuredWidth / 2f), (measuredHeight / 2f)
    )
    anim.setRepeatMode(Animation.REVERSE)
    anim.repeatCount = Animation.INFINITE
    // CycleInterpolator(2f) maps time onto two sine waves from -1 to 1, so the 20° target swings
    // between -20° and +20° twice every 1000ms.
    anim.setInterpolator(CycleInterpolator(2f))
    anim.setDuration(1000)
    this.startAnimation(anim)
}

/**
 * 防重复点击：距上次响应不足 500ms 的点击被忽略
 */
fun View.setOnNotMultiClickListener(block: (View) -> Unit) {
    // lastClickTime is captured once per listener. Because it starts at 0, the first click always
    // passes. With clicks at 0, 300 and 600ms, the first and third run, since a dropped click does
    // not move the timer.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            block(it)
        }
    }
}

/**
 * Uses the system display metrics, not an activity's, and truncates. For example, 5dp at density
 * 1.5 gives 7.5, which becomes 7.
 */
fun dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * 格式化数字：不显示末尾多余的零
 *
 * @return 无后缀零的数字字符串
 */
fun Double.formatDecimal(): String {
    // valueOf goes through the double's shortest decimal form, and toPlainString avoids exponent
    // notation after stripping. So 2.50 gives "2.5" and 100.0 gives "100" instead of "1E+2".
    val bigDecimal = BigDecimal.valueOf(this)
    val stripped = bigDecimal.stripTrailingZeros()
    return stripped.toPlainString()
}

fun Long.formatDuration(): String {
    //判断如果本身是负数，返回00:00:00
    if (this < 0) return "00:00:00"

    // Whole days are dropped by the % 24. For example, 90061000ms (25h 1m 1s) formats as
    // "01:01:01".
    val hours = String.format("%02d", TimeUnit.MILLISECONDS.toHours(this) % 24)
    val minutes = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(this) % 60)
    val seconds = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(this) % 60)
    return String.format("%s:%s:%s", hours, minutes, seconds)
}

/**
 * 获取渠道标识
 */
fun getChannelName(context: Context?): String {
    return AppInfo.getChannel(context)
}

/**
 * 判断链接是否属于内部域名
 */
fun isInternalUrl(jumpUrl: String): Boolean {
    // An unparsable jumpUrl makes URL throw MalformedURLException to the caller. A host matches a
    // configured app URL, any 192.168.x.x address, or any host with a dot-separated label exactly
    // equal to "lsxb".
    val host = URL(jumpUrl).host
    return hostMatches(host, AppUrls.rootUrl) ||
            hostMatches(host, AppUrls.serverUrl) ||
            hostMatches(host, AppUrls.orderHostUrl) ||
            hostMatches(host, AppUrls.shareUrl) ||
            host.matches(Regex("""192\.168\.\d{1,3}\.\d{1,3}""")) || host.split('.').contains("lsxb")
}

/**
 * An empty config URL or a URL without a host never matches. Otherwise the host must be equal or a
 * true subdomain, so "a.example.com" matches "example.com" but "notexample.com" does not.
 */
private fun hostMatches(host: String, trustedUrl: String): Boolean {
    if (trustedUrl.isEmpty()) return false
    val trusted = URL(trustedUrl).host
    return trusted.isNotEmpty() && (host == trusted || host.endsWith(".$trusted"))
}

/**
 * 判断渠道是不是华为
 */
fun isHuawei(context: Context?): Boolean {
    val channel = getChannelName(context)
    if (channel == "huawei") {
        return true
    }
    return false
}

fun isVipMember () : Boolean {
    // Only level 2 counts. The level is the one stored by saveLoginInfo, which writes 0 when the
    // server sends none.
    val level = UserSession.getVipLevel(Utils.getApp())
     return level == 2
}

/*权限*/
fun hasPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED &&
        PermissionChecker.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED


/**
 * Keeps a view's text only if the text is non-empty and the view passes isHalfVisible. The output
 * follows the map's iteration order.
 */
fun getNonEmptyVisibleTexts(map: Map<View, String>): List<String> = map
    .filter { (view, text) ->
        text.isNotEmpty() && view.isHalfVisible()
    }
    .values
    .toList()


fun postEventWithData(code: Int, data: Any?) {
    // The event carries the code in the version field and the payload in data. It is posted on the
    // default EventBus, so only registered subscribers receive it.
    EventBus.getDefault().post(AppState.getInstance().also {
        it.version = code
        it.data = data })
}

fun postEventCode(code: Int) {
    EventBus.getDefault().post(AppState.getInstance().also { it.version = code })
}


/**
 * 商品详情页URL
 */
fun buildGoodsDetailUrl(data: MineGoodsBean?, from: String = "appIndex20240105") =
    (AppUrls.serverUrl + "#/customBack/fullscreen/withoutLogin/noAppHead/TenThousandSearchResultGoods/" +
            "${data?.productId}" + "?scene=" + Uri.encode("${data?.scene}") +
            "&selfGoods=" + Uri.encode("${data?.selfGoods}") +
            "&originalPrice=" + Uri.encode("${data?.originalPrice}") +
            "&deliveryTime=" + Uri.encode("${data?.deliveryTime}") +
            "&serviceList=" + Uri.encode(Gson().toJson(data?.serviceList)) +
            "&salesCnt90d=" + Uri.encode("${data?.salesCnt90d}") +
            "&sellingPrice=" + Uri.encode("${data?.sellingPrice}") +
            "&goodsEntryFrom=" + Uri.encode(from))

/**
 * goodsId is appended as is, so a null id yields "null" in the path.
 */
fun buildGoodsUrl(goodsId: Long?): String {
    return AppUrls.tenThousandShareGoodsUrl() + goodsId + "?goodsEntryFrom=appIndex20240105"
}

/**
 * Only from == 4 hides the back button. For example, from 4 gives
 * "...index?isNoShowBack=1&from=4".
 */
fun buildShoppingEnvelopeUrl(from: Int): String {
    return AppUrls.serverUrl + "#/customBack/" +
            "fullscreen/noAppHead/withoutLogin" +
            "/shoppingEnvelope/index?" +
            "isNoShowBack=" + (if (from == 4) "1" else "0") +
            "&from=$from"
}

/**
 * Puts the scene number in sidebarScenes on the same hash route prefix the other builders use.
 */
fun buildRainRedUrl(from: Int): String {
    return AppUrls.serverUrl + "#/customBack/" +
            "fullscreen/noAppHead/withoutLogin" +
            "/RainRedPage?" +
            "sidebarScenes=$from"
}

/**
 * Does nothing when the fragment is not attached, which avoids a null context in the Intent.
 */
inline fun <reified T : Activity> Fragment.startActivity(bundle: Bundle? = null, requestCode: Int = -1) {
    if (this.isAdded) {
        val intent = Intent(context, T::class.java)
        //设置数据
        if (bundle != null)
            intent.putExtras(bundle)
        // The default requestCode -1 is negative, so no result is delivered and this acts like a
        // plain start.
        startActivityForResult(intent, requestCode, null)
    }
}

//跳转页面
inline fun <reified T : Activity> Activity.startActivity(bundle: Bundle? = null, requestCode: Int = -1) {
    // Same as the Fragment variant but with no attachment check.
    val intent = Intent(this, T::class.java)
    //设置数据
    if (bundle != null)
        intent.putExtras(bundle)
    startActivityForResult(intent, requestCode, null)
}

fun showTablePlaqueAd(context: AppCompatActivity, scene: Int, close: (() -> Unit)? = null) {
    // Two early exits skip the request: the TopOn daily cap being reached, or
    // TablePlaqueConfig.initialized already being set. The request asks for slot type 3, and
    // request errors are ignored.
    if (TopOnTablePlaqueManager.reachedDailyCap()) return
    if (TablePlaqueConfig.initialized) return
    RetrofitProvider.retrofit.create(AppUrls.PopupCodeSeatApi::class.java).getAppCodeSeat(3).enqueue(object :
        ApiCallback<AdvertCodeBean>() {
        override fun onSuccess(bean: AdvertCodeBean?) {
            // A missing slot or slot number silently shows nothing, and close is not invoked.
            if (bean == null || bean.codeSeatNum.isNullOrEmpty()) {
                return
            }
            bean.scene = scene
            // 展示插屏广告
            showTablePlaque(
                TablePlaqueBean(
                    activity = context,
                    codeSeat = bean,
                    isPreload = false,
                    close = { close?.invoke() },
                )
            )
        }

        override fun onError(code: Int, message: String?, detail: String?) {
        }
    })
}

fun showTablePlaque(tablePlaqueBean: TablePlaqueBean) {
    getTablePlaqueManager(tablePlaqueBean)?.loadTablePlaqueAd(tablePlaqueBean)
}

private fun getTablePlaqueManager(bean: TablePlaqueBean): BaseTablePlaqueManager? {
    // Only adId 3 has a manager. Any other id returns null, and showTablePlaque then does nothing.
    return if (bean.codeSeat.adId == 3) TopOnTablePlaqueManager() else null
}

// 获取激励视频广告位，获取成功后播放
fun showRewardVideoAd(context: AppCompatActivity, scene: Int?, extra: String = "{}") {
    // Fetches the slot by device id and plays it. Any failure or empty slot ends silently with no
    // toast.
    RetrofitProvider.retrofit.create(AppUrls.PopupCodeSeatApi::class.java)
        .getCrowdWalletCodeSeat(UserSession.getDeviceId()).enqueue(object : ApiCallback<AdvertCodeBean?>() {
            override fun onSuccess(bean: AdvertCodeBean?) {
                if (bean == null || bean.codeSeatNum.isNullOrEmpty()) {
                    return
                }
                showRewardAd(context, bean, scene, bean.extra)
            }

            override fun onError(code: Int, message: String?, detail: String?) {
            }
        })
}

fun showRewardAd(activity: Activity?, bean: AdvertCodeBean?, scene: Int?, extra: String?) {
    var manager: BaseAdManager? = null
    // Only adId 3 plays, through TopOnRewardVideoAd. Other ids, or a null bean, show a toast and
    // clear isPreLoadAd, and manager stays null, so init is skipped.
    if (bean?.adId == 3) {
        manager = TopOnRewardVideoAd()
    } else {
        ToastUtil.showToast("暂无法播放广告")
        bean?.isPreLoadAd = false
    }
    manager?.init(activity, bean, scene, extra)
}

// 将广告展示信息写入广告位数据
fun fillAdInfo(bean: AdvertCodeBean?, info: ATAdInfo?) {
    // Both inputs are required. The network placement, firm id and eCPM are copied onto the slot,
    // and the whole ATAdInfo text goes into jsonParam for later reporting.
    if (bean == null) return
    if (info == null) return
    bean.subCodeSeatNum = info.networkPlacementId
    bean.subProvider = info.networkFirmId
    bean.cpm = info.ecpm
    bean.jsonParam = info.toString()
}

// 保存登录返回的用户信息
fun saveLoginInfo(bean: LoginDataBean.DataBean?) {
    // bottomActivityType is written even for a null bean, where it resets to 0. Token, mobile
    // number, VIP level and red_flag are only stored when authInfo is present.
    AppConfig.instance.bottomActivityType = bean?.bottomActivityType ?: 0
    if (bean != null) {
        val authInfo = bean.authInfo
        if (authInfo != null) {
            // The token is stored before the analytics sign-in, so other code reading UserSession
            // sees the new login.
            UserSession.setToken(Utils.getApp(), authInfo.token)
            UserSession.setLoginMobile(Utils.getApp(), authInfo.user?.mobileNo)
            UserSession.setVipLevel(Utils.getApp(), authInfo.user?.vipLevel ?: 0)
            UserSession.putInt(Utils.getApp(), "red_flag", bean.redFlag)
            MobclickAgent.onProfileSignIn(authInfo.user?.mobileNo)
        }
    }
}

fun buildSidebarUrl(scene: Int): String {
    // sidebarSceneClick is read when the URL is built, so later changes to it don't affect a URL
    // that already exists.
    return AppUrls.serverUrl + "#/customBack/" +
            "fullscreen/noAppHead/withoutLogin" +
            "/shoppingEnvelope/index?" +
            "isNoShowBack=" + 0 +
            "&sidebarScenes=$scene" +
            "&sidebarSceneClick=${AppConfig.instance.sidebarSceneClick}"
}

fun startSlideAnimation(view: View?) {
    // 104dp is converted to pixels, and the view slides that far right over 1500ms with an
    // accelerating curve, restarting from the start each time.
    val x = dpToPx(104).toFloat()
    val translateAnim: Animation = TranslateAnimation(0f, x, 0f, 0f)
    translateAnim.repeatMode = Animation.RESTART
    translateAnim.repeatCount = Animation.INFINITE

    val set = AnimationSet(false)
    set.addAnimation(translateAnim)
    set.interpolator = AccelerateInterpolator()
    set.duration = 1500
    view?.startAnimation(set)
}

fun View.startShakeAnimation() {
    // The offset is 20 raw pixels, not dp. REVERSE with repeatCount 2 gives three 500ms legs (out,
    // back, out) before onAnimationEnd.
    val myAnim = TranslateAnimation(
        0F, 20F,
        0F, 0F
    )

    myAnim.repeatMode = Animation.REVERSE
    myAnim.repeatCount = 2
    myAnim.setInterpolator(context, R.anim.cycle)
    myAnim.duration = 500
    myAnim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            // After each burst of three legs, the same animation restarts 1000ms later. This loops
            // for as long as the view can run posted work.
            this@startShakeAnimation.postDelayed(
                {
                    this@startShakeAnimation.startAnimation(
                        myAnim
                    )
                },
                1000
            )
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    this@startShakeAnimation.startAnimation(myAnim)
}


fun startVerticalBounce(view: View?) {
    // Moves the view 5dp down and back, 1000ms each way, forever.
    val y = dpToPx(5).toFloat()
    val translateAnim: Animation = TranslateAnimation(0f, 0f, 0f, y)
    translateAnim.repeatMode = Animation.REVERSE
    translateAnim.repeatCount = Animation.INFINITE

    val set = AnimationSet(false)
    set.addAnimation(translateAnim)

    set.interpolator = AccelerateDecelerateInterpolator()
    set.duration = 1000
    view?.startAnimation(set)
}

fun startPulseAnimation(view: View?) {
    view?.apply {
        this.measure(0, 0)
        // Scales between 100% and 90% around the measured center, 500ms each way, forever.
        // measure(0, 0) gives the wrap-content size, as in startSpinAnimation.
        val scaleDownAnimation: Animation = ScaleAnimation(
            1.0f,
            0.9f, // X轴开始和结束缩放比例
            1.0f,
            0.9f, // Y轴开始和结束缩放比例
            this.measuredWidth / 2f, // 中心点X
            this.measuredHeight / 2f
        ) // 中心点Y
        scaleDownAnimation.repeatCount = Animation.INFINITE // 设置重复次数
        scaleDownAnimation.repeatMode = Animation.REVERSE // 设置重复模式
        scaleDownAnimation.interpolator =
            AccelerateDecelerateInterpolator() // 设置动画加速减速效果
        scaleDownAnimation.duration = 500

        // 启动动画
        this.startAnimation(scaleDownAnimation)
    }
}

/**
 * Ties the banner's playback to owner's lifecycle once per banner view, so a row bound again adds
 * no second observer.
 */
fun Banner<*, *>.addBannerLifecycleObserverOnce(owner: LifecycleOwner) {
    // The R.id.banner_home tag only serves as a marker: any non-null value there skips
    // registration.
    if (getTag(R.id.banner_home) != null) return
    addBannerLifecycleObserver(owner)
    setTag(R.id.banner_home, true)
}

fun Banner<*, *>.applyBannerPadding(
    startPadding: Int,
    endPadding: Int,
    pageMarginDp: Int,
    scaleFactor: Float
): Banner<*, *> {

    // 应用页间边距
    if (pageMarginDp > 0) {
        // Each call adds another transformer, so calling this twice on one banner stacks margins
        // and scaling.
        this.addPageTransformer(
            MarginPageTransformer(
                DisplayUtils.dp2px(
                    Utils.getApp(),
                    pageMarginDp.toFloat()
                )
            )
        )
    }

    // 应用缩放效果
    if (scaleFactor < 1f && scaleFactor > 0f) {
        // Scaling applies only for factors strictly between 0 and 1. Values of 0, 1 or more are
        // ignored.
        this.addPageTransformer(ScaleInTransformer(scaleFactor))
    }

    // 计算内边距（包含页间距）
    val startPadding =
        if (startPadding > 0) DisplayUtils.dp2px(
            Utils.getApp(),
            (startPadding + pageMarginDp).toFloat()
        ) else 0
    // Padding includes the page margin, but only for a side requested above 0. For example, start
    // 20 and margin 10 give dp2px(30), while start 0 gives 0 even with a margin.
    val endPadding = if (endPadding > 0) DisplayUtils.dp2px(Utils.getApp(), (endPadding + pageMarginDp).toFloat()) else 0

    // 应用内边距到RecyclerView
    val recyclerView = this.viewPager2.getChildAt(0) as RecyclerView
    // ViewPager2's first child is its internal RecyclerView. Padding goes on the axis the pager
    // scrolls along, and the cross axis keeps the pager's own padding.
    if (this.viewPager2.orientation == ViewPager2.ORIENTATION_VERTICAL) {
        recyclerView.setPadding(
            this.viewPager2.paddingLeft,
            startPadding,
            this.viewPager2.paddingRight,
            endPadding
        )
    } else {
        recyclerView.setPadding(
            startPadding,
            this.viewPager2.paddingTop,
            endPadding,
            this.viewPager2.paddingBottom
        )
    }
    // With clipping off, neighbouring pages draw inside the padding, so the edges of the side
    // pages show. this is returned for chaining.
    recyclerView.clipToPadding = false
    return this
}

fun clearClipboard() {
    // Re-sets the current clip and then replaces it with an empty plain-text clip. Any exception
    // from the system clipboard is printed, not thrown.
    val clipboard = BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    clipboard?.apply {
        try {
            val clip = ClipData.newPlainText(null, "")

            // 通过设置空内容覆盖剪切板
            primaryClip?.let { setPrimaryClip(it) }
            setPrimaryClip(clip)
        } catch (e: Exception) {
            // 处理某些设备/系统可能抛出的异常
            e.printStackTrace()
        }
    }
}

fun preloadWebPage (url: String?= AppUrls.serverUrl) {
    try {
        // A null argument falls back to serverUrl, as does the default. The WebView uses the
        // application context and is not kept after loadUrl.
        val pageUrl = url ?: AppUrls.serverUrl
        val startTime = System.currentTimeMillis()
        val webView = WebView(Utils.getApp())
        WebViewHelper.configureWebView(webView)
        Log.e("preLoadWebJs","create--->$pageUrl ${System.currentTimeMillis() - startTime}ms")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.e("preLoadWebJs","onPageFinished--->$url ${System.currentTimeMillis() - startTime}ms")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.e("preLoadWebJs","onPageStarted--->$url ${System.currentTimeMillis() - startTime}ms")
            }
        }
        webView.loadUrl(pageUrl)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * 拷贝到微信
 */
fun copyToWechat(activity: Activity?, text: String) {
    try {
        // A null activity skips both the copy and the launch without throwing. The launch targets
        // WeChat's launcher activity with request code 112.
        val myClipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        myClipboard?.setPrimaryClip(ClipData.newPlainText("Label", text))
        val intent = Intent(Intent.ACTION_MAIN)
        val cn = ComponentName(
            "com.tencent.mm", "com.tencent.mm.ui.LauncherUI"
        )
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = cn
        // Only ActivityNotFoundException, meaning WeChat is not installed, is caught and turned
        // into a toast.
        activity?.startActivityForResult(intent, 112)
    } catch (e: ActivityNotFoundException) {
        ToastUtil.showToast("检查到您手机没有安装微信，请安装后使用该功能")
    }
}

/**
 * A name containing any one of the three keywords is not blocked. For example, "a/withoutLogin/b"
 * gives false, while null or "home" gives true.
 */
fun isBlockedPage(pageName: String?): Boolean {
    // 校验 pageName 为 null
    if (pageName == null) return true
    // 包含指定关键字时返回 false
    return !pageName.contains("codeLotteryHome") &&
            !pageName.contains("airtimeSubsidies") &&
            !pageName.contains("withoutLogin")
}

/**
 * Popup data held at file level, not set anywhere in this file.
 */
var popupList: List<PopupNewVo>? = null

/**
 * Passes the page under the extras keys "Title" and "URL". A null context does nothing.
 */
fun restOpenWebContent(context: Context?, url: String, title: String = "") {
    if (context != null) {
        val intent = Intent(context, WebContentActivity::class.java)
        val bundle = Bundle()
        bundle.putString("Title", title)
        bundle.putString("URL", url)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}

/**
 * Same extras as restOpenWebContent, but opens TransparentWebActivity.
 */
fun restOpenTransparentWeb(context: Context?, url: String, title: String = "") {
    if (context != null) {
        val intent = Intent(context, TransparentWebActivity::class.java)
        val bundle = Bundle()
        bundle.putString("Title", title)
        bundle.putString("URL", url)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}

/**
 * Asks for slot type 1. An empty result calls info with null, while a request error calls info not
 * at all, so callers must not wait on it.
 */
fun createInfoFlowAdvert(context: Context, width: Int =
    DisplayUtils.dp2px(Utils.getApp(), 280f), info: (adv: InfoFlowAdvertView?) -> Unit) {
    RetrofitProvider.retrofit.create(AppUrls.PopupCodeSeatApi::class.java).getAppCodeSeat(1).enqueue(object : ApiCallback<AdvertCodeBean>() {
        override fun onSuccess(bean: AdvertCodeBean?) {

            if (bean == null || bean.codeSeatNum.isNullOrEmpty()) {
                info.invoke(null)
                return
            }
            InfoFlowAdvertView(context).apply {
                addAdView(bean, width)
                info.invoke(this)
            }
        }
        override fun onError(code: Int, message: String?, detail: String?) {}
    })
}

fun launchMiniProgram(userName: String?, path: String?) {
    // Creates a new IWXAPI for each call and asks WeChat to open the release build of the mini
    // program at path.
    val wxapi: IWXAPI = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID")
    val launchReq = WXLaunchMiniProgram.Req()
    launchReq.userName = userName     // 填小程序原始 ID
    launchReq.path = path           // 小程序页面路径
    launchReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 0:正式版 1：测试版 2：体验版
    wxapi.sendReq(launchReq) // 直接跳转
}

fun String.parseColorToLong(): Long {
    // Color.parseColor throws on an unknown string. The mask keeps the 32 ARGB bits unsigned
    // before shifting, which is the sRGB packing Color.pack(int) uses. For example, "#FF000000"
    // becomes 0xFF00000000000000.
    val colorInt = Color.parseColor(this)
    // 将 ARGB 颜色值放到 long 的高 32 位
    return (colorInt.toLong() and 0xFFFFFFFF) shl 32
}
