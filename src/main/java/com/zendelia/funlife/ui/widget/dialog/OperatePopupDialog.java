/*
 * Displays a full-image promotional popup that is queued for display instead of shown directly.
 * showFromBean and showPopup store a PopupNewVo, call create() so that onCreate binds the views,
 * load the image, and hand the dialog to DialogQueue with a priority. When show runs, it records
 * an exposure event and saves the show for non-banner popups. For popup type 5 it redirects at
 * once and cancels itself. A tap on the image records a click, routes to the popup's link and
 * cancels 300 ms later; the close button cancels at once.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.OperateDataBean;
import com.zendelia.funlife.bean.home.PopupNewVo;
import com.zendelia.funlife.net.ClickRecordUtil;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.fragment.HomePopupManager;

import app.util.AppLog;
import app.util.CacheUtils;
import app.util.DialogQueue;
import app.util.ImageLoader;

/**
 * 运营弹窗
 */
public class OperatePopupDialog extends Dialog implements View.OnClickListener {

    public final Activity activity;
    public LinearLayout operateLayout;
    public ImageView operateImage;
    public ImageView closeButton;
    public PopupNewVo popup;
    /**
     * When true, the banner event names are used in place of expose and click, and the show record
     * is not saved. showFromBean never changes this flag, so it keeps its last value.
     */
    public Boolean bannerMode = false;

    public OperatePopupDialog(Activity activity) {
        super(activity, R.style.wechat_dialog);
        this.activity = activity;
    }

    public final void bindViews() {
        operateLayout = findViewById(R.id.layout_operate);
        operateImage = findViewById(R.id.iv_operate);
        closeButton = findViewById(com.zendelia.funlife.jlys.R.id.btn_close);
        operateLayout.setOnClickListener(this);
        operateImage.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * Copies the link URL, link type, id and name from the bean into a new PopupNewVo. The image
     * URL is not copied; it is loaded straight from the bean. An empty image URL means nothing is
     * queued and the dialog is never shown. Exceptions are printed and swallowed.
     */
    public void showFromBean(OperateDataBean.DataBean.PopupBean popupBean) {
        try {
            PopupNewVo popup = new PopupNewVo();
            popup.setRedirectUrl(popupBean.getLinkUrl());
            popup.setRedirectType(popupBean.getLinkType());
            popup.setId(popupBean.getId());
            popup.setName(popupBean.getName());

            this.popup = popup;
            if (!TextUtils.isEmpty(popupBean.getImgUrl())) {
                // create() runs onCreate if it has not run yet, so operateImage is bound before
                // the image loads into it.
                create();
                ImageLoader.loadImage(Glide.with(activity), popupBean.getImgUrl(), operateImage);
                // Always queued with priority 60, while showPopup uses the caller's priority.
                DialogQueue.getInstance().enqueueWithPriority(OperatePopupDialog.this, 60);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPopup(PopupNewVo popup, int priority, boolean isBanner) {
        this.popup = popup;
        this.bannerMode = isBanner;

        // A null popup, or one without an image URL, is dropped without being queued. Type 5
        // popups also need a non-empty image URL to be queued, even though their image is never
        // loaded.
        if (popup != null && !TextUtils.isEmpty(popup.getImgUrl())) {
            create();
            // 类型 5 不展示图片，显示时直接跳转
            if (popup.getPopupType() != 5) {
                ImageLoader.loadImage(Glide.with(activity), popup.getImgUrl(), operateImage);
            }

            DialogQueue.getInstance().enqueueWithPriority(OperatePopupDialog.this, priority);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_operate);
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    @Override
    public void show() {
        super.show();
        if (popup != null) {
            if (bannerMode) {
                ClickRecordUtil.recordPairEvent("bannerShow", String.valueOf(popup.getId()));
            } else {
                ClickRecordUtil.recordKeyValueEvent("expose", String.valueOf(popup.getId()));
            }
        }

        // Saves the shown popup against HomePopupManager's current position, for non-banner popups
        // only.
        if (!bannerMode) {
            CacheUtils.savePopupShow(HomePopupManager.INSTANCE.getCurrentPosition(), popup);
        }

        try {
            // For type 5, the activity is cast to BaseActivity to open the link and the dialog
            // then cancels. If the cast or anything else throws, the exception is printed and
            // cancel is not reached.
            if (popup != null && popup.getPopupType() == 5) {
                ((BaseActivity) activity).openByLinkType(popup.getRedirectType(),
                        popup.getName(), popup.getRedirectUrl(), 0, 0);
                cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        PopupNewVo popup = this.popup;
        int id = v.getId();
        // Only the close button and the image are handled; taps on operateLayout match neither
        // branch and do nothing.
        if (id != com.zendelia.funlife.jlys.R.id.btn_close) {
            if (id == R.id.iv_operate) {
                try {
                    if (popup != null) {
                        if (bannerMode) {
                            ClickRecordUtil.recordPairEvent("bannerClick", String.valueOf(popup.getId()));
                        } else {
                            ClickRecordUtil.recordKeyValueEvent("click", String.valueOf(popup.getId()));
                        }
                    }
                    // A MainActivity receives the whole popup through showPopup. Any other
                    // activity is cast to BaseActivity and opens the link directly.
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).showPopup(popup);
                    } else {
                        ((BaseActivity) activity).openByLinkType(popup.getRedirectType(),
                                popup.getName(), popup.getRedirectUrl(), 0, 0);
                    }
                    // A null or zero redirect type sets BaseApplication.adShown.
                    if (popup.getRedirectType() == null || popup.getRedirectType() == 0) {
                        BaseApplication.adShown = true;
                        AppLog.error("记录引导登录");
                    }
                    // The cancel is posted to the main looper to run 300 ms later, not right after
                    // routing.
                    new Handler(Looper.getMainLooper()).postDelayed(this::cancel, 300L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if(bannerMode){
                ClickRecordUtil.recordPairEvent("bannerClose", String.valueOf(popup.getId()));
            }
            cancel();
        }
    }
}
