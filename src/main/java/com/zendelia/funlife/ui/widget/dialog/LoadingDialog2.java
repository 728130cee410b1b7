/*
 * A loading dialog that plays a GIF and has a text line, hidden until showText is called. show()
 * is skipped when ActivityStateUtils reports the activity as finished or destroyed. cancel() hides
 * the text again, so a later showing starts without it.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendelia.funlife.R;

import app.util.ActivityStateUtils;

/**
 * 加载等待视图
 */
public class LoadingDialog2 extends Dialog {

    public final Activity activity;

    public TextView loadingText;

    public LoadingDialog2(Activity context) {
        super(context, R.style.LoadingDialog);
        this.activity = context;
    }

    public final void initViews() {
        ImageView gifImageView = findViewById(R.id.iv_loading);
        Glide.with(activity)
                .asGif()
                .load(R.mipmap.gif_loading)
                .into(gifImageView);

        //加载文案
        loadingText = findViewById(R.id.loading_text);
    }

    public void showText() {
        // loadingText stays null until onCreate runs on first show, so calling this earlier does
        // nothing.
        if (loadingText != null) {
            loadingText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        if (!ActivityStateUtils.isFinishedOrDestroyed(activity)) {
            super.show();
        }
    }

    @Override
    public void cancel() {
        // Only cancel hides the text; dismiss() leaves it visible for the next showing.
        super.cancel();
        if (loadingText != null) {
            loadingText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_dialog);
        setCanceledOnTouchOutside(false);
        // Views are looked up only after the layout is set.
        initViews();
    }
}
