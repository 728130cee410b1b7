/*
 * Creates and attaches the presenter in onCreate and detaches it in onDestroy; onDestroyView
 * leaves it attached, so it outlives a destroyed and recreated view.
 */
package com.zendelia.funlife.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class BaseMvpFragment<V, T extends BasePresenter<V>> extends BaseFragment implements MvpView {

    public T presenter;

    public abstract T createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated so initListeners and onLazyLoad see an attached
        // presenter; the isViewAttached check keeps the attachment made in onCreate from being
        // repeated.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null && !presenter.isViewAttached()) {
            presenter.attachView((V) this); // 仅在未绑定时绑定
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
