/*
 * Pairs an abstract search presenter, typed on its view through BasePresenter, with its view
 * callbacks. The presenter clears and loads search history, loads a banner and searches by a
 * non-null key. The view shows history, hot and regular banners, an empty state or results.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.SearchHistoryDataBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface SearchContract {

    abstract class SearchPresenter extends BasePresenter<SearchView> {

        public SearchPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void clearSearchHistory();

        public abstract void loadSearchBanner();

        public abstract void loadSearchHistory();

        public abstract void searchGoods(@NotNull String key);
    }

    interface SearchView extends MvpView<Object> {
        void showSearchHistory(@Nullable List<SearchHistoryDataBean> searchHistoryDataBeans);

        void showSearchEmpty();

        /**
         * The hot-banner callback takes a concrete ArrayList, while showSearchBanner accepts any
         * List of a DataBean subtype.
         */
        void showSearchHotBanner(@Nullable ArrayList<BannerDataBean.DataBean> dataBeans);

        void showSearchBanner(@Nullable List<? extends BannerDataBean.DataBean> dataBeans);

        /**
         * Both the key and the result list are non-null; the list holds plain strings.
         */
        void showSearchResult(@NotNull String key, @NotNull List<String> goodsDataBeans);
    }
}
