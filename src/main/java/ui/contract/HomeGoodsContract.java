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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Contract of the goods detail screen (GoodsDetailActivity / app.presenter.GoodsDetailPresenter).
 * The member names follow the calls the detail screen makes.
 */
public interface HomeGoodsContract {

    /**
     * Every operation is abstract, so a subclass must implement all of them.
     */
    abstract class HomeGoodsPresenter extends BasePresenter<HomeGoodsView> {

        public HomeGoodsPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        /**
         * Loads the detail of goodsBean; the answer goes to showGoodsDetail (or showErrorDialog).
         */
        public abstract void getGoodsDetail(@Nullable GoodsDataBean goodsBean, int shopType, boolean isNewJd);

        /**
         * source is a boxed Integer and may be null, so it must not be unboxed unchecked.
         */
        public abstract void getSimilarGoods(@Nullable String itemId, @Nullable Integer source, @Nullable String goodSign);

        public abstract void getPddAuth(@Nullable String itemId);

        public abstract void getFirstOrderBag();

        public abstract void getTaskConfig();

        public abstract void getAdvertCode();

        public abstract void queryOrder();

        public abstract void onGoodsClick(@Nullable GoodsDataBean goodsBean);

        /**
         * itemId must be non-null; isShare tells the view whether the link is for sharing or buying.
         */
        public abstract void convertLink(@NotNull String itemId, int shopType, int activityFlag, boolean isShare);

        public abstract void openRebatePack(@Nullable String orderId);

        public abstract void refreshRebatePack(@Nullable String orderId);

        public abstract void buyZeroGoods(@Nullable String itemId);

        public abstract void getGrabUsers(int seckillId);

        public abstract void grabSeckill(int seckillId);

        public abstract void accelerateSeckill(int seckillId);

        /**
         * Answers true when the logged-in user is a VIP.
         */
        public abstract void checkVip(@NotNull Function1<? super Boolean, Unit> callback);
    }

    /**
     * Every callback argument is nullable except the boolean isShare.
     */
    interface HomeGoodsView extends MvpView<Object> {

        void showZeroBuyTips();

        void showSeckill(@Nullable SeckillBean seckillBean);

        void startBuy();

        void showPddAuth(@Nullable PddAuthBean pddAuthBean);

        void showErrorDialog(@Nullable String message);

        void onConvertLink(@Nullable String data, boolean isShare);

        void onGrabFailed();

        void showRebateBanner(@Nullable String data, @Nullable BannerDataBean.DataBean dataBean);

        void showRebatePack(@Nullable RebatePackDataBean rebatePackDataBean);

        void showAdvertCode(@Nullable AdvertCodeBean advertCodeBean);

        void showGoodsDetail(@Nullable GoodsDataBean goodsDataBean);

        void showTaskConfig(@Nullable TaskConfigDataBean.DataBean dataBean);

        void showFindOrder();

        void showSimilarGoods(@Nullable List<GoodsDataBean> goodsList);

        void onGrabSuccess();

        void showFirstOrderBag(@Nullable FirstOrderBagDataBean.DataBean dataBean);

        void showGrabUsers(@Nullable GrabUserListDataBean grabUserListDataBean);
    }
}
