/*
 * Shows a small centered prompt asking the user to turn on push notifications. onCreate binds the
 * views and fills the tips text. The open button calls the listener set with
 * setOnOpenClickListener, the close button cancels, and outside taps are ignored. Every call to
 * show also records in UserSession that the prompt has been shown.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zendelia.funlife.R;

import java.util.Objects;

import app.util.UserSession;

/**
 * 推送通知提示窗口
 */
public class PushNoticeDialog extends Dialog implements View.OnClickListener {

    public final Context context;
    public TextView pushTipsText;
    public TextView openPushButton;
    public ImageView closeButton;
    public PushOpenClickListener openClickListener;

    public PushNoticeDialog(@NonNull Context context) {
        super(context, R.style.wechat_dialog);
        this.context = context;

    }

    public final void bindViews() {
        pushTipsText = findViewById(R.id.tv_push_tips);
        openPushButton = findViewById(R.id.btn_open_push);
        closeButton = findViewById(com.zendelia.funlife.jlys.R.id.btn_close);

        // The text is parsed as HTML, so the font tag colors its second part red.
        pushTipsText.setText(Html.fromHtml("大牌优惠<font color='#E02020'>最低1折起</font>"));
        openPushButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog stays open after the open callback, so the listener decides whether to
            // dismiss it. With no listener set, the tap does nothing.
            case R.id.btn_open_push:
                if (openClickListener != null) openClickListener.onOpen();
                break;
            case com.zendelia.funlife.jlys.R.id.btn_close:
                cancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_push_notice);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        window.getWindowManager();

        attributes.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    public void setOnOpenClickListener(PushOpenClickListener openClickListener) {
        this.openClickListener = openClickListener;
    }

    @Override
    public void show() {
        super.show();
        // Written after super.show on every show. Neither dismissing nor tapping open touches this
        // flag.
        UserSession.setPushDialogShown(context, true);
    }

    public interface PushOpenClickListener {
        void onOpen();
    }
}
