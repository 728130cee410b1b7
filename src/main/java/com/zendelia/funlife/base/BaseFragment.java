/*
 * Inflates the layout once and keeps it in rootView, with lazy-loading and visibility hooks for
 * subclasses. On first use onCreateView inflates and runs initViews and initData; later calls
 * detach the cached view from its old parent and return it without re-running them. onViewCreated
 * then runs initListeners and loadDataIfVisible, which picks onLazyLoad, onVisibleAgain or
 * onInvisible from the visibility hint and dataLoaded. setUserVisibleHint and onHiddenChanged both
 * map to onFragmentShown and onFragmentHidden.
 */
package com.zendelia.funlife.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment extends Fragment {

    public boolean dataLoaded = false;
    public View rootView;
    public boolean viewCreated;

    public BaseActivity mActivity;

    public void initViews() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public abstract int getLayoutId();

    public String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle2() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view still attached to its previous parent would throw when added again, so it is
        // removed first; initViews and initData are skipped on this path.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initViews();
            initData();
            return rootView;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including reuse of the cached view; viewCreated is never
        // reset.
        initListeners();
        viewCreated = true;
        loadDataIfVisible();
    }

    /**
     * Try to lazy load data if the fragment's view has been created and is visible to the user.
     */
    public final void loadDataIfVisible() {
        if (!viewCreated)
            return; // View not created, just return

        // dataLoaded is set before onLazyLoad, so that runs at most once per instance; later
        // visible calls go to onVisibleAgain, and an invisible call before the first load does
        // nothing.
        if (getUserVisibleHint()) {
            // The fragment is visible to user
            if (dataLoaded) {
                onVisibleAgain();
            } else {
                dataLoaded = true;
                onLazyLoad();
            }
        } else {
            // The fragment is not visible
            if (dataLoaded) {
                onInvisible();
            }
        }
    }

    /**
     * 首次加载完毕之后，再次可见时
     */
    public void onVisibleAgain() {

    }

    /**
     * 第一次可见时加载数据， 懒加载
     */
    public void onLazyLoad() {
    }

    /**
     * 变成不可见时调用
     */
    public void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            onFragmentShown();
        } else {
            onFragmentHidden();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onFragmentHidden();
        } else {
            onFragmentShown();
        }
    }

    public void onFragmentShow() {
    }

    public void onFragmentHidden() {
    }

    public void onFragmentShown() {
        onFragmentShow();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity doesn't extend BaseActivity.
        mActivity = (BaseActivity) context;
    }

    public LoadingDialog2 loadingDialog;

    public LoadingDialog2 getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(mActivity);
        }
        return loadingDialog;
    }

}
