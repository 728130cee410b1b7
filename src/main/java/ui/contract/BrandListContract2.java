package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.BrandGoodsListBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Brands of one category, paged by the caller.
 */
public interface BrandListContract2 {

    abstract class Presenter extends BasePresenter<BrandListView> {
        public Presenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void getBrandGoodsList(int said, int categoryId, int page);
    }

    interface BrandListView extends MvpView<Object> {
        void showBrandGoods(@Nullable List<BrandGoodsListBean> listBean);

        void finishLoading();
    }
}
