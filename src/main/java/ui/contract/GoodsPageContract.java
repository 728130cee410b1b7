package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.CategoryDataBean;
import com.zendelia.funlife.bean.GoodsDataBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Goods page of one mall category: its sub-categories and a sorted, paged goods list.
 */
public interface GoodsPageContract {

    abstract class Presenter extends BasePresenter<MallGoodsView> {
        public Presenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void getCategory(int parentId, int mallId);

        public abstract void getGoodsList(int page, int sortType, int categoryItemId, int mallId, int parentId,
                                          @NotNull String levelId);
    }

    interface MallGoodsView extends MvpView<Object> {
        void onGoodsLoaded(@NotNull List<GoodsDataBean> goodsList);

        void onCategoryLoaded(@NotNull CategoryDataBean.DataBean category);

        void onLoadError();

        void showCategoryFooter();
    }
}
