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

import t4.d_2;
import t4.e;
import t4.f_2;

import u4.b_2;
import u4.c_2;

import app.util.ImageLoader;

/**
 * Refresh header inflated from layout_refresh_header. Only the label text and the animated image
 * change, through i() and setHasSecondLevel.
 */
@SuppressLint("RestrictedApi")
public class MyRefreshHeader extends LinearLayout implements d_2 {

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
        // Inflating with this as root attaches the layout's views under this header, so the
        // lookups below search inside it.
        View root = View.inflate(context, R.layout.layout_refresh_header, this);
        headerLayout = root.findViewById(R.id.ll_header);
        refreshImage = root.findViewById(R.id.iv_refresh_header);
        refreshText = root.findViewById(R.id.tv_refresh_header);
        // Starts in the default look: dark text and the default GIF.
        setHasSecondLevel(false);
    }

    @Override
    public void d(@NonNull f_2 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean n() {
        return false;
    }

    @NonNull
    @Override
    public c_2 getSpinnerStyle() {
        return c_2.d;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void e(f_2 refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void f(@NonNull e footerLayout, int width, int newWidth) {

    }

    @Override
    public void i(f_2 refreshLayout, b_2 oldState, b_2 newState) {
        // Sets the label from newState. None shares the pull text, so the header reads as
        // pull-to-refresh again after a reset.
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
            // Any other state keeps the label that is already shown.
            default:
                break;
        }
    }

    @Override
    public void m(float percent, int offset, int headerHeight) {

    }

    @Override
    public int o(@NonNull f_2 layout, boolean success) {
        return 0;
    }

    @Override
    public void q(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    /**
     * Second level uses white text and the white GIF. The null checks cover an id missing from the
     * inflated layout.
     */
    public void setHasSecondLevel(boolean hasSecondLevel) {
        if (refreshText != null) {
            refreshText.setTextColor(ContextCompat.getColor(getContext(), hasSecondLevel ? R.color.white : R.color.color_3F3418));
        }
        if (refreshImage != null) {
            ImageLoader.INSTANCE.loadResource(Glide.with(getContext()), hasSecondLevel ? R.mipmap.gif_refresh_white : R.mipmap.gif_refresh, refreshImage);
        }
    }
}
