/*
 * Turns link clicks into navigation: handleLinkType dispatches on a numeric link type, and type 1
 * hands the url to handleLinkKeyword, which maps fixed keywords to app screens or actions. Web
 * targets end in openWebPage. Types 3 (unless the url is "ele"), 4, 5, 7 and 8 first ask the
 * server, through Retrofit callbacks, for the final link or a status. For types 4, 5, 7 and 8,
 * showJumpDialog puts up jumpDialog, then a main-looper task runs the request a second later. The
 * callbacks of checkLinkStatus and the error path of reportMallLink dismiss that dialog. Type 14
 * rotates through DSP suppliers and shares DspHelper.currentSupplierId with the banner image
 * lookup.
 */
package com.zendelia.funlife.utils.ext

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import app.util.ApiCallback
import app.util.CacheUtils
import app.util.GoodsNavigator
import app.util.PinduoduoLauncher
import app.util.TextCheck
import app.util.ToastUtil
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.ShareDataBean
import com.zendelia.funlife.bean.mall.MallUrlDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.EquityActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.SquareHotActivity
import com.zendelia.funlife.ui.activity.goods.BrandListActivity
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillActivity
import com.zendelia.funlife.ui.activity.user.AboutUsActivity
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.user.QuestionsActivity
import com.zendelia.funlife.ui.activity.user.SettingActivity
import com.zendelia.funlife.ui.activity.user.ShoppingCartActivity
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.ui.widget.dialog.ShareWechatDialog
import json.GsonProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import router.WebRouter
import com.google.gson.reflect.TypeToken

class LinkRouter {
    @JvmField
    var jumpDialog: DetailJumpDialog2? = null

    //客服
    fun openCustomerService() {
        // Opens the hosted chat page through openWebPage, so it gets the same WebContentActivity
        // handling as any other web link.
        openWebPage(
            "在线客服",
            "https://your-tenant-id.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID"
        )
    }


    //隐藏跳转弹框
    fun dismissJumpDialog() {
        // Does nothing when no dialog is held. The field is not cleared here, so it keeps the
        // dismissed dialog until showJumpDialog replaces it.
        jumpDialog?.dismiss()
    }


    /**
     * Picks the supplier after the last one opened, wrapping to the first, then opens its url and
     * records the choice. With ids [5,7,9] and current 7, the 9 entry opens. With current 9 it
     * wraps to 5. An id that is not in the list falls back to the first entry.
     */
    fun openDspLink(title: String?, urls: String?) {
        try {
            val res = GsonProvider.getGson().fromJson<ArrayList<DspBean>>(
                urls,
                object : TypeToken<ArrayList<DspBean>>() {}.type
            )
            var bean = if (DspHelper.currentSupplierId != 0L) {
                res.find {
                    it.supplierId != null && it.supplierId == DspHelper.currentSupplierId
                }?.run {
                    val index = res.indexOf(this)
                    if (index == res.size - 1) res[0] else res[index + 1]
                } ?: res[0]
            } else {
                // 0 means no supplier has been opened yet. Calling first() on an empty list throws
                // and lands in the catch, as does any JSON parse error.
                res.first()
            }
            // A missing supplierId is stored as 0, so the next call starts again from the first
            // entry.
            DspHelper.currentSupplierId = bean.supplierId ?: 0
            openWebPage(title, bean.url ?: "")
            // Runs after currentSupplierId is updated, so the record carries the id of the
            // supplier just opened.
            ClickRecordUtil.recordDuration("request", DspHelper.currentSupplierId)
        } catch (e: Throwable) {
            e.printStackTrace()
            ToastHelper.showShort("dps 链接异常")
        }
    }


    /**
     * Matches each keyword exactly, except hdk_trill_data and hdk_brand, which match as prefixes.
     * Every branch returns, so only a keyword that hits none of them reaches the unknown-link
     * toast at the end.
     */
    fun handleLinkKeyword(str: String) {
        if ("zero_purchase" == str) {
            openWebPage("新人0元购", AppUrls.zeroActivityUrl())
            return
        }
        if ("sign" == str) { //签到
            // When MainActivity is already on top, an event code is posted instead of starting it
            // again. Otherwise MainActivity is started with the page constant under JUMP_PAGE. The
            // mine and privatePower branches follow the same pattern with their own codes and
            // pages.
            if (ActivityUtils.getTopActivity() is MainActivity) {
                postEventCode(10005)
            } else {
                val bundleCb = Bundle()
                bundleCb.putInt(MainActivity.JUMP_PAGE, MainActivity.PAGE_TASK)
                ActivityUtils.startActivity(bundleCb, MainActivity::class.java)
            }
            return
        }
        if ("mine" == str) {
            if (ActivityUtils.getTopActivity() is MainActivity) {
                postEventCode(10007)
            } else {
                val bundle1 = Bundle()
                bundle1.putInt(MainActivity.JUMP_PAGE, MainActivity.PAGE_MINE)
                ActivityUtils.startActivity(bundle1, MainActivity::class.java)
            }
            return
        }

        if ("privatePower" == str) {
            // A VIP member (level 2) gets MainActivity page 4, anyone else EquityActivity.
            if (isVipMember()) {
                if (ActivityUtils.getTopActivity() is MainActivity) {
                    postEventCode(10006)
                } else {
                    val bundle = Bundle()
                    bundle.putInt(MainActivity.JUMP_PAGE, MainActivity.PAGE_EQUITY)
                    ActivityUtils.startActivity(bundle, MainActivity::class.java)
                }
            } else {
                // Non-VIP users go to EquityActivity whichever activity is on top.
                ActivityUtils.startActivity(EquityActivity::class.java)
            }
            return
        }

        if ("concat" == str) {
            openCustomerService()
            return
        }

        if ("aboutUs" == str) {
            ActivityUtils.startActivity(AboutUsActivity::class.java)
            return
        }

        if ("problem" == str) {
            ActivityUtils.startActivity(QuestionsActivity::class.java)
            return
        }

        if ("set" == str) {
            ActivityUtils.startActivity(SettingActivity::class.java)
            return
        }

        if ("share" == str) {
            showShareDialog()
            return
        }

        if ("memberCenter" == str) {
            ActivityUtils.startActivity(NonVipWebActivity::class.java)
            return
        }

        if ("mine_order" == str) {
            //我的收益
            ActivityUtils.startActivity(MyEarningsActivity::class.java)
            return
        }

        if ("find_order" == str) {
            //查单
            ActivityUtils.startActivity(FindOrderActivity::class.java)
            return
        }
        if ("jd_page" == str) {
            //京东
            ActivityUtils.startActivity(
                Intent(ActivityUtils.getTopActivity(), MainActivity::class.java).putExtra(MainActivity.JUMP_PAGE, MainActivity.PAGE_MALL)
            )
            // The event is sent after MainActivity is started with the mall page. Its value is the mall
            // id that reportMallLink also uses (1002, 1003, 1001 below).
            postEventWithData(10003, 1002)
            return
        }
        if ("pdd_page" == str) {
            //拼多多
            ActivityUtils.startActivity(
                Intent(ActivityUtils.getTopActivity(), MainActivity::class.java).putExtra(MainActivity.JUMP_PAGE, MainActivity.PAGE_MALL)
            )
            postEventWithData(10003, 1003)
            return
        }

        if ("tb_page" == str) {
            //淘宝
            ActivityUtils.startActivity(
                Intent(ActivityUtils.getTopActivity(), MainActivity::class.java).putExtra(MainActivity.JUMP_PAGE, MainActivity.PAGE_MALL)
            )
            postEventWithData(10003, 1001)
            return
        }
        if ("special_order" == str) {
            //特权订单
            openWebPage("特权订单", AppUrls.ordersUrl())
            return
        }
        if (str.startsWith("hdk_trill_data")) {//抖音
            return
        }
        if (str.startsWith("hdk_brand")) {
            // The part of the keyword that CacheUtils.getValueAfter returns for "=" is the
            // argument to BrandListActivity.start.
            BrandListActivity.start(CacheUtils.getValueAfter(str, "="))
            return
        }

        //快提
        if ("fast_withdraw" == str) {
            // Starts WithdrawalActivity2 from the current top activity, with withdrawalType 1 as
            // an Intent extra.
            ActivityUtils.startActivity(
                Intent(ActivityUtils.getTopActivity(), WithdrawalActivity2::class.java).putExtra(
                    "withdrawalType",
                    1
                )
            )
            return
        }


        if ("double_sign" == str) {
            //双签
            return
        }

        if ("shopping_cart" == str) {
            ActivityUtils.startActivity(ShoppingCartActivity::class.java)
            return
        }

        if ("coupon_package" == str) {
            ActivityUtils.startActivity(PhoneBillActivity::class.java)
            return
        }

        if ("gotoSquare" == str) {
            ActivityUtils.startActivity(SquareHotActivity::class.java)
            return
        }

        ToastUtil.showToast("未知内链")
    }

    /**
     * What url holds depends on linkType: a keyword for 1, a web address for 2, 6 and unknown
     * types, a wrapper link for 3, a goods item id for 9 and a supplier JSON list for 14. Only
     * type 9 reads goodsSource, and a null linkType does nothing.
     */
    fun handleLinkType(linkType: Int?, title: String?, url: String, goodsSource: Int) {
        if (linkType == null) return
        when (linkType) {
            1 -> {//内链
                handleLinkKeyword(url)
            }
            2 -> {
                openWebPage(title, url)
            }
            3 -> {//目标地址多层跳转包装后返回的wap跳转链接
                // The literal url "ele" opens EleMeActivity directly. Any other value is resolved
                // by the server through fetchAndOpenLink.
                if ("ele" == url) {
                    ActivityUtils.startActivity(EleMeActivity::class.java)
                } else {
                    fetchAndOpenLink(title, url)
                }
            }
            4 -> {
                // The dialog is shown first, and the check runs 1000 ms later on the main looper.
                // An empty url, or one containing specialId, makes no request, so no callback
                // dismisses the dialog in that case.
                showJumpDialog(0)
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (!TextUtils.isEmpty(url)) {
                            if (!url.contains("specialId")) {
                                checkLinkStatus(url)
                            }
                        }
                    },
                    1000
                )
            }
            5 -> {//京东
                // Dialog type 2 is shown, and after 1000 ms reportMallLink asks for the link with
                // mall id 1002. Types 7 and 8 below use dialog 3 and mall 1003, and each passes
                // its own linkType so the request tells them apart.
                showJumpDialog(2)
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        reportMallLink(1002, url, linkType)
                    },
                    1000
                )
            }
            7, 8 -> { //拼多多
                showJumpDialog(3)
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        reportMallLink(1003, url, linkType)
                    },
                    1000
                )
            }
            9 -> { //商品详情
                val map = Bundle()
                val bean = GoodsDataBean()
                bean.goodsSource = goodsSource
                // For this type, url carries the goods item id, which is combined with goodsSource
                // into the bean handed to GoodsNavigator.
                bean.itemId = url
                map.putSerializable("goodsBean", bean)
                GoodsNavigator.openGoodsDetail(ActivityUtils.getTopActivity(), bean)
            }
            10 -> { //h5
                Bundle().putString("URL", url)

            }
            6 -> {
                // The page-leave record is made before the web page opens.
                ClickRecordUtil.recordPageLeave(url)
                openWebPage(title, url)
            }
            12 -> { //不处理
            }
            13 -> {
                // Hands the url to WebRouter with an empty completion block, so no result is acted
                // on.
                WebRouter.openUrl(ActivityUtils.getTopActivity(), url) {}
            }
            14 -> { //dsp
                openDspLink(title, url)
            }
            else -> {
                openWebPage(title, url)
            }
        }
    }

    /**
     * Empty urls are ignored. The disclaimer, privacy, user agreement and membership agreement
     * urls get showClipBoard false. Only the zero-purchase page is started for a result, with
     * request code 233, so that result goes back to the activity that was on top at call time.
     */
    fun openWebPage(title: String?, url: String) {
        if (!TextCheck.isEmptyText(url)) {
            val bundle = Bundle()
            bundle.putString("Title", title)
            bundle.putString("URL", url)
            val appUrls = AppUrls
            if (url == appUrls.disclaimerUrl()
                || url == appUrls.privacyPolicyUrl()
                || url == appUrls.userAgreementUrl()
                || url == appUrls.membershipAgreementUrl()
            ) { //这些页面禁掉长按复制链接
                bundle.putBoolean("showClipBoard", false)
            }
            //特殊处理0元购
            if (url == AppUrls.zeroActivityUrl()) {
                ActivityUtils.startActivityForResult(
                    bundle,
                    ActivityUtils.getTopActivity(),
                    WebContentActivity::class.java,
                    233
                )
            } else {
                ActivityUtils.startActivity(bundle, WebContentActivity::class.java)
            }
        }
    }

    //目标地址多层跳转包装后返回的wap跳转链接
    fun fetchAndOpenLink(title: String?, url: String) {
        // Asks the server to unwrap the link. Only code 0 with non-null data opens a page.
        // Otherwise a non-empty message is toasted, and anything else passes silently. This path
        // neither shows nor dismisses a jump dialog.
        RetrofitProvider.retrofit
            .create(AppUrls.MainApi::class.java)
            .resolveWrapperLink(url).enqueue(object :
            Callback<NoUseDataBean> {
            override fun onResponse(
                call: Call<NoUseDataBean>,
                response: Response<NoUseDataBean>
            ) {
                val body = response.body()
                if (body != null && body.code == 0 && body.data != null) {
                    val resolved = body.data
                    openWebPage(title, resolved)
                } else if (body != null && !TextCheck.isEmptyText(body.getMessage())) {
                    ToastUtil.showToast(body.getMessage())
                }
            }

            override fun onFailure(
                call: Call<NoUseDataBean>,
                t: Throwable
            ) {
                ToastUtil.showToast("网络异常，请稍后重试")
            }
        })
    }


    /**
     * type is the mall id (1001, 1002 or 1003) and index is the original linkType. Both go into
     * the request map along with the content url.
     */
    fun reportMallLink(type: Int, it: String, index: Int) {
        val map = ArrayMap<String, Any>()
        map["mallId"] = type.toInt()
        map["content"] = it
        map["linkType"] = index
        RetrofitProvider.retrofit.create(AppUrls.HomeGoodsApi::class.java)
            .getBannerLink(map).enqueue(object :
            ApiCallback<MallUrlDataBean?>() {
            override fun onSuccess(data: MallUrlDataBean?) {
                // A missing body or an empty h5Url ends here without dismissing the jump dialog.
                // In this method the dialog is closed only in onError.
                if (data == null) return
                if (TextUtils.isEmpty(data.h5Url)) return
                // Mall 1003 goes to PinduoduoLauncher with both appUrl and h5Url. The other malls
                // open h5Url through WebRouter.
                if (type == 1003) {
                    PinduoduoLauncher.openPinduoduoOrWeb(ActivityUtils.getTopActivity(), data.appUrl, data.h5Url)
                } else {
                    WebRouter.openUrl(ActivityUtils.getTopActivity(), data.h5Url) {}
                }
            }

            override fun onError(errorCode: Int, message: String?, response: String?) {
                dismissJumpDialog()
                ToastUtil.showToast(message)
            }
        })
    }


    fun showShareDialog() {
        // Fetches the share settings and shows ShareWechatDialog over the top activity only on
        // code 0 with data. Failures and other codes show nothing.
        RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java)
            .getShareConfig().enqueue(
            object :
                Callback<ShareDataBean> {
                override fun onResponse(
                    call: Call<ShareDataBean>,
                    response: Response<ShareDataBean>
                ) {
                    val body = response.body()
                    if (body != null && body.code == 0 && body.data != null) {
                        val bean = body.data
                        ShareWechatDialog(ActivityUtils.getTopActivity(), bean).show()
                    }
                }

                override fun onFailure(
                    call: Call<ShareDataBean>,
                    t: Throwable
                ) {
                }
            })
    }

    /**
     * The server's answer decides whether the jump dialog stays. A data value of "no" closes it.
     * Any other non-empty data keeps it open and sets the rebate-pending flag. Every other outcome,
     * including network failure, closes it.
     */
    fun checkLinkStatus(url: String) {
        RetrofitProvider.retrofit
            .create(AppUrls.MainApi::class.java)
            .resolveTaobaoLink(url).enqueue(object :
            Callback<NoUseDataBean> {
            override fun onResponse(
                call: Call<NoUseDataBean>,
                response: Response<NoUseDataBean>
            ) {
                val body = response.body()
                // data is checked before message, so a body carrying both takes the data branch.
                if (body != null && !TextCheck.isEmptyText(body.data)) {
                    if ("no" == body.data) {
                        dismissJumpDialog()
                    } else {
                        BaseApplication.getInstance().eleRebatePending = true
                    }
                } else if (body != null && !TextCheck.isEmptyText(body.message)) {
                    dismissJumpDialog()
                    ToastHelper.showShort(body.message!!)
                } else {
                    dismissJumpDialog()
                }
            }

            override fun onFailure(
                call: Call<NoUseDataBean>,
                t: Throwable
            ) {
                dismissJumpDialog()
            }
        })
    }

    /**
     * Dismisses any previous dialog first, so at most one is held. type is the dialog variant
     * chosen by handleLinkType (0, 2 or 3). The dialog is shown only when the top activity is a
     * FragmentActivity. Otherwise the field is set to null, so later dismissJumpDialog calls do
     * nothing.
     */
    fun showJumpDialog(type: Int) {
        dismissJumpDialog()
        jumpDialog = DetailJumpDialog2(type)
        val topActivity = ActivityUtils.getTopActivity()
        val activity =
            if (topActivity is FragmentActivity) topActivity else null
        val supportFragmentManager =
            if (activity == null) null else activity.supportFragmentManager
        if (supportFragmentManager != null) {
            jumpDialog?.show(supportFragmentManager, "")
        } else {
            jumpDialog = null
        }
    }



}
