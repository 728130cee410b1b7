package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.CategoryDataBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Child categories of a mall, one tab each.
 */
public interface CategoryChildrenContract {

    abstract class Presenter extends BasePresenter<MallGoodsView> {
        public Presenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void getCategoryChildren(int mallId);
    }

    interface MallGoodsView extends MvpView<Object> {
        void showCategories(@Nullable List<CategoryDataBean.DataBean.ChildrenBean> categoryDataBean);

        void showTabError();
    }
}
