/*
 * Defines string keys that name advertising and banner slots across the app's screens, such as the
 * home, withdrawal, sign-in, membership and personal-center placements. As interface fields they
 * are implicitly public static final. Being compile-time constants, they can serve as switch case
 * labels, and they are inlined into the code that reads them, so changing a value means
 * recompiling that code.
 */
package app.constants;

/**
 * 广告位标识
 */
public interface BannerKeys {
    /**
     * 活动广告轮播图
     */
    String ACTIVITY_ADVERT_BANNER = "activity_advert_banner";
    /**
     * 我的返利
     */
    String MY_REBATE = "my_rebate";
    /**
     * 提现界面-悬浮窗
     */
    String WITHDRAW_WINDOW = "withdraw_window";
    /**
     * 搜索框上的轮播广告
     */
    String SEARCH_BANNER = "search_banner";
    /**
     * 极速变现广告
     */
    String RAPID_CASH_BANNER = "rapid_cash_banner";
    /**
     *  双倍签到轮播图
     */
    String DOUBLE_SIGN_BANNER = "double_sign_banner";
    /**
     *  秒杀banner
     */
    String SECKILL_BANNER_RESULT = "seckill_banner_result";
    /**
     * 首页顶部轮播图
     */
    String HOME_TOP_BANNER="home_top_banner";

    /**
     * 首页中部轮播图
     */
    String HOME_CENTER_BANNER="home_center_banner";

    /**
     * 推荐商品定义图片
     */
    String PRODUCT_RECOMMEND="product_recommend";
    /**
     * 首页底部轮播图
     */
    String HOME_CENTER_BOTTOM="home_center_bottom";

    /** "我的"个人中心轮播图*/
    String PERSON_BANNER_NEW ="person_banner_new";
    /** 个人中心-订单图标*/
    String MINE_ORDER="mine_order";
    /** 个人中心-权益中心图标*/
    String MY_RIGHTS="my_rights";
    /** 个人中心-渠道推广图标*/
    String MY_CHANNEL="my_channel";
    /** 个人中心-私域服务图标*/
    String MY_SERVER="my_server";

    /** 0元购banner*/
    String ZERO_BUY="zero_buy";
    /** 提现窗*/
    String CASH_WINDOW="cash_window";
    /** 提现界面banner*/
    String CASH_BANNER="cash_banner";

    /**极速变现--气泡广告*/
    String CASH_BUBBLE="cash_bubble";


    /** 会员中心界面顶部banner */
    String VIP_TOP_BANNER="vip_top_banner";
    /** 会员中心---特权权益banner*/
    String PERSONAL_RIGHT="personal_rignt";
    /** 会员权益--虚拟商品*/
    String VIP_VIRTUAL_GOODS="vip_virtual_goods";
    /** 首页悬浮窗*/
    String SUSPENSION_WINDOW="suspension_window";
    /** 限时特权-顶部广告*/
    String SPECIAL_POWER_BANNER="special_power_banner";

    /** 存钱界面banner*/
    String PERSONAL_BANK="personal_bank";

    /** 签到弹窗*/
    String SIGN_IN_AD="sign_in_ad";

    /** 提现弹窗*/
    String WITHDRAW_AD="withdraw_ad";


    /**
     * Unlike the keys above, these four carry no slot description. Each value is simply the
     * lowercase form of its constant's name.
     */
    String HOME="home";
    String ME="me";
    String TOP_BANNER="top_banner";
    String BOTTOM_BANNER="bottom_banner";

    /** 活动处的线上广告*/
    String ACTIVITY_BANNER="activity_banner";


}
