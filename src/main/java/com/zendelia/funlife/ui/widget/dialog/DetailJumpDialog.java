/*
 * Shows a centered, full-width notice while the user is sent from a product detail to a shopping
 * platform to place an order. The constructor only stores the platform code, the rebate text and
 * the spike flag. onCreate runs when the dialog is first created or shown, and it reads those
 * values to pick the background, the top spacer height, the platform logo and name, and to fill
 * the three text views. Changing these fields after that first onCreate does not change what is on
 * screen.
 */
package com.zendelia.funlife.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;

import java.util.Objects;

import app.util.DisplayUtils;
import app.util.ImageLoader;

/**
 * 商品详情页跳转提示窗口
 */
public class DetailJumpDialog extends Dialog {

    /**
     * Platform code read by the switch in onCreate. Each of 0 to 3 maps to one logo and one
     * display name. Any other value leaves logoRes at 0 and platformName null.
     */
    public final int platform;
    public final String rebateDesc;
    public boolean spike;
    public ImageView shopLogo;
    public ImageView goArrow;
    public TextView orderTypeText;
    public TextView rebateText;
    public TextView shopText;
    public View topView;
    public LinearLayout dialogLayout;
    public int logoRes = 0;
    public String platformName;

    public DetailJumpDialog(Context context, int platform, String rebateDesc, boolean spike) {
        super(context, R.style.wechat_dialog);
        this.platform = platform;
        this.rebateDesc = rebateDesc;
        this.spike = spike;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_detail_jump);

        // Width is set to MATCH_PARENT and height to the content's height, and setAttributes
        // pushes the edited params back to the window.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        window.getWindowManager();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);

        shopLogo = findViewById(com.zendelia.funlife.jlys.R.id.iv_logo_shop);
        goArrow = findViewById(com.zendelia.funlife.jlys.R.id.iv_go);
        orderTypeText = findViewById(R.id.tv_order_type);
        rebateText = findViewById(R.id.tv_rebate);
        shopText = findViewById(R.id.tv_shop);
        topView = findViewById(R.id.view_top);
        dialogLayout = findViewById(R.id.layout_dialog);

        // The spike flag switches the background image and the spacer height together: 130 dp for
        // spike and 80 dp otherwise, each converted to pixels with the application context.
        dialogLayout.setBackgroundResource(spike? R.mipmap.spxq_tcbg_spike :R.mipmap.spxq_tcbg);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                spike?DisplayUtils.dp2px(BaseApplication.getInstance().getApplicationContext(),130.0F) : DisplayUtils.dp2px(BaseApplication.getInstance().getApplicationContext(),80.0F));
        topView.setLayoutParams(layoutParams);

        ImageLoader.loadImage(Glide.with(getContext()), R.mipmap.spxq_tcjt, goArrow);

        switch (platform) {
            case 0:
                logoRes = R.mipmap.tb_logo;
                platformName = "淘宝";
                break;
            case 1:
                logoRes = R.mipmap.tm_logo;
                platformName = "天猫";
                break;
            case 2:
                logoRes = R.mipmap.jd_logo;
                platformName = "京东";
                break;
            case 3:
                logoRes = R.mipmap.pdd_logo;
                platformName = "拼多多";
                break;
        }
        // Both text lines put platformName in place of %s, so they show whichever name the switch
        // picked.
        shopLogo.setImageResource(logoRes);
        orderTypeText.setText(String.format("先去%s下单", platformName));
        shopText.setText(String.format("正在前往%s", platformName));
        rebateText.setText(rebateDesc);
    }
}
