/*
 * Pairs an abstract home presenter, typed on its view through BasePresenter and built from a
 * nullable BaseActivity, with the view callbacks it works against. The presenter loads an app
 * dialog by a non-null type and loads goods categories. The view shows dialogs, banners,
 * categories, an ad response, or an empty or error state.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.GoodsCategoryDataBean;
import com.zendelia.funlife.bean.home.AppDialogBean;
import com.zendelia.funlife.bean.jdad.JDAdResponseBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface HomeContract {
    abstract class HomePresenter extends BasePresenter<HomeView> {

        public HomePresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadAppDialog(@NotNull String type);

        public abstract void loadGoodsCategories();
    }

    interface HomeView extends MvpView<Object> {
        void showAppDialog(@NotNull String type, @Nullable AppDialogBean appDialogBean);

        /**
         * Accepts a list of any BannerDataBean.DataBean subtype, and the list may be null.
         */
        void showBanners(@Nullable List<? extends BannerDataBean.DataBean> banners);

        void showGoodsCategories(@Nullable List<GoodsCategoryDataBean> goodsCategories);

        void showEmpty();

        void showLoadError();

        void showJdAd(@Nullable JDAdResponseBean jdAdResponseBean);
    }
}
