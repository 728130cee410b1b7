/*
 * A centred, full-width dialog that shows one goods search result: cover image, source logo, shop
 * name, monthly sales, title, coupon, original and final price, and rebate. onCreate inflates the
 * layout and sizes the window, then initViews looks up the views and wires the clicks, then
 * bindData fills them from the goodsData given to the constructor. This order is required, because
 * bindData writes into fields that initViews sets. The search-more and show-detail buttons forward
 * to optional listeners set through the setters. The close button runs
 * CommonExtKt.clearClipboard() and then dismisses.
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
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.utils.ext.CommonExtKt;

import java.util.Objects;

import app.util.AppLog;
import app.util.GlideHelper;
import app.util.TextCheck;

/**
 * 搜索商品详情弹框
 *
 */
public class GoodsSearchDialog extends Dialog {

    /**
     * 当前应用上下文
     */
    public final Context context;

    /**
     * 商品数据
     */
    public final GoodsDataBean goodsData;

    /**
     * 商品图片
     */
    public ImageView goodsImage;

    /**
     * 商品源logo
     */
    public ImageView shopLogo;

    /**
     * 店铺名称
     */
    public TextView shopText;

    /**
     * 销量
     */
    public TextView salesText;

    /**
     * 商品名
     */
    public TextView goodsNameText;

    /**
     * 优惠券金额
     */
    public TextView couponText;

    /**
     * 返利金额
     */
    public TextView rebateText;

    /**
     * 商品原价
     */
    public TextView originalPriceText;

    /**
     * 商品原价名
     */
    public TextView originalPriceNameText;

    /**
     * 商品价格
     */
    public TextView priceText;

    /**
     * 搜索更多按钮
     */
    public TextView searchMoreButton;

    /**
     * 查看商品详情按钮
     */
    public TextView showDetailButton;

    /**
     * 关闭按钮
     */
    public ImageView closeButton;

    /**
     * 搜索更多点击监听器
     */
    public OnSearchMoreClickListener searchMoreListener;

    /**
     * 显示详情点击监听器
     */
    public OnShowDetailClickListener showDetailListener;

    /**
     * 搜索更多点击事件
     *
     * @param v 按钮图标
     */
    private void onSearchMoreClick(View v) {
        // The listener is read when the click happens, so it can be set before or after the dialog
        // is shown. A click with no listener set does nothing.
        if (searchMoreListener != null) {
            searchMoreListener.onClick();
        }
    }

    /**
     * 显示详情点击事件
     *
     * @param v 按钮图标
     */
    private void onShowDetailClick(View v) {
        if (showDetailListener != null) {
            showDetailListener.onClick();
        }
    }

    /**
     * 关闭按钮点击事件
     *
     * @param v 按钮
     */
    private void onCloseClick(View v) {
        // Only this button runs clearClipboard; closing with the back key dismisses without it.
        CommonExtKt.clearClipboard();
        dismiss();
    }

    /**
     * 绑定数据
     */
    public final void bindData() {
        // Any exception is caught and logged, and the rest of the binding is skipped, so the views
        // after the failing step keep their layout defaults.
        try {
            // With null goodsData, every view keeps what the layout defines.
            if (null != goodsData) {
                //商品源图标
                GlideHelper.withContext(context).load(goodsData.getGoodsSourceLogo())
                        .into(shopLogo);
                //店铺名称
                if (null != goodsData.getShopInfo()) {
                    // Without shop info, the shop name view keeps its layout text rather than
                    // being cleared.
                    shopText.setText(goodsData.getShopInfo().getShopTitle());
                }
                //销量
                if (goodsData.getVolume() != 0) {
                    String sales;
                    // Volumes of 10000 and up are shown in units of 万 with one decimal, e.g. 12345
                    // / 10000f = 1.2345, which gives "月销1.2万". Below that the raw number is used,
                    // e.g. "月销9999". String.format uses the default locale, so the decimal
                    // separator follows it.
                    if (goodsData.getVolume() >= 10000) {
                        sales = String.format("%.1f", goodsData.getVolume() / 10000f) + "万";
                    } else {
                        sales = String.valueOf(goodsData.getVolume());
                    }
                    salesText.setText("月销" + sales);
                } else {
                    // A volume of zero clears the text instead of showing "月销0".
                    salesText.setText(null);
                }
                //商品名称
                goodsNameText.setText(goodsData.getGoodsTitle());
                //优惠券金额
                if (goodsData.getCouponInfo() != null && goodsData.getCouponInfo().getAmount() > 0) {
                    // The coupon label is shown only when coupon info exists and the amount is
                    // above zero; otherwise it is removed from layout with GONE.
                    couponText.setVisibility(View.VISIBLE);
                    couponText.setText(goodsData.getCouponInfo().getAmount() + "元券");
                } else {
                    couponText.setVisibility(View.GONE);
                }
                //商品原价及名称
                originalPriceText.setText("¥" + goodsData.getOriginalPrice());
                // The source message is the label shown beside the original price.
                originalPriceNameText.setText(goodsData.getGoodsSourceMsg());
                //商品现价
                if (goodsData.getVipPrice() != null) {
                    // The final price and rebate are touched only when vipPrice is non-null.
                    // Otherwise both keep their layout text and visibility.
                    priceText.setText(goodsData.getVipPrice().getFinalPrice());
                    //返利金额
                    if (!TextCheck.isEmptyText(goodsData.getVipPrice().getRebatePrice())) {
                        // The rebate is shown only when TextCheck reports the rebate text as
                        // non-empty.
                        rebateText.setVisibility(View.VISIBLE);
                        rebateText.setText("最高返" + goodsData.getVipPrice().getRebatePrice());
                    } else {
                        rebateText.setVisibility(View.GONE);
                    }
                }
                //主图
                if (!TextCheck.isEmptyText(goodsData.getCoverPic())) {
                    // The placeholder and error both use the same colour, so a failed or pending
                    // load shows a plain fill. An empty cover URL leaves the image view untouched.
                    GlideHelper.withContext(context)
                            .load(goodsData.getCoverPic())
                            .placeholder(R.color.color_F5F5F5)
                            .error(R.color.color_F5F5F5)
                            .into(goodsImage);
                }
            }
        } catch (Exception e) {
            // Only a fixed message is logged; the exception itself is not passed on.
            AppLog.error("搜索弹窗商品数据展示异常");
        }
    }

    /**
     * 初始化组件
     */
    public final void initViews() {
        //商品图片
        goodsImage = findViewById(R.id.iv_goods_dialog);
        //商品logo
        shopLogo = findViewById(R.id.iv_shop_logo);
        //店铺名称
        shopText = findViewById(R.id.tv_shop);
        //月销
        salesText = findViewById(com.zendelia.funlife.jlys.R.id.tv_sales);
        //商品名称
        goodsNameText = findViewById(com.zendelia.funlife.jlys.R.id.tv_goods_name);
        //优惠券金额
        couponText = findViewById(R.id.tv_coupon);
        //返利金额
        rebateText = findViewById(R.id.tv_rebate);
        //商品原价
        originalPriceText = findViewById(com.zendelia.funlife.jlys.R.id.tv_original_price);
        //商品原价名称
        originalPriceNameText = findViewById(R.id.tv_original_price_name);
        //商品现价
        priceText = findViewById(com.zendelia.funlife.jlys.R.id.tv_price);
        //搜索更多按钮
        searchMoreButton = findViewById(R.id.btn_search_more);
        //查看商品详情按钮
        showDetailButton = findViewById(R.id.btn_show_detail);
        //关闭按钮
        closeButton = findViewById(com.zendelia.funlife.jlys.R.id.btn_close);
        // findViewById only finds views after setContentView, so initViews must run after it.
        // Every ID, from either R class, has to exist in layout_dialog_search.
        searchMoreButton.setOnClickListener(this::onSearchMoreClick);
        showDetailButton.setOnClickListener(this::onShowDetailClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews and bindData, which read views from this layout.
        setContentView(R.layout.layout_dialog_search);
        Window w = getWindow();
        // Throws a NullPointerException if the dialog has no window.
        Objects.requireNonNull(w);
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.CENTER);
        w.getWindowManager();
        // 设置宽度为屏幕的宽
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置高度为content高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The modified attributes only take effect once they are passed back through
        // setAttributes.
        w.setAttributes(lp);
        // Outside touches do not close the dialog; the back key still cancels it, since cancelable
        // is left unchanged.
        setCanceledOnTouchOutside(false);
        initViews();
        bindData();
    }

    /**
     * 构造方法
     *
     * @param context
     */
    public GoodsSearchDialog(@NonNull Context context, GoodsDataBean goodsData) {
        super(context, R.style.wechat_dialog);
        this.context = context;
        // goodsData is final and is bound only from onCreate, so showing other goods needs a new
        // dialog.
        this.goodsData = goodsData;
    }

    public void setOnSearchMoreClickListener(OnSearchMoreClickListener searchMoreListener) {
        this.searchMoreListener = searchMoreListener;
    }

    public void setOnShowDetailClickListener(OnShowDetailClickListener showDetailListener) {
        this.showDetailListener = showDetailListener;
    }

    /**
     * 搜索更多按钮点击监听器
     */
    public interface OnSearchMoreClickListener {

        /**
         * No arguments are passed, so the receiver must keep its own reference to the goods it
         * needs.
         */
        void onClick();
    }

    /**
     * 显示详情按钮点击监听器
     */
    public interface OnShowDetailClickListener {

        void onClick();
    }
}
