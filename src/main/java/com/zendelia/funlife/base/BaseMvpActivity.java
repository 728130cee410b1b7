/*
 * Creates and attaches the presenter before BaseActivity.onCreate, so initViews and initListeners
 * can already use it, and detaches it after super.onDestroy.
 */
package com.zendelia.funlife.base;

import android.os.Bundle;

import mvp.BasePresenter;
import mvp.MvpView;

public abstract class BaseMvpActivity<V, T extends BasePresenter<V>> extends BaseActivity implements MvpView {

    public T presenter;

    public abstract T createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
