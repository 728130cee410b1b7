package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.mall.MallCategoryBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * All mall categories; loadData shows the cached list when the request fails.
 */
public interface MallCategoryContract {

    abstract class Presenter extends BasePresenter<View2> {
        public Presenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void requestCategories();
    }

    interface View2 extends MvpView<Object> {
        void showCategories(@Nullable List<MallCategoryBean> categoryList);

        void loadData();
    }
}
