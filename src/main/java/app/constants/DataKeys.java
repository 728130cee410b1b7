/*
 * Groups string keys that name display data for the home, mall, task center, equity center,
 * personal center and dialog screens, with one nested final class per screen. Each class, the
 * outer one included, exposes a static INSTANCE that its own static initializer creates. The
 * String fields are compile-time constants, so reading them initializes no class and never touches
 * INSTANCE. A nested INSTANCE is created only when that nested class is first initialized.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

/**
 * des:首页，分类，我的等界面的展示Key
 */

public final class DataKeys {

    /**
     * This blank static final has no initializer, so the static block at the end of the class must
     * assign it exactly once or compilation fails.
     */
    @NotNull
    public static final DataKeys INSTANCE;
    /**
     * TRILL_DATA and BRAND_DATA belong to the outer class rather than to a screen group.
     */
    @NotNull
    public static final String TRILL_DATA = "trill_data";
    @NotNull
    public static final String BRAND_DATA = "brand_data";

    /**
     * Keys for the home screen's top data, top navigation, recommendation slots, goods tabs and
     * first goods list.
     */
    public static final class HomeDataKeys {
        @NotNull
        public static final HomeDataKeys INSTANCE;
        @NotNull
        public static final String HOME_TOP_DATA = "home_top_data";
        /**
         * 首页顶部导航
         */
        @NotNull
        public static final String HOME_TOP_NAV = "home_top_nav";
        /**
         * 推荐位
         */
        @NotNull
        public static final String HOME_OPERATIVE = "home_operative";

        /**
         * 商品
         */
        @NotNull
        public static final String HOME_GOODS_TAB = "home_goods_tab";

        /**
         * 商品
         */
        @NotNull
        public static final String HOME_GOODS_FIRST_LIST = "home_goods_first_list";

        static {
            // Assigning through a local is equivalent to setting INSTANCE directly; this block
            // runs once, on the first initialization of HomeDataKeys.
            HomeDataKeys instance = new HomeDataKeys();
            INSTANCE = instance;
        }
    }

    /**
     * Keys for the mall's categories, banners, topic sub-venues, and goods lists for the main page
     * and for each category.
     */
    public static final class MallDataKeys {
        @NotNull
        public static final MallDataKeys INSTANCE;


        /**
         * 商城分类
         */
        @NotNull
        public static final String MALL_CATEGORY = "mall_category";
        /**
         * 商城 banner
         */
        @NotNull
        public static final String MALL_BANNERS = "mall_banners";


        /**
         * 商城 专题分会场
         */
        @NotNull
        public static final String MALL_TOPICS = "mall_topics";


        /**
         * 商城 首页 商品列表
         */
        @NotNull
        public static final String MALL_GOODS = "mall_goods";
        /**
         * 商城 分类 商品列表
         */
        @NotNull
        public static final String MALL_GOODS_CATEGORY = "mall_goods_category";

        static {
            MallDataKeys instance = new MallDataKeys();
            INSTANCE = instance;
        }
    }


    /**
     * Keys for the task center's cash window and banner, its gold account, and its ordinary, guest
     * and pocket task lists.
     */
    public static final class TaskDataKeys {

        @NotNull
        public static final TaskDataKeys INSTANCE;
        /**
         * 任务中心 抵扣金提现窗
         */
        @NotNull
        public static final String TASK_CASH_WINDOW = "task_cash_window";
        /**
         * 任务中心 抵扣金提现banner
         */
        @NotNull
        public static final String TASK_CASH_BANNER = "task_cash_banner";

        /**
         * 任务中心 游币中心
         */
        @NotNull
        public static final String TASK_GOLD_ACCOUNT = "task_gold_account";

        /**
         * 任务中心 任务列表
         */
        @NotNull
        public static final String TASK_LIST = "task_list";

        /**
         * 任务中心 游客任务列表
         */
        @NotNull
        public static final String TASK_GUEST_LIST = "task_guest_list";

        /**
         * 任务中心 口袋任务列表
         */
        @NotNull
        public static final String TASK_POCKET_LIST= "task_pocket_list";

        static {
            TaskDataKeys instance = new TaskDataKeys();
            INSTANCE = instance;
        }
    }
    /**
     * Keys for the equity center's top banner and its category data.
     */
    public static final class EquityDataKeys{
        @NotNull
        public static final EquityDataKeys INSTANCE;

        /**
         * 权益中心--banner
         */
        @NotNull
        public static final String EQUITY_TOP_BANNER ="equity_top_banner";
        /**
         * 权益中心---权益分类
         */
        @NotNull
        public static final String EQUITY_CATEGORY_DATA ="equity_category_data";

        static {
            EquityDataKeys instance = new EquityDataKeys();
            INSTANCE= instance;
        }
    }

    /**
     * Keys for the personal center's user info, banner, order and service entries, common function
     * entries, guest goods and an auth cookie.
     */
    public static final class MineDataKeys {
        @NotNull
        public static final MineDataKeys INSTANCE;

        /**
         * 用户信息
         */
        @NotNull
        public static final String MINE_USER_INFO = "mine_user_info";
        /**
         * 个人中心轮播图新
         */
        @NotNull
        public static final String MINE_PERSON_BANNER = "mine_person_banner";

        /**
         * 个人中心,订单，权益中心，渠道推广和私域服务
         */
        @NotNull
        public static final String MINE_MINE_ORDER = "mine_mine_order";

        /*个人中心常用功能入口
         * */

        @NotNull
        public static final String MINE_NAVIGATE_ME = "mine_navigate_me";
        /**
         * 游客专享
         */
        @NotNull
        public static final String MINE_GUEST_GOODS = "mine_guest_goods";
        /** 有赞权益通Cookie*/
        @NotNull
        public static final String YOUZAN_AUTH_COOKIE = "youzan_auth_cookie";

        static {
            MineDataKeys instance = new MineDataKeys();
            INSTANCE = instance;
        }
    }


    /**
     * Keys naming the dialog for each screen: home, rapid cash, buy, VIP, coin center, mine and
     * withdraw.
     */
    public static final class DialogKeys {
        @NotNull
        public static final DialogKeys INSTANCE;
        /**
         * 首页
         */
        @NotNull
        public static final String HOME_DIALOG = "home_dialog";
        /**
         * 极速变现
         */
        @NotNull
        public static final String CASH_DIALOG = "cash_dialog";
        /**
         * 购买
         */
        @NotNull
        public static final String BUY_DIALOG = "buy_dialog";
        /**
         * 会员权益
         */
        @NotNull
        public static final String VIP_DIALOG = "vip_dialog";
        /**
         * 游币中心
         */
        @NotNull
        public static final String JAZZ_DIALOG = "jazz_dialog";
        /**
         * 我的
         */
        @NotNull
        public static final String MINE_DIALOG = "mine_dialog";
        /**
         * 提现
         */
        @NotNull
        public static final String WITHDRAW_DIALOG = "withdraw_dialog";

        static {
            DialogKeys instance = new DialogKeys();
            INSTANCE = instance;
        }
    }

    static {
        // Runs when DataKeys is first initialized. It does not initialize the nested classes, each
        // of which runs its own static block the first time it is initialized.
        DataKeys instance = new DataKeys();
        INSTANCE = instance;
    }
}
