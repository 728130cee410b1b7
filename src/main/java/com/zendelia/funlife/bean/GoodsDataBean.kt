/*
 * Holds one product record for a list. Nested serializable beans carry the price, shop, coupon,
 * image, comment and activity data, and the outer bean exposes a multi-item view type taken from
 * activityFlag. The bean is Serializable from end to end, so Java serialization can write the
 * whole graph. For that to work, every value reachable from it must itself be serializable.
 */
package com.zendelia.funlife.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 首页商品
 *
 */
class GoodsDataBean: MultiItemEntity, Serializable {
    /**
     * Prices are kept as strings exactly as received, apart from sharePrice, which is a Double
     * that defaults to 0.0.
     */
    class PriceBean: Serializable {
        /**
         * 券前价
         */
        var finalPrice: String? = null

        /**
         * 券后价
         */
        var reducePrice: String? = null

        /**
         * 活动价
         */
        var rebatePrice: String? = null

        /**
         * 返现价
         */
        var payPrice: String? = null

        /**
         * 折扣
         */
        var sharePrice: Double = 0.0
    }

    class ShopInfoBean: Serializable {
        var clickUrl: String? = null
        var pddMobileShortUrl: String? = null
        var goodsGrade: String? = null
        var logisticsGrade: String? = null
        var shopTitle: String? = null
        var shopLogo: String? = null
        var merchantGrade: String? = null
    }

    /**
     * amount, totalCount and remainCount are non-null Ints that default to 0, so an unset value
     * reads the same as an explicit zero.
     */
    class CouponInfoBean: Serializable {
        /**
         * 优惠券面额：类型
         * amount 为0的时候，表示满减  amount 为空的时候,表示无优惠券
         * 非0的时候，表示立减
         */
        var amount = 0

        /**
         * totalCount: 总量
         * remainCount: 剩余量
         */
        var totalCount = 0
        var remainCount = 0

        /**
         * startTime: 开始时间
         * endTime: 结束时间
         * couponExpireMsg: 过期提示
         */
        var startTime: String? = null
        var endTime: String? = null
        var couponExpireMsg: String? = null

        /**
         * 优惠券链接
         */
        var couponUrl: String? = null
        /**
         * This field is typed as Any, so whatever is stored here must itself be Serializable for
         * the enclosing bean to serialize.
         */
        var info: Any? = null
    }

    class DetailsBean: Serializable {
        var width = 0
        var height = 0
        var picUrl: String? = null
    }

    /**
     * Only one CommentBean is held next to totalCount, so totalCount can be larger than the number
     * of comments carried here.
     */
    class CommentInfoBean: Serializable {
        class CommentBean: Serializable {
            /**
             * headPic: 头像
             * userName: 用户名
             * content: 评价内容
             * dateTime: 评价时间
             */
            var headPic: String? = null
            var userName: String? = null
            var content: String? = null
            var dateTime: String? = null
        }

        var totalCount = 0
        var comment : CommentBean? = null
    }

    /**
     * status holds one of the five codes listed below. Its default of 0 is none of them, so an
     * unset activity matches no listed state.
     */
    class ActivityBean: Serializable {
        /**
         * 活动id
         */
        var id = 0

        /**
         * 展示文案
         */
        var startTimeMsg: String? = null
        var startTime: Long = 0
        var endTime: Long = 0

        /**
         * 剩余时间
         */
        var remainSec: Long = 0

        /**
         * 剩余时间
         */
        var endTimeNew: Long = 0
        var successRate = 0
        var obtainCount = 0

        /**
         * 1.等待开始
         * 2.正在进行中
         * 3.活动已抢光
         * 4.活动结束
         * 5.待发布
         */
        var status = 0

        /**
         * 总量
         */
        var totalCount = 0

        /**
         * 剩余量
         */
        var remainCount = 0
        var isVipExclusive = 0
    }

    var goodsSource = 0
    var goodsSourceLogo: String? = null
    var goodsSourceMsg: String? = null
    var banners: List<String>? = null
    var shopType //店铺类型 1-er 2-tmall
            = 0

    /**
     * 从哪里搜索的
     */
    var searchBehavior //1搜索  2品牌  3搜索fragment的品牌
            = 0
    var shopInfo: ShopInfoBean? = null
    var couponInfo: CouponInfoBean? = null
    var pddMobileShortUrl: String? = null
    var coverPic: String? = null
    /**
     * details and banners are nullable lists, so null means the field was never set, which is
     * distinct from an empty list.
     */
    var details: ArrayList<DetailsBean>? = null
    var volume = 0
    var activity: ActivityBean? = null
    var commentInfo: CommentInfoBean? = null
    var clickUrl: String? = null
    var status = 0
    /**
     * itemId is non-null with a default of "0", so it never reads as null even when it was never
     * assigned.
     */
    var itemId: String = "0"
        set

    /**
     * 活动标记
     */
    var activityFlag: Int = 0

    /**
     * 商品内容文字
     */
    var goodsTitle: String? = null
    var normalPrice: PriceBean? = null
    var vipPrice: PriceBean? = null
    var returnAmount: String? = null
    var originalPrice: String? = null
    var goodSign: String? = null

    /**
     * 商品种类 1视频 2图片
     */
    var kind = 0
    var goodsFrom = 0

    /**
     * 标题
     */
    var h5TaobaoBaseUrl: String? = null

    /**
     * 评价
     */
    var h5TaobaoCommentUrl: String? = null

    /**
     * 详情
     */
    var h5TaobaoDescUrl: String? = null

    /**
     * 专场
     */
    var taobaoSpecialid: String? = null

    /**
     * The getter copies activityFlag into the backing field on every read and then returns it, so
     * itemType always mirrors activityFlag; for example, activityFlag = 2 gives itemType 2. The
     * private setter keeps outside code from assigning itemType directly.
     */
    override var itemType = 0
        get() {
            field = activityFlag
            return field
        }
        private set

    /**
     * 是否删除选择
     */
    var isDeleteSelect = false

    /**
     * NORMAL, FREE and SPIKE name the values 0, 1 and 2, so an itemType of 2 read through
     * activityFlag equals SPIKE.
     */
    companion object {
        const val NORMAL = 0
        const val FREE = 1
        const val SPIKE = 2
    }
}
