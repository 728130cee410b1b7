/*
 * Builds a centered tips dialog with a title and body text. It shows either a cancel-and-continue
 * button pair or a single confirm button, plus an optional bottom close icon and a service label.
 * Callers configure it through the constructors and setters, which only store values; onCreate
 * then binds the views and copies those values onto them once. So any setter that changes text or
 * visibility must be called before the dialog is first created or shown. Button taps reach
 * onClick, which passes confirm and cancel to the caller's listeners and dismisses only for the
 * close icon.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zendelia.funlife.R;

import java.util.Objects;

import app.util.AppLog;
import app.util.TextCheck;

/**
 * 会员提示对话框
 */
public class MemberTipsDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public final String title;
    public final String content;
    public TextView btnCancel;
    public TextView btnContinue;
    public TextView btnConfirm;
    public OnCancelListener cancelListener;
    public OnConfirmListener confirmListener;
    public String cancelText;
    public String confirmText;
    public TextView tvTitle;
    public TextView tvContent;
    public LinearLayout layoutWithCancel;
    /**
     * When true, the two-button row is shown and the lone confirm button is hidden; when false,
     * the reverse. Exactly one of the two is visible.
     */
    public boolean cancelLayoutVisible = false;
    public ImageView btnCloseBottom;
    public boolean closeVisible = false;
    public TextView tvKefu;
    public boolean serviceVisible = false;
    public boolean centered;

    /**
     * Leaves the body text left-aligned; the four-argument constructor lets the caller center it.
     */
    public MemberTipsDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.wechat_dialog);
        this.centered = false;
        this.context = context;
        this.title = title;
        this.content = content;
    }

    public MemberTipsDialog(@NonNull Context context, String title, String content, boolean centered) {
        super(context, R.style.wechat_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.centered = centered;
    }

    /**
     * Copies the stored values onto the views found by bindViews, so it must run after bindViews.
     * An empty or null title, content or button text leaves the layout's own text in place. The
     * confirm text goes to both the continue and confirm buttons, because either one may be the
     * visible one. Any exception, such as a missing view, is logged and skips the remaining steps,
     * so later views keep their layout state.
     */
    public final void bindData() {

        try {
            if (!TextCheck.isEmptyText(title)) tvTitle.setText(title);
            if (!TextCheck.isEmptyText(content)) tvContent.setText(content);
            tvContent.setGravity(centered ? Gravity.CENTER : Gravity.LEFT);
            if (!TextCheck.isEmptyText(cancelText)) btnCancel.setText(cancelText);
            if (!TextCheck.isEmptyText(confirmText)) {
                btnContinue.setText(confirmText);
                btnConfirm.setText(confirmText);
            }
            layoutWithCancel.setVisibility(cancelLayoutVisible ? View.VISIBLE : View.GONE);
            btnConfirm.setVisibility(cancelLayoutVisible ? View.GONE : View.VISIBLE);
            btnCloseBottom.setVisibility(closeVisible ? View.VISIBLE : View.GONE);

            tvKefu.setVisibility(serviceVisible ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            AppLog.error("MemberTipsDialog数据初始化异常");
        }
    }

    /**
     * Finds every view and routes all four buttons to this dialog's onClick; the title, content
     * and service views get no listener.
     */
    public final void bindViews() {
        tvTitle = findViewById(com.zendelia.funlife.jlys.R.id.tv_title);
        tvContent = findViewById(com.zendelia.funlife.jlys.R.id.tv_content);

        tvKefu = findViewById(R.id.tv_kefu);

        layoutWithCancel = (LinearLayout) findViewById(R.id.ll_with_cancel);

        btnCancel = (TextView) findViewById(com.zendelia.funlife.jlys.R.id.btn_cancel);
        btnContinue = (TextView) findViewById(com.zendelia.funlife.jlys.R.id.btn_continue);

        btnConfirm = (TextView) findViewById(com.zendelia.funlife.jlys.R.id.btn_confirm);
        btnCloseBottom = (ImageView) findViewById(R.id.btn_close_bottom);

        btnCancel.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnCloseBottom.setOnClickListener(this);
    }

    /**
     * The label reaches the button only if this is called before onCreate. The listener is read at
     * tap time, so it can be set at any point.
     */
    public void setCancelButton(String text, OnCancelListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
    }

    public void setConfirmButton(String text, OnConfirmListener listener) {
        this.confirmText = text;
        this.confirmListener = listener;
    }

    /**
     * The boxed Boolean is unboxed on assignment, so passing null throws a NullPointerException;
     * the same holds for the two setters below.
     */
    public void setCancelLayoutVisible(Boolean b) {
        this.cancelLayoutVisible = b;
    }

    public void setCloseVisible(Boolean b) {
        this.closeVisible = b;
    }

    public void setServiceVisible(Boolean b) {
        this.serviceVisible = b;
    }

    @Override
    public void onClick(View v) {
        // Confirm and continue share one callback. Neither that callback nor cancel dismisses the
        // dialog, so the listener must call dismiss if the dialog should close. With no listener
        // set, the tap does nothing.
        switch (v.getId()) {
            case R.id.btn_close_bottom:
                dismiss();
                break;
            case com.zendelia.funlife.jlys.R.id.btn_confirm:
            case com.zendelia.funlife.jlys.R.id.btn_continue:
                if (confirmListener != null) confirmListener.onConfirm();
                break;
            case com.zendelia.funlife.jlys.R.id.btn_cancel:
                if (cancelListener != null) cancelListener.onCancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_tips);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        window.getWindowManager();
        attributes.width = FrameLayout.LayoutParams.MATCH_PARENT;
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // Outside taps do not cancel it.
        setCanceledOnTouchOutside(false);

        // Views must be bound before bindData reads them.
        bindViews();
        bindData();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
