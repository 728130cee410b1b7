package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.AdvertCodeBean;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.FirstOrderBagDataBean;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.GrabUserListDataBean;
import com.zendelia.funlife.bean.PddAuthBean;
import com.zendelia.funlife.bean.RebatePackDataBean;
import com.zendelia.funlife.bean.TaskConfigDataBean;
import com.zendelia.funlife.bean.seckill.SeckillBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface HomeGoodsContract {

    /**
     * Every operation is abstract, so a subclass must implement all of them.
     */
    abstract class HomeGoodsPresenter extends BasePresenter<HomeGoodsView> {

        public HomeGoodsPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void claimAdvert(@Nullable String from);

        public abstract void loadFirstOrderBag();

        public abstract void loadHomeBanner();

        public abstract void loadSeckill();

        public abstract void onCouponClick(int position, @Nullable String couponCenterId);

        public abstract void onGoodsClick(@Nullable GoodsDataBean goodsDataBean, int position, boolean goodsFromBanner);

        /**
         * Category ids are plain ints here, while loadGoodsList also takes a page size.
         */
        public abstract void loadGoodsPage(int categoryId);


        public abstract void loadGoodsCategory(int categoryId);

        public abstract void loadAdvertCode(@Nullable String from);

        /**
         * buyCnt is a boxed Integer and may be null, so it must not be unboxed unchecked.
         */
        public abstract void submitOrder(@Nullable String goodsId, @Nullable Integer buyCnt, @Nullable String goodsOptionsId);

        /**
         * routeType must be non-null; childCateId is a boolean, not an id.
         */
        public abstract void loadGoodsList(@NotNull String routeType, int categoryId, int pageSize, boolean childCateId);

        public abstract void searchGoods(@NotNull String key);
    }

    /**
     * Every callback argument is nullable except the boolean couponEnable.
     */
    interface HomeGoodsView extends MvpView<Object> {

        void showGoodsEmpty();

        void showSeckill(@Nullable SeckillBean seckillBean);

        void showHomeRefresh();

        void showPddAuth(@Nullable PddAuthBean pddAuthBean);

        void showMessage(@Nullable String message);

        void showCouponState(@Nullable String couponCenterId, boolean couponEnable);

        void hideLoading();

        void showAdvert(@Nullable String from, @Nullable BannerDataBean.DataBean dataBean);

        void showRebatePackItem(@Nullable RebatePackDataBean rebatePackDataBean);

        void showAdvertCode(@Nullable AdvertCodeBean advertCodeBean);

        void showGoodsDetail(@Nullable GoodsDataBean goodsDataBean);

        void showTaskConfig(@Nullable TaskConfigDataBean.DataBean dataBean);

        void showNoMore();

        void showGoodsList(@Nullable List<GoodsDataBean> goodsList);

        void showLoadMoreFailed();

        void showFirstOrderBag(@Nullable FirstOrderBagDataBean.DataBean dataBean);

        void showGrabUsers(@Nullable GrabUserListDataBean grabUserListDataBean);
    }
}
