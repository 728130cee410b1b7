package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.CategoryBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Brand categories: one tab per category.
 */
public interface BrandListContract {

    abstract class BrandListPresenter extends BasePresenter<BrandListContractView> {
        public BrandListPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadCategories();
    }

    interface BrandListContractView extends MvpView<Object> {
        void showCategories(@Nullable List<CategoryBean> categories);
    }
}
