/*
 * A centred, full-width dialog with three buttons: order again, find order, and close. onCreate
 * inflates the layout, sizes the window, then looks up the buttons and wires their clicks. The
 * first two buttons forward to optional listeners, and the close button only dismisses.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zendelia.funlife.R;

import java.util.Objects;

public class NoOrderDialog extends Dialog {

    /**
     * 应用上下文
     */
    public final Context context;

    /**
     * 再次下单按钮
     */
    public TextView onceAgainButton;

    /**
     * 找回订单按钮
     */
    public TextView findOrderButton;

    /**
     * 关闭按钮
     */
    public ImageView closeButton;

    /**
     * 再次下单点击监听器
     */
    public OnOnceAgainClickListener onceAgainListener;

    /**
     * 找回订单点击监听器
     */
    public OnFindOrderClickListener findOrderListener;

    /**
     * 构造方法
     *
     * @param context
     */
    public NoOrderDialog(@NonNull Context context) {
        // The same dialog style as GoodsSearchDialog.
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    public void setOnOnceAgainClickListener(OnOnceAgainClickListener onceAgainListener) {
        this.onceAgainListener = onceAgainListener;
    }

    public void setOnFindOrderClickListener(OnFindOrderClickListener findOrderListener) {
        this.findOrderListener = findOrderListener;
    }

    /**
     * 再次下单点击事件
     *
     * @param v 视图
     */
    private void onOnceAgainClick(View v) {
        // The listener is read at click time; with none set, the click is ignored.
        if (onceAgainListener != null) {
            onceAgainListener.onClick();
        }
    }

    /**
     * 找回订单点击事件
     *
     * @param v 视图
     */
    private void onFindOrderClick(View v) {
        if (findOrderListener != null) {
            findOrderListener.onClick();
        }
    }

    /**
     * 关闭按钮点击事件
     *
     * @param v 按钮
     */
    private void onCloseClick(View v) {
        // Dismisses without calling any listener.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls below, which return null before a layout is set.
        setContentView(R.layout.layout_dialog_find_no_order);
        Window w = getWindow();
        // Throws a NullPointerException if there is no window.
        Objects.requireNonNull(w);
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.CENTER);
        w.getWindowManager();
        // 设置宽度为屏幕的宽
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置高度为content高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        // Outside touches are ignored, but the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        onceAgainButton = findViewById(R.id.btn_once_again);
        findOrderButton = findViewById(R.id.btn_find_order);
        // This ID comes from a different R class and must still exist in
        // layout_dialog_find_no_order.
        closeButton = findViewById(com.zendelia.funlife.jlys.R.id.btn_close);
        onceAgainButton.setOnClickListener(this::onOnceAgainClick);
        findOrderButton.setOnClickListener(this::onFindOrderClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    public interface OnOnceAgainClickListener {
        /**
         * Takes no arguments, so the caller keeps whatever order data it needs.
         */
        void onClick();
    }

    public interface OnFindOrderClickListener {
        void onClick();
    }
}
