package com.zendelia.funlife.bean

/**
 * Every property has a default, so the bean can be built with no arguments. The callback lambdas
 * count in equals and hashCode, and so do the var fields, so a bean used as a map key must not be
 * mutated afterwards.
 */
data class AdvertCodeBean(
    val adChannelId: Int? =0,//广告渠道
    var adId: Int? = 0,//广告id
    val advProvider: Int? = 0,//服务商
    val advertisementProviderId: Int? = 0,//服务商
    val adType: String? = "",
    val appId: Int? = 0,//联运appId
    val videoType: Int? = 0,//视频类型 1:竖版 2：横版
    val channelCode: String? ="",
    val channelName: String? = "",
    val codeSeatId: Int? = 0,
    val codeSeatName: String? = "",//广告代码名称
    var codeSeatNum: String? = "",//广告代码
    val device: String? = "",
    val provider: String? = "",//渠道
    var scene: Int? = -1,//广告场景，目前只有竖版视频需要，1-开屏广告（加载快），2-首页插屏广告（加载快），3-详情页面间插页广告,默认为-1，不传
    val extra: String? = "",
    var behavior:String?="",//bid竞价规则
    val goodsId: String? = "",// 商品id
    val issueNumber: String? = "",
    val deviceId: String? = "", //设备id
    var subCodeSeatNum: String? = null,//备用广告id已经广告代码(codeSeatNum重复)
    var subProvider: Int? = null,//备用广告服务商
    var cpm: Double? = null,//竞价所需价格
    var jsonParam: String? = "",//结构服务端返回的参数,如曝光url，点击url,form
    var isPreLoadAd: Boolean? = false,//是不是预加载广告
    var adLoadState: ((Boolean) -> Unit)? = null,//广告加载状态
    var adPreShow: (() -> Unit)? = null,//提前曝光
    var adShow:((Boolean) -> Unit)? = null,//曝光
    var invalidUserFlag: Boolean? = false, //是否需要过滤用户 广告可见性处理
    var prizeImageUrl:String? = "",//广告图片备用
)
