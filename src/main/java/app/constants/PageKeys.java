/*
 * Lists string keys used as page parameters, each naming an app page or entry point. The inline
 * comments group them as mine, search, hot articles, withdrawal, sign-in, cart and mini-program
 * entries.
 */
package app.constants;

/**
 * 页面参数 Key
 */

public interface PageKeys {
    String ZERO_PURCHASE = "zero_purchase";
    /**
     * 签到
     */
    String SIGN = "sign";
    /**
     * 我的
     */
    String MINE = "mine";
    /**
     * 私有权益
     */
    String PRIVATE_POWER = "privatePower";
    /**
     * 推广
     */
    String CONCAT = "concat";
    /**
     * 关于我们
     */
    String ABOUT_US = "aboutUs";
    /**
     * 联系客服
     */
    String PROBLEM = "problem";
    /**
     * 设置
     */
    String SET = "set";
    /**
     * 分享
     */
    String SHARE = "share";
    /**
     * 会员中心
     */
    String MEMBER_CENTER = "memberCenter";

    /*我的*/
    String MINE_ORDER = "mine_order";
    String FIND_ORDER = "find_order";

    /*搜索页*/
    String JD_PAGE = "jd_page";
    String PDD_PAGE = "pdd_page";
    String TB_PAGE = "tb_page";
    String SPECIAL_ORDER = "special_order";
    /* 热文 */
    String HDK_TRILL_DATA = "hdk_trill_data";
    String HDK_BRAND = "hdk_brand";
    /*快速提现*/
    String FAST_WITHDRAW = "fast_withdraw";
    /*签到双倍*/
    String DOUBLE_SIGN = "double_sign";
    /*购物车*/
    String SHOPPING_CART = "shopping_cart";

    /*小程序*/
    String WX_APPLETS = "wx_applets";
    /*优惠券包*/
    String COUPON_PACKAGE="coupon_package";

    /**
     * Like privatePower, aboutUs and memberCenter, this value is camelCase while most others are
     * snake_case, so matches must use the exact spelling.
     */
    String GOTO_SQUARE="gotoSquare";
}
