/*
 * SmartRefreshLayout header built from a layout that is inflated into this LinearLayout, keeping
 * references to its container, image and label. The refresh layout drives it through the
 * RefreshHeader callbacks. onStateChanged maps refresh states to label text, getSpinnerStyle
 * selects FixedFront, and onFinish returns 0. setHasSecondLevel chooses between white text with
 * gif_refresh_white and color_3F3418 text with gif_refresh; the constructor applies it with false.
 */
package com.zendelia.funlife.ui.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zendelia.funlife.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.util.ImageLoader;

/**
 * Refresh header inflated from layout_refresh_header. Only the label text and the animated image
 * change, through onStateChanged() and setHasSecondLevel.
 */
@SuppressLint("RestrictedApi")
public class MyRefreshHeader extends LinearLayout implements RefreshHeader {

    public final LinearLayout headerLayout;
    public final ImageView refreshImage;
    public final TextView refreshText;

    public MyRefreshHeader(Context context) {
        this(context, null);
    }

    public MyRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's views directly to the header, so
        // lookups on the returned root find them.
        View root = View.inflate(context, R.layout.layout_refresh_header, this);
        headerLayout = root.findViewById(R.id.ll_header);
        refreshImage = root.findViewById(R.id.iv_refresh_header);
        refreshText = root.findViewById(R.id.tv_refresh_header);
        // Runs after the final fields are assigned, so the fields it checks already hold their
        // lookups.
        setHasSecondLevel(false);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel footerLayout, int width, int newWidth) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh share the pull prompt, so the label resets when the layout
        // comes back to rest. States not listed, such as RefreshFinish or TwoLevel, keep the last
        // text that was set.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // 下拉刷新
                refreshText.setText("下拉刷新");
                break;
            case Refreshing:
                refreshText.setText("刷新中");
                break;
            case ReleaseToRefresh:
                // 松开立即刷新
                refreshText.setText("松开立即刷新");
                break;
            case ReleaseToTwoLevel:
                // 继续下拉有惊喜
                refreshText.setText("继续下拉有惊喜");
                break;
            default:
                break;
        }
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The return value is the delay before the header closes, so 0 closes it at once.
        return 0;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    public void setHasSecondLevel(boolean hasSecondLevel) {
        if (refreshText != null) {
            refreshText.setTextColor(ContextCompat.getColor(getContext(), hasSecondLevel ? R.color.white : R.color.color_3F3418));
        }
        if (refreshImage != null) {
            // The colour and the image both follow the same flag, so they switch together. A
            // mipmap resource id is passed here instead of a string.
            ImageLoader.INSTANCE.loadImage(Glide.with(getContext()), hasSecondLevel ? R.mipmap.gif_refresh_white : R.mipmap.gif_refresh, refreshImage);
        }
    }
}
