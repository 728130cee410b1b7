/*
 * Static helpers that report analytics events to the server through Retrofit. Every method builds
 * its service interface from RetrofitProvider at call time, passes its arguments as call
 * parameters or packs them into an ArrayMap, and enqueues the request. Enqueueing runs the request
 * asynchronously, so the method returns at once. Most hand the outcome to DefaultCallback; the
 * login report uses a callback that ignores both success and failure. Several methods drop the
 * event first: on an empty login token, a -1 sentinel, scene 9, or a false close flag on
 * BaseWebActivity.sFlagHolder. No state is kept between calls.
 */
package com.zendelia.funlife.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.zendelia.funlife.bean.AdvertCodeBean;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.ui.activity.web.BaseWebActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.constants.AppConfig;
import app.util.CacheUtils;
import app.util.DefaultCallback;
import app.util.TextCheck;
import app.util.UserSession;

public class ClickRecordUtil {

    public static final String TAG = "ClickRecordUtil";

    /**
     * Passes buryPoint unchecked to BuryApi.getOneBuyPoint.
     */
    public static void recordClickEvent(String buryPoint) {

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).getOneBuyPoint(buryPoint).enqueue(new DefaultCallback<>());
    }

    /**
     * Same flow as recordClickEvent, but through getAuthorizationsStub.
     */
    public static void recordShowEvent(String buryPoint) {

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).getAuthorizationsStub(buryPoint).enqueue(new DefaultCallback<>());
    }

    /**
     * The only method here that uses GoodsApi rather than BuryApi; it calls closeDetailFloatWin
     * with no arguments.
     */
    public static void recordAppLaunch() {

        RetrofitProvider.getRetrofit().create(AppUrls.GoodsApi.class).closeDetailFloatWin().enqueue(new DefaultCallback<>());
    }


    /**
     * pageFrom and visitaHours go unchanged to reportDspBury; no unit conversion happens here, so
     * the value sent is whatever the caller measured.
     */
    public static void recordDuration(String pageFrom, long visitaHours) {

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportDspBury(pageFrom, visitaHours).enqueue(new DefaultCallback<>());
    }

    /**
     * type is forwarded unchanged to getReturnGuidance.
     */
    public static void recordShareEvent(String type) {

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).getReturnGuidance(type).enqueue(new DefaultCallback<>());
    }

    /**
     * source is forwarded unchanged to getGuideLoginCount.
     */
    public static void recordLoginEvent(String source) {

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).getGuideLoginCount(source).enqueue(new DefaultCallback<>());
    }

    /**
     * source is forwarded unchanged to reportCashOut.
     */
    public static void recordPayEvent(String source) {

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportCashOut(source).enqueue(new DefaultCallback<>());
    }


    /**
     * searchPage is forwarded unchanged to reportRedpacketBury.
     */
    public static void recordSearchClick(String searchPage) {

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportRedpacketBury(searchPage).enqueue(new DefaultCallback<>());
    }

    public static void recordSearchEvent(int type, String behavior, String itemId, int GuiderType) {

        // Packs the four arguments under the server's key names. For example, type 1, behavior
        // "click", itemId "A1" and GuiderType 2 give {type=1, searchBehaviorEnum=click,
        // goodsId=A1, goodsSource=2}.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", type);
        params.put("searchBehaviorEnum", behavior);
        params.put("goodsId", itemId);
        params.put("goodsSource", GuiderType);

        // The empty anonymous subclass adds nothing, so it behaves as DefaultCallback<String>
        // itself.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).getSearchCount(params).enqueue(new DefaultCallback<String>() {
        });
    }

    /**
     * eventTag and subTag go as a pair to reportGoodsShare.
     */
    public static void recordCountedEvent(String eventTag, int subTag) {

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportGoodsShare(eventTag, subTag).enqueue(new DefaultCallback<>());
    }


    /**
     * @param type page type; -1 is not reported
     */
    public static void recordPageView(int type) {
        if (type == -1) return;
        // The fixed label "page" travels with the numeric type; for example, type 3 sends ("page",
        // 3) to insertScreenPoint.
        String typeName = "page";
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).insertScreenPoint(typeName, type).enqueue(new DefaultCallback<>());
    }

    public static void recordHomeVisit() {

        // No-argument call to clickRedEnvelopes.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).clickRedEnvelopes().enqueue(new DefaultCallback<>());
    }

    public static void recordMineVisit() {

        // No-argument call to getSpecialCount.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).getSpecialCount().enqueue(new DefaultCallback<>());
    }

    public static void recordCategoryClick(String categoryId) {
        // categoryId is forwarded to clickRedEnvelopeDownload.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).clickRedEnvelopeDownload(categoryId).enqueue(new DefaultCallback<>());
    }

    public static void recordOrderStatus(String itemId, Integer type) {
        // itemId and the boxed type go to reportViporde without a null check.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportViporde(itemId, type).enqueue(new DefaultCallback<>());
    }

    public static void recordPageLeave(String jsonattr) {

        // jsonattr is passed through as a string, unchanged, to reportUserGoodsEvent.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportUserGoodsEvent(jsonattr).enqueue(new DefaultCallback<>());
    }

    public static void recordPageShow(int eventCode) {

        // Same "page" label pairing as recordPageView, but with no -1 check, and sent to
        // reportMotivationalScene.
        String pageSource = "page";

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportMotivationalScene(pageSource, eventCode).enqueue(new DefaultCallback<>());
    }

    /**
     * Reports an advert behaviour; scene -1 is skipped and "request"/"response"
     * reports are sent without price and sub-provider details.
     *
     * @param advertCodeBean bean
     * @param adTag          behaviour
     */
    public static void recordAdvertBehavior(AdvertCodeBean advertCodeBean, String adTag) {
        // Objects.equals against a boxed -1 avoids unboxing, so a null scene does not match and is
        // still reported; advertCodeBean itself must be non-null.
        if (Objects.equals(advertCodeBean.getScene(), Integer.valueOf(-1))) {
            return;
        }

        // The four fields are cleared on the caller's own bean object, so they remain null on it
        // after this call returns.
        if ("request".equals(adTag) || "response".equals(adTag)) {
            advertCodeBean.setCpm(null);
            advertCodeBean.setSubProvider(null);
            advertCodeBean.setSubCodeSeatNum(null);
            advertCodeBean.setJsonParam(null);
        }
        // behavior is also written into the caller's bean, and CacheUtils.toJson runs only after
        // these changes, so the JSON sent reflects them.
        advertCodeBean.setBehavior(adTag);
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportAdvertising(CacheUtils.toJson(advertCodeBean)).enqueue(new DefaultCallback<>());
    }


    public static void recordMobileBehavior(Context context, String behaviour) {

        // No report without a login token.
        if (TextCheck.isEmptyText(UserSession.getToken(context)))
            return;

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportBottomGuide(behaviour).enqueue(new DefaultCallback<>());
    }


    public static void recordCategoryBehavior(int categoryId, int thirdName, int thirdCategory) {
        // Argument names differ from the keys they fill: thirdName goes under threePartyCategoryId
        // and thirdCategory under mallId.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("categoryId", categoryId);
        params.put("threePartyCategoryId", thirdName);
        params.put("mallId", thirdCategory);
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportGoodsCategory(params).enqueue(new DefaultCallback<>());
    }


    public static void recordVisitSource(String extra) {

        // extra is forwarded unchanged to reportCrowdSearch.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportCrowdSearch(extra).enqueue(new DefaultCallback<>());
    }

    public static void recordKeyValueEvent(String popupName, String popupPage) {
        // popupName and popupPage go as a pair to reportPopupNew.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportPopupNew(popupName, popupPage).enqueue(new DefaultCallback<>());
    }


    public static void recordPairEvent(String typePosition, String showOrClickId) {

        // Only the literal text "null" is skipped; an empty string is still sent, and
        // showOrClickId must be non-null because equals is called on it.
        if (showOrClickId.equals("null"))
            return;

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportBannerPoint(typePosition, showOrClickId).enqueue(new DefaultCallback<>());
    }

    public static void recordAppOpen() {

        // getFirstOrderCount is called with the fixed argument 2.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).getFirstOrderCount(2).enqueue(new DefaultCallback<>());
    }


    public static void recordIntPair(int firstLevel, int secondLevel) {

        // Both ints go unchanged to reportZeroCount.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportZeroCount(firstLevel, secondLevel).enqueue(new DefaultCallback<>());
    }


    public static void recordLocationBehavior(Context context, String behavior, int position) {

        // The position is turned into text, so 5 becomes "5". The mobile number comes from the
        // session without any token check.
        ArrayMap params = new ArrayMap();
        params.put("behavior", behavior);
        params.put("mobile", UserSession.getLoginMobile(context));
        params.put("location", position + "");

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportZeroActivity(params).enqueue(new DefaultCallback<>());

    }

    public static void recordGoodsExposure(Context context, GoodsDataBean goodsDataBean) {
        // Any Exception raised while reading the bean or building the request is caught and only
        // its stack trace is printed, so it does not reach the caller.
        try {
            // Skips the report when there is no token or no bean.
            if (TextCheck.isEmptyText(UserSession.getToken(context)) || goodsDataBean == null) {
                return;
            }

            ArrayMap<String, Object> params = new ArrayMap<>();
            // The bean's itemId is sent under the key goodsNo.
            params.put("goodsNo", goodsDataBean.getItemId());
            params.put("goodsFrom", goodsDataBean.getGoodsFrom());
            params.put("goodsSource", goodsDataBean.getGoodsSource());

            RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportGoodsRecord(params).enqueue(new DefaultCallback<>());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void recordMobilePairEvent(Context context, String key, String value) {

        if (TextCheck.isEmptyText(UserSession.getToken(context)))
            return;

        // key and value go as a pair to reportProductDetail, only for users with a token.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportProductDetail(key, value).enqueue(new DefaultCallback<>());
    }


    public static void recordBannerBehavior(Context context, int behavior, int itemId) {

        // TextUtils.isEmpty treats null and "" alike, so either one skips the report.
        if (TextUtils.isEmpty(UserSession.getToken(context)))
            return;

        ArrayMap<String, Integer> params = new ArrayMap<>();
        // The behavior argument is stored under the key categoryId.
        params.put("categoryId", behavior);
        // -1 leaves out bannerId: (ctx, 2, -1) sends {categoryId=2}, while (ctx, 2, 7) sends
        // {categoryId=2, bannerId=7}.
        if (itemId != -1)
            params.put("bannerId", itemId);

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportRightsGoodsEvent(params).enqueue(new DefaultCallback<>());
    }

    public static void recordTypeTarget(String type, String pageSource) {
        // type and pageSource are sent under the keys type and target.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", type);
        params.put("target", pageSource);
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportUserEvent(params).enqueue(new DefaultCallback<>());
    }

    public static void recordLaunchVisit() {

        // No-argument call to logHome.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).logHome().enqueue(new DefaultCallback<>());

    }


    public static void recordH5Event(String type) {

        // type is forwarded unchanged to getBackInvalidCount.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).getBackInvalidCount(type).enqueue(new DefaultCallback<>());
    }

    public static void recordVipEvent(String type) {

        // Reports only while the static BaseWebActivity.sFlagHolder reports getOnClose() as true;
        // its value at call time decides.
        if (!BaseWebActivity.sFlagHolder.getOnClose())
            return;

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportHfiveNoLogin(type).enqueue(new DefaultCallback<>());
    }

    public static void recordSimpleEvent(String type) {

        // type is forwarded unchanged to reportHfiveLink.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportHfiveLink(type).enqueue(new DefaultCallback<>());
    }

    public static void recordBannerAction(Context context, int bannerId, String action) {

        // Same token gate as recordBannerBehavior; here the bannerId is always included.
        if (TextUtils.isEmpty(UserSession.getToken(context)))
            return;

        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("bannerId", bannerId);
        param.put("behavior", action);

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportBannerBury(param).enqueue(new DefaultCallback<>());
    }

    public static void recordOneClick(String province) {

        // province is forwarded unchanged to getRebateMallStub.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).getRebateMallStub(province).enqueue(new DefaultCallback<>());
    }


    /**
     * Not reported for scene 9; the scene is added unless it is -1.
     */
    public static void recordLoginBehavior(String behavior, String mobile, String... value) {
        if (AppConfig.instance.getLastScene() == 9)
            return;

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("behavior", behavior);
        params.put("mobile", mobile);
        // Only the first vararg is used. Extra values are ignored, and if there are none the
        // flashMobileToCodeLoginVisit key is left out.
        if (value != null && value.length > 0) {
            params.put("flashMobileToCodeLoginVisit", value[0]);
        }
        // For example, a last scene of 4 adds scene=4, while -1 leaves only behavior, mobile and
        // the optional flash-login value.
        if (AppConfig.instance.getLastScene() != -1) {
            params.put("scene", AppConfig.instance.getLastScene());
        }

        // A plain Callback with empty handlers replaces DefaultCallback here, so both the response
        // and any failure are discarded.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportLoginEvent(params).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
            }
        });
    }

    public static void recordUserEvent(String target) {

        // target is forwarded unchanged to reportMeituanLocal.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportMeituanLocal(target).enqueue(new DefaultCallback<>());
    }


    public static void recordFavoriteVisit() {

        // No-argument call to getFlashLoginVisit.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).getFlashLoginVisit().enqueue(new DefaultCallback<>());
    }


    public static void recordOpenPageBehavior(String openPageId, String behaviour) {

        ArrayMap<String, String> params = new ArrayMap<>();
        // openPageId and behaviour are sent under the keys openPageId and behavior.
        params.put("openPageId", openPageId);
        params.put("behavior", behaviour);

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportOpenPage(params).enqueue(new DefaultCallback<>());
    }

    public static void recordPopupBehavior(Integer signPopup, String behaviour) {

        ArrayMap<String, Object> params = new ArrayMap<>();
        // A null signPopup is put into the map as is, under popupId.
        params.put("popupId", signPopup);
        params.put("behavior", behaviour);

        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportPopupCount(params).enqueue(new DefaultCallback<>());
    }

    public static void recordCategoryVisit(String category) {

        // category is forwarded unchanged to reportSeckillEvent.
        RetrofitProvider.getRetrofit().create(AppUrls.BuryApi.class).reportSeckillEvent(category).enqueue(new DefaultCallback<>());
    }

}
