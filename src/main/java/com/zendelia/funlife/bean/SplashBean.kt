/*
 * Carries splash-screen settings such as the countdown, the ad code slot, interstitial ad timing,
 * the channel and the tab flags, with every field nullable and defaulted.
 */
package com.zendelia.funlife.bean

//闪屏
data class SplashBean(
    val android: String? = "",
    val flashMobileLogin: Int? = 0,
    val redFlag: Int? = 0,//是否是红包版本
    val countDownSecond: Int? = 0,//闪屏倒计时秒
    val appCodeSeat: AdvertCodeBean? = AdvertCodeBean(),//闪屏广告码位
    val insertionScreenAdReducesPower: Int? = 0,//是否开启插屏广告节电选项
    val insertionScreenAdTriggerInterval: Int? = 0,//插屏广告触发间隔时间
    val insertionScreenAdTriggerAfter: Int? = 0,//首次打开app多久后出现插屏广告
    val channelCode: String? = "",//渠道码
    private val frontDomainUrl: String? = "",//web购物链接地址
    val bflag: Boolean? = false,
    val bottomActivityType: Int? = 0, //活动类型
    val apiCode: String? = "",
    val bottomShieldFlag: String? = "",//底部tab屏蔽标志
) {
    /**
     * Exposes the private link as non-null by turning a null into an empty string, so callers need
     * no null check.
     */
    val webAddress: String
        get() = frontDomainUrl ?: ""
}
