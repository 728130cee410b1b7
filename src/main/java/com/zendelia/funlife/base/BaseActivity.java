/*
 * Base for the app's screens: onCreate inflates getLayoutId, locks portrait, blocks screenshots
 * and clears the status bar before calling the subclass's initViews and initListeners. Helpers
 * route banner and link taps through LinkRouter, sometimes behind a location-permission request,
 * and gate actions on the stored login token. Calendar reservations keep their arguments in public
 * fields, so onActivityResult can repeat one when a result for request code 777 arrives. Pressing
 * outside the focused EditText hides the soft keyboard.
 */
package com.zendelia.funlife.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.jlys.R;
import com.zendelia.funlife.net.ClickRecordUtil;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.login.LoginActivity;
import com.zendelia.funlife.ui.activity.web.BaseWebActivity;
import com.zendelia.funlife.ui.bside.BSideMainActivity;
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2;
import com.zendelia.funlife.ui.widget.dialog.spike.RequestCalenderDialog;
import com.zendelia.funlife.utils.ext.CommonExtKt;
import com.zendelia.funlife.utils.ext.ClipboardGoodsKt;
import com.zendelia.funlife.utils.ext.LinkRouter;
import com.zendelia.funlife.utils.ext.OneKeyLoginHelper;
import com.zendelia.funlife.utils.ext.ToastHelper;

import app.constants.AppConfig;

import app.util.AppLog;
import app.util.CalendarReminder;
import app.util.ClickUtils;
import app.util.LocationPermissionHelper;
import app.util.StatusBarUtils;
import app.util.ToastUtil;
import app.util.UserSession;

import java.util.Objects;

import kotlin.Unit;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Arguments of the last addCalendarEventWithPermission call, replayed by the 777 branch of
     * onActivityResult: title holds link, reminderMinutes holds goodsSource, location holds pic,
     * needLocation holds css, allDay holds isNeedCheck.
     */
    public String title;
    public String location;
    public int reminderMinutes;
    public long beginTime;
    public int needLocation;
    public boolean allDay;

    /**
     * Assigned in onCreate after setContentView, so code reached from getLayoutId sees null.
     */
    public Context mContext;
    private LoadingDialog2 loadingDialog;

    /**
     * The field is made focusable first because requestFocus fails on a view that can't take
     * focus; the soft-input mode then keeps the keyboard shown.
     */
    public void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 处理点击其他区域收起键盘|点击输入框不收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press is checked, so a drag or lift outside the field leaves the keyboard up;
        // the event always reaches super, so the tap still lands on its view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // requireNonNull can't throw here, since isOutsideEditText returns true only
                    // when v is an EditText.
                    imm.hideSoftInputFromWindow(Objects.requireNonNull(v).getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否需要收起键盘
     */
    public boolean isOutsideEditText(View v, MotionEvent event) {
        // Null or any non-EditText focus counts as inside, so nothing is hidden.
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            // Bounds are exclusive: a field at left 100 with width 200 has right 300, so a press
            // at x = 300 is outside. The local array shadows the location field, which stays
            // unchanged.
            int left = location[0], top = location[1],
                    bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /* 添加日历权限请求方法 */
    public void addCalendarEventWithPermission(String link, int goodsSource, long beginTime, long endTime,
                                               String pic, int css, boolean isNeedCheck) {
        // Saved before branching so the 777 result can replay the same reservation.
        title = link;
        reminderMinutes = goodsSource;
        this.beginTime = beginTime;
        location = pic;
        needLocation = css;
        allDay = isNeedCheck;

        // With WRITE_CALENDAR granted the reservation is written at once; otherwise the dialog
        // gets two callbacks, one requesting the permission and one falling back to
        // postReservationEvent.
        if (hasPermission(mContext, Manifest.permission.WRITE_CALENDAR)) {
            CalendarReminder.addReservation(mContext, pic, "", beginTime, css, goodsSource, link, isNeedCheck);
        } else {
            new RequestCalenderDialog(
                    () -> onCalendarPermissionGranted(pic, beginTime, css, goodsSource, link, isNeedCheck),
                    () -> addCalendarEventWithoutPermission(goodsSource, link, isNeedCheck)
            ).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Requests the permission through LocationPermissionHelper under the "CALENDAR" key: on grant
     * the reservation is added, on refusal the static toast shows. Returns null as the value of
     * the Kotlin Unit callback.
     */
    private Unit onCalendarPermissionGranted(String pic, long beginTime, int css, int goodsSource,
                                             String link, boolean isNeedCheck) {
        LocationPermissionHelper.INSTANCE.requestPermissions(
                () -> addCalendarEvent(pic, beginTime, css, goodsSource, link, isNeedCheck),
                BaseActivity::showCalendarPermissionToast,
                "CALENDAR"
        );
        return null;
    }

    private void addCalendarEvent(String pic, long beginTime, int css, int goodsSource,
                                  String link, boolean isNeedCheck) {
        CalendarReminder.addReservation(mContext, pic, "", beginTime, css, goodsSource, link, isNeedCheck);
    }

    /**
     * Only goodsSource, link and isNeedCheck reach postReservationEvent; picture, start time and
     * css are not passed.
     */
    private Unit addCalendarEventWithoutPermission(int goodsSource, String link, boolean isNeedCheck) {
        CalendarReminder.postReservationEvent(mContext, goodsSource, link, isNeedCheck);
        return null;
    }

    /**
     * Static so it can be passed as a method reference to the permission helper.
     */
    public static void showCalendarPermissionToast() {
        ToastHelper.showCustom("添加提醒需要日历权限", CommonExtKt.dpToPx(150));
    }

    /**
     * A layout without R.id.btn_back makes this a no-op.
     */
    public void initBackButton() {
        View back = findViewById(R.id.btn_back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(v -> onBackClick(v));
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The tap is recorded before routing, so it is logged even if routing throws. Link type 11
     * opens a mini program from activityId and linkUrl; other types go through openByLinkType. Any
     * exception, including from a null bean, is only printed.
     */
    public void onBannerClick(BannerDataBean.DataBean bean) {
        try {
            ClickRecordUtil.recordPairEvent("bannerClick", String.valueOf(bean.getId()));
            int linkType = bean.getLinkType();
            if (linkType == 11) {
                CommonExtKt.launchMiniProgram(bean.getActivityId(), bean.getLinkUrl());
            } else {
                openByLinkType(linkType, bean.getTitle(), bean.getLinkUrl(), bean.getNeedLocation(), bean.getGoodsSource());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openWebPage(String link, String url) {
        LinkRouter router = new LinkRouter();
        router.openWebPage(link, url);
    }

    public void openCustomerService() {
        openWebPage("在线客服", "https://YOUR_TENANT_ID.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
    }

    /**
     * 跳转逻辑处理
     */
    public void openByLinkType(Integer linkType, String name, String link, int needLocation, int goodsSource) {
        // A null link becomes "" and whitespace is trimmed. needLocation 1 asks for location
        // permission first and then goes through openLink, which hands LinkRouter 0 as
        // goodsSource; the direct path forwards goodsSource.
        String linkUrlFinal = link == null ? "" : link.trim();
        if (1 == needLocation) {
            requestLocationThenOpen(linkType, name, linkUrlFinal);
        } else {
            LinkRouter router = new LinkRouter();
            router.handleLinkType(linkType, name, linkUrlFinal, goodsSource);
        }
    }

    /**
     * Static so the permission callback can call it; goodsSource is always 0.
     */
    public static void openLink(Integer linkType, String name, String link) {
        LinkRouter router = new LinkRouter();
        router.handleLinkType(linkType, name, link, 0);
    }

    public static void doNothing() {
    }

    /**
     * The link opens only once location permission is granted; on refusal doNothing runs and
     * nothing opens.
     */
    public final void requestLocationThenOpen(final Integer linkType, final String name, final String link) {
        LocationPermissionHelper.INSTANCE.requestLocationPermission(
                () -> openLink(linkType, name, link),
                () -> doNothing()
        );
    }

    public void trackEvent(int eventCode) {
        CommonExtKt.postEventCode(eventCode);
    }

    public void trackEventWithData(int eventCode, Object any) {
        CommonExtKt.postEventWithData(eventCode, any);
    }

    /** The no-network branch of a page load: the page shows its placeholder, this tells the user. */
    public void onNoNetwork() {
        ToastUtil.showToastRes(R.string.notnetwork);
    }

    public void setTitleText(String title) {
        View tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null && tvTitle instanceof TextView) {
            ((TextView) tvTitle).setText(title);
        }
    }

    /**
     * True when logged out or when the VIP level isn't 2; a token with level 2 gives false.
     */
    public boolean isNormalUser() {
        return TextUtils.isEmpty(UserSession.getToken(mContext)) || 2 != UserSession.getVipLevel(mContext);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(UserSession.getToken(mContext));
    }

    /**
     * Every call resets BaseWebActivity's flag and sets AppConfig's state to -1, logged in or not.
     * False means a token exists and the caller may proceed; true means a login screen was started
     * and the caller should stop.
     */
    public boolean checkLogin() {
        BaseWebActivity.sFlagHolder.setFlag(false);
        AppConfig.INSTANCE.setState(-1);
        if (isLogin()) {
            return false;
        } else {
            return toLogin(); //开启登陆/验证界面
        }
    }

    /**
     * A stored login_type of 1 opens LoginActivity; any other value starts one-key login. Always
     * returns true, which checkLogin passes through.
     */
    public boolean toLogin() {
        if (1 == UserSession.getInt(mContext, "login_type")) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            (new OneKeyLoginHelper()).startOneKeyLogin(true, result -> onLoginResult(result));
        }
        return true;
    }

    public static Unit onLoginResult(Boolean result) {
        return null;
    }

    /**
     * Dismisses 500 ms later on the main thread; because the instance is shared, this also closes
     * a dialog another caller showed meanwhile.
     */
    public void showLoadingDialogBriefly() {
        final LoadingDialog2 loadingDialog = getLoadingDialog();
        loadingDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadingDialog.dismiss(), 500);
    }

    public LoadingDialog2 getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        return loadingDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before initViews, so subclasses can call findViewById there. mContext
        // is assigned later, so it is still null at this point.
        setContentView(getLayoutId());

        mContext = this;
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setStatusBarTransparent(this);
        //禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        //设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Runs on every activity creation, before the subclass hooks.
        BaseApplication.getInstance().setActive(true);

        // Subclass hooks run last, so they find the layout inflated, mContext assigned and window
        // flags set.
        initViews();
        initListeners();
    }

    @Override
    public void onDestroy() {
        KeyboardUtils.fixSoftInputLeaks(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared by whichever activity resumes first, so only that one reacts; the
        // main screens clear it without recording page view 312 or showing the ad.
        if (LoginActivity.Companion.isExiting()) {
            LoginActivity.Companion.setExiting(false);
            if (getClass() != MainActivity.class && getClass() != BSideMainActivity.class) {
                ClickRecordUtil.recordPageView(312);
                CommonExtKt.showTablePlaqueAd(this, 312, null);
            }
        }
        // A page in front with the clipboard check on: goods or words copied outside the app
        if (BaseApplication.getInstance().getActive()) ClipboardGoodsKt.checkClipboardGoods(this);
    }

    public abstract void initViews();

    public abstract void initListeners();

    public abstract int getLayoutId();

    /**
     * Empty key, null key or no extras return defaultValue; "".equals(key) is null-safe, so the
     * check order causes no exception.
     */
    public Boolean getBundleValueBoolean(String key, boolean defaultValue) {
        if ("".equals(key) || key == null || getIntent().getExtras() == null)
            return defaultValue;
        return getIntent().getExtras().getBoolean(key, defaultValue);
    }

    public int getIntExtra2(String key, int defaultValue) {
        if ("".equals(key) || key == null || getIntent().getExtras() == null)
            return defaultValue;
        return getIntent().getExtras().getInt(key, defaultValue);
    }

    /**
     * Never returns null: Bundle.getString falls back to "" when the key is absent or mapped to
     * null.
     */
    public String getStringExtra2(String key) {
        if ("".equals(key) || key == null || getIntent().getExtras() == null) return "";
        return getIntent().getExtras().getString(key, "");
    }

    public void onKeyboardVisibilityChanged(boolean visible) {
    }

    /**
     * Both must pass: ContextCompat reports the runtime grant, and PermissionChecker also reports
     * an app-op denial, so a granted but op-blocked permission yields false.
     */
    public boolean hasPermission(@NonNull final Context context, @NonNull final String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // The request-code checks are separate ifs, and super runs after both.
        if (requestCode == 333) {
            AppLog.error("网络状态修改");
            trackEvent(10011);
        }

        /**
         * 申请日历权限返回
         */
        if (requestCode == 777) {
            // Both READ_CALENDAR and WRITE_CALENDAR are required here, while
            // addCalendarEventWithPermission checks WRITE_CALENDAR alone; the replay uses the
            // saved fields.
            if (hasPermission(mContext, Manifest.permission.WRITE_CALENDAR) && hasPermission(mContext, Manifest.permission.READ_CALENDAR)) {
                CalendarReminder.addReservation(mContext, location, "", beginTime, needLocation, reminderMinutes, title, allDay);
            } else {
                ToastUtil.showToast("预约失败");
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts one interval in the past so the first isFastClick call is never fast.
     */
    private long lastFastClickTime = -ClickUtils.MIN_CLICK_INTERVAL;

    /**
     * Activity-wide repeat-tap guard: true when the previous call on this activity was less than
     * 500 ms ago (the interval app.util.ClickUtils uses). Every call counts as a click.
     */
    public boolean isFastClick() {
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the result. The stamp
        // updates even on fast calls: taps at 1000, 1300 and 1600 ms each compare with the
        // previous one, so steady taps closer than the interval all stay fast.
        long now = android.os.SystemClock.elapsedRealtime();
        boolean fast = now - lastFastClickTime < ClickUtils.MIN_CLICK_INTERVAL;
        lastFastClickTime = now;
        return fast;
    }

}
