/*
 * Runs a red-packet flow in two stages inside one dialog. showWithData stores the amounts and type
 * and shows the dialog, whose onCreate binds every view. Tapping the open button then calls the
 * caller's open listener and posts a sticky AppState. The caller follows with showResult, which
 * stores the banner and switches to one of two result layouts, chosen by packet type and VIP
 * level. The result buttons pass taps to the upgrade and check listeners, confirm the rebate over
 * the network, or close the dialog, and banner images pass back the stored banner.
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
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.net.AppUrls;
import com.zendelia.funlife.net.RetrofitProvider;

import app.constants.AppState;

import java.util.Objects;

import app.util.DefaultCallback;
import app.util.GlideHelper;
import app.util.TextCheck;
import app.util.UserSession;

/**
 * 红包对话窗口
 */
public class RedPacketDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public ImageView openRedPackButton;
    public LinearLayout redPackLayout;
    public LinearLayout redPackLayout1;
    public TextView amountText;
    public TextView amountTextOne;
    public TextView vipAmountText;
    public ImageView banner1Image;
    public LinearLayout redPackLayout2;
    public TextView banner1Text;
    public TextView banner2Text;
    public ImageView banner2Image;
    public TextView titleText;
    public TextView redPackTwoButton;
    public TextView redPackOneButton;
    public TextView redPackThreeButton;
    public ImageView closeButton;
    public OnCheckClickListener checkListener;
    public OnUpgradeClickListener upgradeListener;
    public OnRedPackOpenListener openListener;
    public OnBannerClickListener bannerListener;
    /**
     * Banner shown under the result. It must be set before loadBanner runs, and showResult does
     * this by assigning it first.
     */
    public BannerDataBean.DataBean banner;
    public String amount;
    public String vipAmount;
    /**
     * Packet type from showWithData. 0 picks the layout by VIP level; 1, 2 and any other non-zero
     * value give the coupon result, and type 2 uses its own title.
     */
    public Integer redPackType;
    /**
     * Sent by requestReward when the second button is tapped; it stays null unless setRequestId
     * was called first.
     */
    public String requestId;

    public RedPacketDialog(@NonNull Context context) {
        super(context, R.style.wechat_dialog);
        this.context = context;
    }

    /**
     * show() runs onCreate on the first call, so the views exist only after this returns.
     */
    public void showWithData(String amount, String vipAmount, int redPackType) {
        this.amount = amount;
        this.vipAmount = vipAmount;
        this.redPackType = redPackType;
        show();
    }

    /**
     * Must follow showWithData: redPackType is unboxed here and throws if still null, and the
     * views written here are bound in onCreate. Worked cases: type 2 gives the type-2 title and
     * the coupon layout. Type 1 gives the other title, the coupon layout and the AppState post.
     * Type 0 with VIP level 2 gives the cash title and the coupon layout. Type 0 at any other
     * level gives the bonus layout with the stored vipAmount.
     */
    public void showResult(String amount, BannerDataBean.DataBean banner) {
        this.banner = banner;
        if (redPackType != 0) {
            titleText.setText(2 == redPackType ? "秒杀下单返利红包" : "零元购下单返利红包");
            showCouponResult(amount);
        } else {
            if (UserSession.getVipLevel(context) == 2) {
                titleText.setText("恭喜您获得返利现金");
                showCouponResult(amount);
            } else {
                showBonusResult(amount, vipAmount);
            }
        }

        // Only type 1 posts AppState with version 10025 through EventBus.
        if (1 == redPackType) {
            AppState appState = AppState.getInstance();
            appState.version = 10025;
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(appState);
        }
    }

    /**
     * 返利提升
     */
    public final void showBonusResult(String amount, String vipAmount) {
        // The close button is hidden here and shown again by showCouponResult. The other two
        // layouts are hidden so that only this result layout is on screen.
        closeButton.setVisibility(View.GONE);
        redPackLayout1.setVisibility(View.VISIBLE);
        redPackLayout2.setVisibility(View.GONE);
        redPackLayout.setVisibility(View.GONE);

        if (!TextCheck.isEmptyText(vipAmount)) vipAmountText.setText(vipAmount);
        // For an amount of "3.5", 3.5 is placed at %s in the congratulation sentence.
        if (!TextCheck.isEmptyText(amount))
            amountText.setText(String.format("恭喜您获得返利现金%s元", amount));

        loadBanner(banner1Text, banner1Image);
    }

    /**
     * 返利现金结果
     */
    public final void showCouponResult(String amount) {
        closeButton.setVisibility(View.VISIBLE);
        redPackLayout1.setVisibility(View.GONE);
        redPackLayout2.setVisibility(View.VISIBLE);
        redPackLayout.setVisibility(View.GONE);
        // The amount is shown bare here, without the sentence that showBonusResult uses.
        if (!TextCheck.isEmptyText(amount)) amountTextOne.setText(amount);

        loadBanner(banner2Text, banner2Image);
    }

    /**
     * 确认返利
     */
    public final void requestReward(String requestId) {
        // Enqueues the confirm-rebate call asynchronously with a DefaultCallback. The result is
        // not awaited here, so the dialog closes right after the call is sent.
        RetrofitProvider.getRetrofit().create(AppUrls.GoodsApi.class)
                .confirmRebate(requestId)
                .enqueue(new DefaultCallback<>());
    }

    public final void loadBanner(TextView textView, ImageView imageView) {
        // A null banner hides both the label and the image, so the GONE image cannot be tapped.
        if (banner != null) {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            GlideHelper.withContext(getContext())
                    .load(banner.getCoverPic()).into(imageView);
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    private void bindViews() {
        redPackLayout = findViewById(R.id.layout_red_pack);
        openRedPackButton = findViewById(R.id.btn_open_red_pack);

        redPackLayout1 = findViewById(R.id.layout_red_pack_1);
        amountText = findViewById(R.id.tv_red_pack_amount);
        vipAmountText = findViewById(R.id.tv_amount_vip);
        redPackOneButton = findViewById(R.id.btn_red_pack_one);
        redPackTwoButton = findViewById(R.id.btn_red_pack_two);
        banner1Text = findViewById(R.id.tv_banner_1);
        banner1Image = findViewById(R.id.iv_banner_1);

        redPackLayout2 = findViewById(R.id.layout_red_pack_2);
        banner2Text = findViewById(R.id.tv_banner_2);
        banner2Image = findViewById(R.id.iv_banner_2);
        titleText = findViewById(com.zendelia.funlife.jlys.R.id.tv_title);
        amountTextOne = findViewById(R.id.tv_red_pack_amount_1);
        redPackThreeButton = findViewById(R.id.btn_red_pack_three);

        closeButton = findViewById(com.zendelia.funlife.jlys.R.id.btn_close);
        redPackOneButton.setOnClickListener(this);
        redPackTwoButton.setOnClickListener(this);
        redPackThreeButton.setOnClickListener(this);
        openRedPackButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        banner1Image.setOnClickListener(this);
        banner2Image.setOnClickListener(this);

        // The open button's image is loaded through Glide and is not taken from the layout.
        GlideHelper.withContext(context)
                .load(R.mipmap.ic_open_2)
                .into(openRedPackButton);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_red_pack_two:
                requestReward(requestId);
                // 确认返利后继续关闭窗口
            case com.zendelia.funlife.jlys.R.id.btn_close:
                cancel();
                break;
            case R.id.btn_open_red_pack:
                // Without an open listener, neither the callback nor the AppState post happens.
                if (openListener != null) {
                    openListener.onRedPackOpen();

                    AppState appState = AppState.getInstance();
                    // The shared AppState singleton is changed and posted as a sticky event.
                    // EventBus keeps the latest sticky event of each type, so later subscribers
                    // receive it too.
                    appState.version = 10015;
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(appState);

                }
                break;
            case R.id.btn_red_pack_one:
                if (upgradeListener != null) upgradeListener.onUpgradeClick();
                break;
            case R.id.btn_red_pack_three:
                if (checkListener != null) {
                    checkListener.onCheckClick();
                }
                break;
            case R.id.iv_banner_1:
            case R.id.iv_banner_2:
                // Passes the current banner; the images are visible only when the banner is
                // non-null.
                if (bannerListener != null) {
                    bannerListener.onBannerClick(banner);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_red_packet);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        window.setGravity(Gravity.CENTER);
        window.getWindowManager();

        attributes.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Outside taps do not close it; the close button and the second result button do.
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    public void setOnOpenClickListener(OnRedPackOpenListener openClickListener) {
        this.openListener = openClickListener;
    }

    public void setOnUpgradeClickListener(OnUpgradeClickListener upgradeListener) {
        this.upgradeListener = upgradeListener;
    }

    public void setOnCheckClickListener(OnCheckClickListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setOnBannerClickListener(OnBannerClickListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setRequestId(String requestId){
        this.requestId = requestId;
    }

    /**
     * 打开红包事件
     */
    public interface OnRedPackOpenListener {
        void onRedPackOpen();
    }

    /**
     * 升级激活事件
     */
    public interface OnUpgradeClickListener {
        void onUpgradeClick();
    }

    public interface OnBannerClickListener {
        void onBannerClick(BannerDataBean.DataBean banner);
    }

    public interface OnCheckClickListener {
        void onCheckClick();
    }
}
