/*
 * Shows a centered first-order red-packet popup whose body depends on the bean's status: status 0
 * counts down to the expiry time, status 2 shows the open prompt, and any other status or a null
 * bean leaves the inflated layout unchanged. Tapping the bag image or the open text records a
 * click for the popup when one exists, opens WebContentActivity with a fixed title and URL, and
 * cancels the dialog; the close button only cancels. show skips finished or destroyed activities
 * and, once shown, logs an exposure and records the popup against the current home-popup position.
 * dismiss stops the countdown so that it stops updating the view once the dialog is closed.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.FirstOrderBagDataBean;
import com.zendelia.funlife.bean.home.PopupNewVo;
import com.zendelia.funlife.net.AppUrls;
import com.zendelia.funlife.net.ClickRecordUtil;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.fragment.HomePopupManager;
import com.zendelia.funlife.ui.widget.view.MyCountDownView;

import java.util.Objects;

import app.util.ActivityStateUtils;
import app.util.AppLog;
import app.util.CacheUtils;
import app.util.DateFormatter;

public class FirstOrderBagDialog extends Dialog {
    public final String tag = "FirstOrderBagDialog";
    public final Activity activity;
    public final FirstOrderBagDataBean.DataBean bean;
    public PopupNewVo popup;
    public ImageView openBagButton, closeButton;
    public LinearLayout timerLayout, openLayout;
    public TextView openText;
    public MyCountDownView countDownView;
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds left when the countdown starts, taken from the bean's expire and now times.
     */
    public long remainingMillis;

    public FirstOrderBagDialog(Activity activity, FirstOrderBagDataBean.DataBean bean, PopupNewVo popup) {
        super(activity, R.style.wechat_dialog);
        this.activity = activity;
        this.bean = bean;
        this.popup = popup;
    }

    private void onOpenBagClick(View view) {
        openWebContent();
    }

    private void onOpenTextClick(View view) {
        openWebContent();
    }

    private void onCloseClick(View view) {
        cancel();
    }

    /**
     * Dialog.cancel also ends in dismiss, so the close and open paths stop the timer here as well.
     */
    @Override
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    public final void setupCountDown() {
        // Any exception, such as a view missing from the layout, is swallowed, and the dialog
        // keeps whatever state was set before the failure.
        try {
            Glide.with(activity)
                    .load(R.mipmap.ic_open_1)
                    .into(openBagButton);

            if (bean != null) {
                if (bean.getStatus() == 0) {
                    timerLayout.setVisibility(View.VISIBLE);
                    openLayout.setVisibility(View.GONE);
                    // For example, an expire time 3,725,000 ms after the now time gives 3,725,000
                    // ms, shown as 3,725 seconds. A negative result returns with the timer layout
                    // visible but no time text set.
                    remainingMillis = bean.getExpireTime() - bean.getNowTime();
                    AppLog.logDebug(tag, "time"+remainingMillis);
                    if (remainingMillis < 0) {
                        return;
                    }
                    // Sets the text before starting the timer so the view shows a value at once
                    // instead of waiting for the first tick.
                    countDownView.setCountDownTime(DateFormatter.formatHmsCompact((int) (remainingMillis / 1000)));
                    // Ticks every 1000 ms, and each tick is truncated to whole seconds before
                    // formatting. onFinish is empty, so the view keeps its last tick's text.
                    countDownTimer = new CountDownTimer(remainingMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            AppLog.logDebug(tag,"k"+millisUntilFinished);
                            countDownView.setCountDownTime(DateFormatter.formatHmsCompact((int) (millisUntilFinished / 1000)));
                        }

                        @Override
                        public void onFinish() {
                        }
                    }.start();
                } else if (bean.getStatus() == 2) {
                    // Status 2 swaps the countdown for the open prompt and starts no timer.
                    timerLayout.setVisibility(View.GONE);
                    openLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void initViews() {
        timerLayout = findViewById(R.id.layout_timer);
        openLayout = findViewById(R.id.ll_open);
        countDownView = findViewById(R.id.tv_timer);
        openText = findViewById(R.id.tv_open);
        openBagButton = findViewById(R.id.btn_open_bag);
        closeButton = findViewById(com.zendelia.funlife.jlys.R.id.btn_close);
        openBagButton.setOnClickListener(this::onOpenBagClick);
        openText.setOnClickListener(this::onOpenTextClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    public final void openWebContent() {
        if (popup != null) {
            // The click event records the popup id as a string. Without a popup, the page still
            // opens but nothing is recorded.
            ClickRecordUtil.recordKeyValueEvent("click", "" + popup.getId());
        }
        Bundle bundle = new Bundle();
        bundle.putString("Title", "首单红包");
        bundle.putString("URL", AppUrls.INSTANCE.firstOrderBagUrl());
        Intent intent = new Intent(activity, WebContentActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // The dialog is cancelled after startActivity, which also stops the countdown through
        // dismiss.
        cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_first_order_bag);
        //拿到Dialog的Window, 修改Window的属性
        Window window = this.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置Dialog在屏幕中间
        window.setGravity(Gravity.CENTER);
        //获得窗口的管理器
        WindowManager windowManager = window.getWindowManager();
        //设置Dialog的宽度充满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
        // initViews must run before setupCountDown, which reads the views it assigns.
        initViews();
        setupCountDown();
    }

    @Override
    public void show() {
        // Checked before super.show so that no window is added for an activity that is finishing
        // or gone; in that case no exposure is recorded either.
        if (ActivityStateUtils.isFinishedOrDestroyed(activity)) {
            return;
        }
        super.show();
        if (popup != null) {
            ClickRecordUtil.recordKeyValueEvent("expose", "" + popup.getId());
            // Recorded only after super.show, so only popups that are actually displayed count as
            // shown.
            CacheUtils.recordPopupShown(HomePopupManager.INSTANCE.getCurrentPosition(), popup);
        }
    }
}
