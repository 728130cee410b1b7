/*
 * Builds the configuration for the one-key login SDK's authorization page. It inflates three
 * custom views (an other-login link, a full-screen background and a privacy-prompt overlay), wires
 * their clicks, and sets the logo, phone number, login button and privacy-agreement layout on the
 * SDK builder. The overlay text embeds the reward amount. The static click handlers close the
 * SDK's auth page, open the regular login screen, or hide the overlay.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.zendelia.funlife.R;
import com.zendelia.funlife.net.AppUrls;
import com.zendelia.funlife.ui.activity.login.LoginActivity;

import app.constants.AppConfig;

/**
 * 闪验一键登录配置
 */
public class OneKeyLoginUi {

    /**
     * Fresh views are inflated on every call, so each configuration it returns owns its own views;
     * the context must be able to inflate the app's layouts and load its drawables.
     */
    public static ShanYanUIConfig buildOneKeyLoginConfig(Context context, boolean isVertical, String rewardAmount) {
        // 自定义控件
        Drawable logBtnImgDrawable = ContextCompat.getDrawable(context, R.drawable.shepe_login_selected);
        Drawable logoImg = ContextCompat.getDrawable(context, R.mipmap.ic_login_logo);
        RelativeLayout otherLoginLayout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_shanyan_other_login, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the other-login link 513 dp, converted to pixels for the device, below the top of
        // its parent, centered horizontally.
        params.setMargins(0, DisplayUtils.dp2px(context, 513.0F), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginLayout.setLayoutParams(params);
        // The background layout fills the whole page and is added without a click handler.
        ConstraintLayout backLayout = (ConstraintLayout)LayoutInflater.from(context).inflate(R.layout.layout_shanyan_login_back, null);
        ViewGroup.LayoutParams backParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backLayout.setLayoutParams(backParams);

        View customAlterView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_login_intercept_one, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        customAlterView.setLayoutParams(layoutParams);
        // Exit closes the auth page; continue only hides this overlay, through its root view.
        customAlterView.findViewById(com.zendelia.funlife.jlys.R.id.tv_exit).setOnClickListener(OneKeyLoginUi::onExitClick);
        customAlterView.findViewById(com.zendelia.funlife.jlys.R.id.tv_continue_login).setOnClickListener(v -> onContinueClick(customAlterView, v));
        // Three spans read as one sentence. The middle span is the amount plus the currency unit
        // at 18sp in a separate color, and the spans around it are 14sp. rewardAmount falls back
        // to 88 when it is null or empty.
        SpanUtils.with((TextView) customAlterView.findViewById(com.zendelia.funlife.jlys.R.id.tv_content)).append("登录即可领取新人专享现金红包")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .setFontSize(14, true)
                .append((TextUtils.isEmpty(rewardAmount) ? "88" : rewardAmount) + "元").setForegroundColor(ContextCompat.getColor(context, R.color.color_F5101E))
                .setFontSize(18, true)
                .append("支付宝提现秒到账")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .setFontSize(14, true)
                .create();
        // Starts hidden; it is handed to addCustomPrivacyAlertView below, and onContinueClick sets
        // it back to GONE.
        customAlterView.setVisibility(View.GONE);

        // The privacy checkbox starts checked only when the app is not in debug mode and the
        // config asks for pre-checking; otherwise it starts unchecked.
        boolean isPrivacyState=false;
        if (!AppConfig.INSTANCE.isDebugMode() && AppConfig.INSTANCE.isPrivacyPreChecked()){
            isPrivacyState=true;
        }
        // Sizes and offsets are plain numbers in the SDK's own units. The vertical offsets
        // increase down the page: logo 275, number field 379, button 442.
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                //设置是否适配虚拟键
                .setFitsSystemWindows(false)
                //设置导航栏隐藏
                .setAuthNavHidden(true)
                //设置状态栏是否隐藏
                .setStatusBarHidden(false)
                //设置是否隐藏logo
                .setLogoHidden(false)
                //自定义logo路径
                .setLogoImgPath(logoImg)
                //设置logo相对于导航栏的偏移
                .setLogoOffsetY(275)
                //设置自定义logo宽
                .setLogoWidth(137)
                //设置自定义logo高
                .setLogoHeight(122)
                //设置授权页手机号文字颜色
                .setNumberColor(Color.parseColor("#1A1A1A"))
                //设置授权页手机号偏移量
                .setNumFieldOffsetY(379)
                //设置手机号文字大小
                .setNumberSize(23)
                //设置自定义登录按钮文字
                .setLogBtnText("本机号码一键登录")
                //设置登录按钮文字颜色
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                //设置登录按钮图片
                .setLogBtnImgPath(logBtnImgDrawable)
                //设置登录按钮文字大小
                .setLogBtnTextSize(17)
                .setLogBtnTextBold(true)
                //设置登录按钮高度
                .setLogBtnHeight(46)
                //设置登录按钮相对于导航栏的偏移
                .setLogBtnOffsetY(442)
                .setLogBtnWidth(280)
                //设置自定义协议
                .setAppPrivacyOne("用户协议", UserSession.buildUrlWithParams(context, AppUrls.INSTANCE.userAgreementUrl()))
                .setAppPrivacyColor(Color.parseColor("#B2B2B2"), Color.parseColor("#D6AB5A"))
                .setPrivacyText("登录即代表您已经同意", "及", "、", "、","本机号码认证服务由运营商为您提供")
                .setcheckBoxOffsetXY(0, 8)
                .setCheckBoxMargin(0, 0, 0, 0)
                .setPrivacyOffsetX(35)
                .setPrivacyOffsetBottomY(50)
                .setPrivacyOffsetGravityLeft(true)
                //设置自定义checkbox按钮上的未被选中的icon图片
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.mipmap.ic_radio_unselect))
                //设置自定义checkbox按钮上的选中的icon图片
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.mipmap.ic_radio_select))
                .setPrivacyState(isPrivacyState)
                .setPrivacyTextSize(11)
                //设置是否隐藏checkbox按钮
                .setCheckBoxHidden(false)
                .setCheckBoxTipDisable(true)
                .setSloganHidden(true)
                .addCustomView(otherLoginLayout, false, false, (ctx, v) -> onOtherLoginClick(context, ctx, v))
                .addCustomView(backLayout, false, false, null)
        ;
        // Added after the chained calls but before build(), so it is part of the config that is
        // returned.
        builder.addCustomPrivacyAlertView(customAlterView);
        return builder.build();
    }


    /**
     * Starts the regular login screen from the context captured in buildOneKeyLoginConfig, not the
     * callback's ctx, and then closes the SDK's auth page.
     */
    public static void onOtherLoginClick(Context context, Context ctx, View v) {
        context.startActivity(new Intent(context, LoginActivity.class));
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    public static void onExitClick(View it) {
        // 返回
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    /**
     * Hides only the overlay passed in; the auth page stays open so the user can carry on logging
     * in.
     */
    public static void onContinueClick(View rootView, View it) {
        rootView.setVisibility(View.GONE);
    }
}
