package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.EarningsDataBean;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.OrderDetailVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * My earnings: rebate banners, the earnings summary with its orders, and recommended goods.
 */
public interface MyEarningsContract {

    abstract class MyEarningsPresenter extends BasePresenter<MyEarningsView> {
        public MyEarningsPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadRebateBanners();

        public abstract void loadRebateGoods(int pageNumber, boolean more);

        public abstract void loadRebateEarnings(int rebateType, boolean isMore);
    }

    interface MyEarningsView extends MvpView<Object> {
        void showRebateBanners(@NotNull List<BannerDataBean.DataBean> banners);

        void showRebateGoods(@NotNull List<GoodsDataBean> goods);

        void showRebateSummary(@NotNull EarningsDataBean data);

        void showOrderDetails(@NotNull List<OrderDetailVo> orders);

        void onFailed(@Nullable String message);
    }
}
