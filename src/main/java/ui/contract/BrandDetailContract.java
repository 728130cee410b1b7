package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.BrandGoodsListBean;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * One brand's goods, paged by the caller.
 */
public interface BrandDetailContract {

    abstract class Presenter extends BasePresenter<BrandDetailContractView> {
        public Presenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadBrandGoods(@Nullable Integer bid, int page);
    }

    interface BrandDetailContractView extends MvpView<Object> {
        void showBrandGoods(@Nullable BrandGoodsListBean response);

        void finishLoading();
    }
}
