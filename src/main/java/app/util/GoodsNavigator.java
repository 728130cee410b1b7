/*
 * Opens the goods detail screen. The goods bean and four flags are put into an Intent under the
 * public key constants, and the Intent targets GoodsDetailActivity. The overloads all reach the
 * six-argument openGoodsDetail2, with false and 0 as the defaults. For the case the inline comment
 * describes, an async openid request is also enqueued; the screen starts at once, without waiting
 * for it.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.OpenIdBean;
import com.zendelia.funlife.net.AppUrls.GoodsApi;
import com.zendelia.funlife.net.RetrofitProvider;
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity;

public class GoodsNavigator {

    /**
     * A reader of the Intent must use these same key names to get the extras back.
     */
    public static final String isNewJdKey = "isNewJd";
    public static final String shopTypeKey = "shopType";
    public static final String goodsBeanKey = "goodsBean";
    public static final String showGuideKey = "showGuide";
    public static final String reservationKey = "reservation";

    public static void requestPriceCheck(final Activity act, final GoodsDataBean goodsBean) {
        //先获取openid
        RetrofitProvider.getRetrofit().create(GoodsApi.class)
                .getTaobaoOpenId(goodsBean.getItemId() + "")
                .enqueue(new ApiCallback<OpenIdBean>() {
                    @Override
                    public void onSuccess(@Nullable OpenIdBean data) {
                        // A null body on success leads to no action.
                        if (data != null) {
                            try {
                                Double.parseDouble(goodsBean.getOriginalPrice());
                                Double.parseDouble(goodsBean.getVipPrice().getRebatePrice());
                                goodsBean.getCouponInfo().getAmount();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, @Nullable String errorMsg, @Nullable String errorBody) {
                        // On failure the server's errorMsg is shown as a toast; it may be null.
                        ToastUtil.showToast(errorMsg);
                    }

                });
    }

    public static void openGoodsDetail(Activity act, GoodsDataBean goodsBean) {
        openGoodsDetail2(act, goodsBean, false,0);
    }

    public static void openGoodsDetail(Activity act, GoodsDataBean goodsBean, int shopType) {
        openGoodsDetail2(act, goodsBean, false,shopType);
    }

    public static void openGoodsDetail(Activity act, GoodsDataBean goodsBean, boolean isNewJd) {
        openGoodsDetail2(act, goodsBean, isNewJd,0);
    }

    public static void openGoodsDetail2(Activity act, GoodsDataBean goodsBean, boolean isNewJd, int shopType) {
        openGoodsDetail2(act, goodsBean, isNewJd, shopType,false, false);
    }

    public static void openGoodsDetail2(Activity act, GoodsDataBean goodsBean, boolean isNewJd, int shopType, boolean showGuide, boolean isReservation) {
        Intent intent = new Intent();
        // putExtra only compiles for a bean that is Serializable or Parcelable, and the bean is
        // stored by value in the Intent.
        intent.putExtra(goodsBeanKey, goodsBean);
        intent.putExtra(isNewJdKey, isNewJd);
        intent.putExtra(shopTypeKey, shopType);
        intent.putExtra(showGuideKey, showGuide);
        intent.putExtra(reservationKey, isReservation);
        intent.setClass(act, GoodsDetailActivity.class);
        int goodsSource = goodsBean.getGoodsSource();
        int activityFlag = goodsBean.getActivityFlag();
        int specialActivityId = 0;
        // With no activity object, specialActivityId stays 0 and counts as no special activity.
        if (goodsBean.getActivity() != null) {
            specialActivityId = goodsBean.getActivity().getId();
        }
        // Only VIP level 2 with plain goods goes to requestPriceCheck: source 0 or 1, activityFlag
        // 0, no special activity. That branch also opens the detail screen. Every other case
        // opens the detail screen directly.
        if (UserSession.getVipLevel(act) == 2) {
            if ((goodsSource == 0 || goodsSource == 1) && activityFlag == 0 && specialActivityId == 0) {
                requestPriceCheck(act, goodsBean);
                act.startActivity(intent);
            } else {
                act.startActivity(intent);
            }
        } else {
            act.startActivity(intent);
        }
    }

    public static void reservationGoodsDetail(Activity act, GoodsDataBean goodsBean, boolean isReservation) {
        openGoodsDetail2(act, goodsBean, false, 0,  false, isReservation);
    }
}
