/*
 * Shows a full-width sheet anchored to the bottom of the screen with two share targets. Tapping
 * one shares shareBean as a link through ShareHelper to SHARE_MEDIA.WEIXIN or
 * SHARE_MEDIA.WEIXIN_CIRCLE, then dismisses. Touching outside closes the sheet.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.ShareBean;

import java.util.Objects;

import app.util.ShareHelper;

public class ShareWechatDialog extends Dialog implements View.OnClickListener {
    public final Activity activity;
    public final ShareBean shareBean;
    public LinearLayout wechatLayout, wechatGroupLayout;

    public ShareWechatDialog(@NonNull Activity activity, ShareBean shareBean) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
        this.shareBean = shareBean;
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than the two share rows fall through and change nothing.
        switch (v.getId()) {
            case R.id.ll_wechat:
                // When shareBean is null, the sheet still closes but nothing is shared.
                if (shareBean != null)
                    ShareHelper.getInstance().shareLink(activity, SHARE_MEDIA.WEIXIN, shareBean);
                dismiss();
                break;
            case R.id.ll_wechat_group:
                if (shareBean != null)
                    ShareHelper.getInstance().shareLink(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_share_wechat);
        //拿到Dialog的Window, 修改Window的属性
        Window window = this.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置Dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //设置Dialog的宽度充满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(params);
        // Unlike the centered dialogs, this sheet closes on an outside touch.
        setCanceledOnTouchOutside(true);
        wechatLayout = findViewById(R.id.ll_wechat);
        wechatGroupLayout = findViewById(R.id.ll_wechat_group);
        wechatLayout.setOnClickListener(this);
        wechatGroupLayout.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Only delegates to the base show.
        super.show();
    }
}
