package com.zendelia.funlife.ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.GoldDetailListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Gold bean records, ten per page.
 */
public interface GoldDetailContract {

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadGoldDetails(int pageNo);
    }

    interface View extends MvpView<Object> {
        void showGoldDetails(@NotNull List<GoldDetailListBean> details);

        void showError(@Nullable String message);
    }
}
