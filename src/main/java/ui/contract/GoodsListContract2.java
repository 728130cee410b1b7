/*
 * Pairs an abstract goods-list presenter, typed on its view through BasePresenter, with the view
 * callbacks it works against. The presenter loads goods either by a boolean flag or by a category
 * type with a page number. The view receives a full list, a follow-on list or an empty state.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.GoodsDataBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface GoodsListContract2 {

    abstract class GoodsListPresenter extends BasePresenter<GoodsListView> {

        public GoodsListPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadGoods(boolean isbaicai);

        /**
         * The type must be non-null. The page number and the refresh and progress flags come from
         * the caller unchanged.
         */
        public abstract void loadGoodsByCategory(@NotNull String type, int page, boolean isRefresh, boolean isShowProgress);

    }

    interface GoodsListView extends MvpView<Object> {

        /**
         * Both list callbacks take non-null lists; only showGoodsList also carries the isLoadMore
         * flag.
         */
        void showGoodsList(boolean isLoadMore, @NotNull List<GoodsDataBean> goodsDataBeans);

        void showGoodsListEmpty();

        void showMoreGoods(@NotNull List<GoodsDataBean> goodsListBeans);

    }
}
