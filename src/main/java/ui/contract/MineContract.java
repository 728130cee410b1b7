/*
 * Pairs an abstract presenter for the user's own page, typed on its view through BasePresenter,
 * with its view callbacks. The presenter loads banners by a non-null type, user data, and goods by
 * page through a first-load method and a load-more method. The view shows banners in four slots,
 * user info, goods, an app dialog, and login, loading, refresh and empty states.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.MineGoodsBean;
import com.zendelia.funlife.bean.UserDataBean;
import com.zendelia.funlife.bean.home.AppDialogBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface MineContract {
    abstract class MinePresenter extends BasePresenter<MineView> {

        public MinePresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadBanner(@NotNull String type);

        public abstract void loadMineGoods(int page);

        /**
         * Takes a page number like loadMineGoods but is declared separately for loading further
         * pages.
         */
        public abstract void loadMineGoodsMore(int page);

        public abstract void loadMineUser();
    }

    interface MineView extends MvpView<Object> {
        void showLoginPrompt();

        /**
         * Every banner callback accepts a nullable list of any BannerDataBean.DataBean subtype.
         */
        void showMineBanner(@Nullable List<? extends BannerDataBean.DataBean> dataBeans);

        void showAppDialog(@NotNull String type, @Nullable AppDialogBean appDialogBean);

        void showUserInfo(@Nullable UserDataBean userBean);

        void showMineGoods(@Nullable List<MineGoodsBean> mineGoodsBeans);

        void showMineEmpty();

        void showMineLoading();

        void hideMineLoading();

        void showMineRefresh();

        void showMineFootBanner(@Nullable List<? extends BannerDataBean.DataBean> dataBeans);

        void showMineBottomBanner(@Nullable List<? extends BannerDataBean.DataBean> dataBeans);

        void showMineMidBanner(@Nullable List<? extends BannerDataBean.DataBean> dataBeans);

        void showMineTopBanner(@Nullable List<? extends BannerDataBean.DataBean> dataBeans);

    }
}
