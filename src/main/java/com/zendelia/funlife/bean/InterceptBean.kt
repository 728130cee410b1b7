package com.zendelia.funlife.bean

import com.zendelia.funlife.bean.home.ZeroPopup

/**
 * Every field is nullable despite its default, so readers must still null-check. Defaults mean the
 * no-data case: the quota flags default to true (under the limit), and the popups default to empty
 * objects.
 */
data class InterceptBean(
    val loginPopup: Boolean? = false,     /*登录有礼弹窗按钮是否展示*/
    val physicsReturn: Int? = 0,          /*实体头盔返现 0 不展示 1 展示*/
    val redAmount: String? = "0",         /*返还的红包金额:元*/
    val amountQuota: Boolean? = true,     /*红包金额额度没有达到上限　如果在额度上限走不同的登录接口*/
    val withdrawQuota: Boolean? = true,   /*这是是否当前已经展示提现额度页面,　true 是没有达到上限　false 达到上限展示alret*/
    val accountRed: Int? = 1,             /*是否展示超级后台提现 0 启动关闭 1 启动打开*/
    val appCodeSeat: AdvertCodeBean? = AdvertCodeBean(),
    val quota: String? = "",              /*版本判断*/
    val surPlusTime: Long? = 0L,
    val suspendedWindow: BannerDataBean.DataBean? = BannerDataBean.DataBean(),    /*开机弹窗*/
    val zeroBannerVos: ZeroPopup? = ZeroPopup(),    /*零元购弹窗*/
)
