/*
 * Static entry point that routes calls to one shared AppLogInstance, the defaultInstance built
 * when the class is first initialized. Apart from setEncryptEnabled, createInstance and
 * getDefaultInstance, each static method passes its arguments unchanged to the instance method of
 * the same name and returns its result. Only the two initialize methods add logic of their own:
 * under a lock on AppLog.class they check and set the initialized flag, then fill in a default app
 * name before delegating. No other method reads the flag or takes a lock, so the instance alone
 * decides how it handles calls made before initialization and calls made from several threads.
 */
package applog;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import abtest.AbTestHelper;
import callback.DataCallback;
import core.AppContext;
import core.DefaultAppLogInstance;
import core.Utils;
import crypto.EncryptUtils;
import event.ConfigValue;
import event.EventHandler;
import listener.AppLogListener;
import sender.EventSender;
import net.jalrenix.RequestParams;

/**
 * Default AppLog instance.
 *
 * <p>Using {@link #getDefaultInstance()} to get default instance.
 *
 * @see #initialize(Context, SdkConfig)
 * @see #initializeWithActivity
 * @see AppLogInstance
 * @see AppLogInstanceFinder
 */
public final class AppLog {
    /**
     * Created during class initialization, so the first access to any AppLog member, even a read
     * of initialized, builds a DefaultAppLogInstance. Being final, it stays the same object for
     * the life of the class. getDefaultInstance hands out this very object, so changes made
     * through the static methods or through that reference land in one shared state.
     */
    public static final AppLogInstance defaultInstance = createInstance();
    /**
     * Set to true by whichever of initialize or initializeWithActivity gets past the check first,
     * and nothing in this class sets it back to false. It is volatile so that a thread reading it
     * outside the lock sees that write. It is flipped before the instance is initialized, so if
     * that delegate call throws, later calls through AppLog still treat the default instance as
     * initialized.
     */
    public static volatile boolean initialized = false;

    @NonNull
    public static AbTestHelper getAbTestHelper() {
        return defaultInstance.getAbTestHelper();
    }

    public static void sendEventWithCallbacks(EventFilter filter, EventSendCallback callback) {
        defaultInstance.sendEventWithCallbacks(filter, callback);
    }

    @NonNull
    public static String getOpenUdid() {
        return defaultInstance.getOpenUdid();
    }

    public static void setUserUniqueId(String userUniqueId) {
        defaultInstance.setUserUniqueId(userUniqueId);
    }

    public static Map<String, String> getCustomParams() {
        return defaultInstance.getCustomParams();
    }

    public static void setConfigUpdateListener(@Nullable ConfigUpdateListener listener) {
        defaultInstance.setConfigUpdateListener(listener);
    }

    @NonNull
    public static String getSdkVersion() {
        return defaultInstance.getSdkVersion();
    }

    public static void removeEventLogger(EventLogger logger) {
        defaultInstance.removeEventLogger(logger);
    }

    @NonNull
    public static String getPlatform() {
        return defaultInstance.getPlatform();
    }

    @Deprecated
    public static boolean isSamplingEnabled() {
        return defaultInstance.isSamplingEnabled();
    }

    @NonNull
    public static String getAppKey() {
        return defaultInstance.getAppKey();
    }

    public static void setAppId(String appId) {
        defaultInstance.setAppId(appId);
    }

    public static void setCustomParams(Map<String, String> params) {
        defaultInstance.setCustomParams(params);
    }

    public static void addAppLogListener(AppLogListener listener) {
        defaultInstance.addAppLogListener(listener);
    }

    @NonNull
    public static String getUdid() {
        return defaultInstance.getUdid();
    }

    public static void setAccount(Account account) {
        defaultInstance.setAccount(account);
    }

    @Nullable
    public static EventInterceptor getEventInterceptor() {
        return defaultInstance.getEventInterceptor();
    }

    public static void setAppLogConfig(DataProvider provider) {
        defaultInstance.setAppLogConfig(provider);
    }

    /**
     * May be null; AppLog passes a null result straight through and does not substitute a value.
     */
    @Nullable
    public static String getUserUniqueId() {
        return defaultInstance.getUserUniqueId();
    }

    public static void setAppContext(@NonNull AppContext appContext) {
        defaultInstance.setAppContext(appContext);
    }

    @NonNull
    public static String getChannel() {
        return defaultInstance.getChannel();
    }

    public static void addPrivateParam(@NonNull String key, @NonNull String value) {
        defaultInstance.addPrivateParam(key, value);
    }

    public static EventSender getEventSender() {
        return defaultInstance.getEventSender();
    }

    public static void setEventProperties(JSONObject eventProperty) {
        defaultInstance.setEventProperties(eventProperty);
    }

    public static JSONObject getViewDescription(View view) {
        return defaultInstance.getViewDescription(view);
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        defaultInstance.setDebugEnabled(debugEnabled);
    }

    public static boolean isBackground() {
        return defaultInstance.isBackground();
    }

    /**
     * Goes to EncryptUtils rather than defaultInstance, so the switch is held outside the default
     * instance and this call does not depend on that instance having been initialized.
     */
    public static void setEncryptEnabled(boolean encryptEnabled) {
        EncryptUtils.setEncryptEnabled(encryptEnabled);
    }

    public static void trackViewExposure(View view) {
        defaultInstance.trackViewExposure(view);
    }

    public static void setUploadEnabled(boolean enabled) {
        defaultInstance.setUploadEnabled(enabled);
    }

    public static void addIgnoredActivities(Class<?>... classArray) {
        defaultInstance.addIgnoredActivities(classArray);
    }

    public static void setWhitelistKeys(List<String> whitelist, boolean enabled) {
        defaultInstance.setWhitelistKeys(whitelist, enabled);
    }

    public static void addAutoTrackClasses(Class<?>... trackClasses) {
        defaultInstance.addAutoTrackClasses(trackClasses);
    }

    public static void registerEventHandler(EventHandler eventHandler) {
        defaultInstance.registerEventHandler(eventHandler);
    }

    /**
     * Initializes the default instance. Does nothing, apart from a warning, if it is already initialized.
     *
     * @param context   The application context.
     * @param sdkConfig The configuration. An empty app name is replaced with {@code "applog_stats"}.
     * @see #initializeWithActivity(Context, SdkConfig, Activity)
     */
    public static void initialize(@NonNull Context context, @NonNull SdkConfig sdkConfig) {
        // The check and the flag write happen under the same class lock as initializeWithActivity,
        // so when two initialization calls race, only one gets past this point.
        synchronized (AppLog.class) {
            if (Utils.warnIfInitialized(initialized,
                    "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                return;
            }
            initialized = true;
            // TextUtils.isEmpty is true for null as well as "", so both are replaced. The caller's
            // SdkConfig object is changed in place, and the instance receives the filled-in name.
            // A name such as "shop" is left as it is.
            if (TextUtils.isEmpty(sdkConfig.getAppName())) {
                sdkConfig.setAppName("applog_stats");
            }
            // Still inside the lock, so any other initialization call waits until the instance has
            // finished initializing.
            defaultInstance.initialize(context, sdkConfig);
        }
    }

    public static void setEventUrl(@NonNull String eventUrl) {
        defaultInstance.setEventUrl(eventUrl);
    }

    /**
     * Initializes the default instance. Does nothing, apart from a warning, if it is already initialized.
     *
     * @param context   Context. Application context.
     * @param sdkConfig Configuration. An empty app name is replaced with {@code "applog_stats"}.
     * @param activity  Activity. Initial activity.
     * @see #initialize(Context, SdkConfig)
     */
    public static void initializeWithActivity(@NonNull Context context, @NonNull SdkConfig sdkConfig, Activity activity) {
        // Shares the flag and the lock with initialize, so once either method has run, both refuse
        // further calls.
        synchronized (AppLog.class) {
            if (Utils.warnIfInitialized(initialized,
                    "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                return;
            }
            initialized = true;
            // Same rule as initialize: a null or empty app name becomes "applog_stats" before the
            // instance sees the config.
            if (TextUtils.isEmpty(sdkConfig.getAppName())) {
                sdkConfig.setAppName("applog_stats");
            }
            // The activity carries no @NonNull mark and is not checked here, so a null activity
            // reaches the instance as it is.
            defaultInstance.initializeWithActivity(context, sdkConfig, activity);
        }
    }

    public static void setParamsProvider(ParamsProvider provider) {
        defaultInstance.setParamsProvider(provider);
    }

    public static void setViewId(@NonNull View view, @NonNull String id) {
        defaultInstance.setViewId(view, id);
    }

    @Deprecated
    public static void setLogEnabled(boolean enabled) {
        defaultInstance.setLogEnabled(enabled);
    }

    public static void setViewDescription(@NonNull View view, @NonNull String desc) {
        defaultInstance.setViewDescription(view, desc);
    }

    public static void trackLocation(float longitude, float latitude, String extra) {
        defaultInstance.trackLocation(longitude, latitude, extra);
    }

    public static boolean isViewTracked(View view) {
        return defaultInstance.isViewTracked(view);
    }

    public static void setRegion(@NonNull String region) {
        defaultInstance.setRegion(region);
    }

    public static boolean isActivityIgnored(Class<?> cls) {
        return defaultInstance.isActivityIgnored(cls);
    }

    public static void setCustomValue(String key, Object value) {
        defaultInstance.setCustomValue(key, value);
    }

    public static boolean isLaunched() {
        return defaultInstance.isLaunched();
    }

    public static void setCustomParamsMap(HashMap<String, Object> params) {
        defaultInstance.setCustomParamsMap(params);
    }

    public static boolean isAutoTrackEnabled() {
        return defaultInstance.isAutoTrackEnabled();
    }

    @AnyThread
    public static void setConfigUpdateListenerAsync(@Nullable ConfigUpdateListener listener) {
        defaultInstance.setConfigUpdateListenerAsync(listener);
    }

    public static boolean isPrivacyMode() {
        return defaultInstance.isPrivacyMode();
    }

    public static void setAutoReportEnabled(boolean autoTrack) {
        defaultInstance.setAutoReportEnabled(autoTrack);
    }

    /**
     * The reflection and JSON exceptions raised by the instance are not caught here; they reach
     * the caller unchanged.
     */
    public static void handleDeepLink(Uri uri)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        defaultInstance.handleDeepLink(uri);
    }

    public static boolean isSendingEnabled() {
        return defaultInstance.isSendingEnabled();
    }

    /**
     * The parameter is a boxed Long, so null can be passed and is forwarded as it is.
     */
    public static void setUserId(Long userId) {
        defaultInstance.setUserId(userId);
    }

    public static void addEventCallback(ReportCallback callback) {
        defaultInstance.addEventCallback(callback);
    }

    public static boolean isReady() {
        return defaultInstance.isReady();
    }

    public static void setUserEventEnabled(boolean enabled, String key) {
        defaultInstance.setUserEventEnabled(enabled, key);
    }

    public static void addEventFilter(EventFilter filter) {
        defaultInstance.addEventFilter(filter);
    }

    public static ConfigValue getConfigValue(@NonNull String key) {
        return defaultInstance.getConfigValue(key);
    }

    public static void setSdkTag(@NonNull String sdkTag) {
        defaultInstance.setSdkTag(sdkTag);
    }

    public static void addEventCallbacks(EventFilter filter, EventSendCallback callback) {
        defaultInstance.addEventCallbacks(filter, callback);
    }

    /**
     * Builds a new, separate DefaultAppLogInstance on every call, and is also what created
     * defaultInstance. The result does not share the initialized flag, so AppLog's once-only guard
     * does not limit it and this class gives it no default app name.
     */
    public static AppLogInstance createInstance() {
        return new DefaultAppLogInstance();
    }

    public static void sendEventObject(JSONObject eventData) {
        defaultInstance.sendEventObject(eventData);
    }

    /**
     * All four arguments, including the RequestParams, are forwarded in the same order.
     */
    public static String getDeviceIdFromContext(Context context, String aid, boolean shouldLog, RequestParams params) {
        return defaultInstance.getDeviceIdFromContext(context, aid, shouldLog, params);
    }

    public static void resetSession() {
        defaultInstance.resetSession();
    }

    public static void setEventInterceptor(EventInterceptor handler) {
        defaultInstance.setEventInterceptor(handler);
    }

    public static void addEventLogger(EventLogger logger) {
        defaultInstance.addEventLogger(logger);
    }

    public static void requestPermissions(@NonNull Activity activity, int requestCode) {
        defaultInstance.requestPermissions(activity, requestCode);
    }

    public static void setSessionTag(@NonNull String sessionTag) {
        defaultInstance.setSessionTag(sessionTag);
    }

    public static void bindIdentifiers(Map<String, String> identities, IDBindCallback callback) {
        defaultInstance.bindIdentifiers(identities, callback);
    }

    public static void trackBundleEvent(@NonNull String event, @Nullable Bundle params) {
        defaultInstance.trackBundleEvent(event, params);
    }

    public static void setStartTime(long startTime) {
        defaultInstance.setStartTime(startTime);
    }

    public static Context getContext() {
        return defaultInstance.getContext();
    }

    public static void resumeTracing() {
        defaultInstance.resumeTracing();
    }

    /**
     * delayMillis is passed through without a range check, so a zero or negative value reaches the
     * instance unchanged.
     */
    public static void trackEventWithDelay(@NonNull String event, @Nullable Bundle params, int delayMillis) {
        defaultInstance.trackEventWithDelay(event, params, delayMillis);
    }

    public static void setEventPrefix(@Nullable String eventPrefix) {
        defaultInstance.setEventPrefix(eventPrefix);
    }

    public static void flush() {
        defaultInstance.flush();
    }

    public static void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        defaultInstance.onEventV3(event, params);
    }

    public static void setTag(@Nullable String key, @Nullable String tag) {
        defaultInstance.setTag(key, tag);
    }

    /**
     * T is fixed at the call site by the type of defaultValue. AppLog does no cast or check of its
     * own, so the instance alone decides what happens when the stored value has a different type.
     */
    @Nullable
    public static <T> T getCustomValue(String key, T defaultValue) {
        return defaultInstance.getCustomValue(key, defaultValue);
    }

    /**
     * priority is forwarded with no range check in this class.
     */
    public static void trackEventWithPriority(@NonNull String event, @Nullable JSONObject params, int priority) {
        defaultInstance.trackEventWithPriority(event, params, priority);
    }

    public static void setDialogTag(Dialog dialog, String tag) {
        defaultInstance.setDialogTag(dialog, tag);
    }

    @NonNull
    public static String getAbSdkVersion() {
        return defaultInstance.getAbSdkVersion();
    }

    public static void trackEventWithObject(@NonNull String event, @Nullable JSONObject params) {
        defaultInstance.trackEventWithObject(event, params);
    }

    public static void setViewEventName(View view, String eventName) {
        defaultInstance.setViewEventName(view, eventName);
    }

    @Nullable
    public static DataProvider getAppLogConfig() {
        return defaultInstance.getAppLogConfig();
    }

    public static void setContextOnly(@NonNull Context context) {
        defaultInstance.setContextOnly(context);
    }

    public static void setObjectTag(Object obj, String tag) {
        defaultInstance.setObjectTag(obj, tag);
    }

    @Deprecated
    public static String getAid() {
        return defaultInstance.getAid();
    }

    public static void setContext(@NonNull Context context) {
        defaultInstance.setContext(context);
    }

    public static void trackViewWithData(View view, JSONObject props) {
        defaultInstance.trackViewWithData(view, props);
    }

    @NonNull
    public static JSONObject getHeaderJson() {
        return defaultInstance.getHeaderJson();
    }

    public static void removeTrackKey(String key) {
        defaultInstance.removeTrackKey(key);
    }

    public static void start() {
        defaultInstance.start();
    }

    @Nullable
    public static AppContext getAppContext() {
        return defaultInstance.getAppContext();
    }

    public static void setHeaderInfo(JSONObject header) {
        defaultInstance.setHeaderInfo(header);
    }

    public static void setPageName(String pageName) {
        defaultInstance.setPageName(pageName);
    }

    public static void onEventV3(@NonNull String event) {
        defaultInstance.onEventV3(event);
    }

    @NonNull
    public static String getAppId() {
        return defaultInstance.getAppId();
    }

    public static void setProperties(JSONObject props) {
        defaultInstance.setProperties(props);
    }

    public static void setSessionIdentifier(@NonNull String sessionIdentifier) {
        defaultInstance.setSessionIdentifier(sessionIdentifier);
    }

    @NonNull
    public static String getAppName() {
        return defaultInstance.getAppName();
    }

    public static void setRequestHeader(JSONObject props) {
        defaultInstance.setRequestHeader(props);
    }

    public static void setTrackData(String props, JSONObject json) {
        defaultInstance.setTrackData(props, json);
    }

    @NonNull
    public static String getDid() {
        return defaultInstance.getDid();
    }

    public static void setGlobalParams(JSONObject global) {
        defaultInstance.setGlobalParams(global);
    }

    public static void setViewTracking(View view) {
        defaultInstance.setViewTracking(view);
    }

    public static boolean isNetworkAvailable() {
        return defaultInstance.isNetworkAvailable();
    }

    public static void setPrivacyKey(String privacyKey) {
        defaultInstance.setPrivacyKey(privacyKey);
    }

    public static void trackViewDetails(View view, JSONObject props) {
        defaultInstance.trackViewDetails(view, props);
    }

    @Nullable
    public static String getCurrentPage() {
        return defaultInstance.getCurrentPage();
    }

    public static void clearData() {
        defaultInstance.clearData();
    }

    public static void trackActivity(Activity activity) {
        defaultInstance.trackActivity(activity);
    }

    @Nullable
    public static JSONObject getHeader() {
        return defaultInstance.getHeader();
    }

    public static void setTrackCallback(int type, TrackCallback callback) {
        defaultInstance.setTrackCallback(type, callback);
    }

    public static void trackActivityWithData(Activity activity, JSONObject props) {
        defaultInstance.trackActivityWithData(activity, props);
    }

    public static JsonCallback getEventSettings() {
        return defaultInstance.getEventSettings();
    }

    /**
     * The map, flag and RequestParams reach the instance as given. This path does not set
     * initialized, so the once-only guard does not cover it.
     */
    public static void initWithConfig(Context context, Map<String, String> info, boolean debug, RequestParams param) {
        defaultInstance.initWithConfig(context, info, debug, param);
    }

    public static void trackObject(Object object) {
        defaultInstance.trackObject(object);
    }

    /**
     * Unlike getCustomValue, this passes an explicit Class, which gives the instance a runtime
     * type to check against.
     */
    public static <T> T getCustomValueByType(String key, T defaultValue, Class<T> clazz) {
        return defaultInstance.getCustomValueByType(key, defaultValue, clazz);
    }

    public static void setEventListener(JsonCallback listener) {
        defaultInstance.setEventListener(listener);
    }

    public static void trackObjectWithData(Object object, JSONObject props) {
        defaultInstance.trackObjectWithData(object, props);
    }

    @NonNull
    public static String getDeviceIdentifier() {
        return defaultInstance.getDeviceIdentifier();
    }

    public static void stopTracing() {
        defaultInstance.stopTracing();
    }

    public static void sendData(JSONObject props, DataCallback callback) {
        defaultInstance.sendData(props, callback);
    }

    @Nullable
    public static SdkConfig getInitConfig() {
        return defaultInstance.getInitConfig();
    }

    public static void removeEventCallback(ReportCallback callback) {
        defaultInstance.removeEventCallback(callback);
    }

    public static void sendDataWithCallback(JSONObject props, DataCallback callback) {
        defaultInstance.sendDataWithCallback(props, callback);
    }

    /**
     * Returns the same object every time. Use it to reach instance methods that AppLog does not
     * expose, such as setLogLevel or restart.
     */
    public static AppLogInstance getDefaultInstance() {
        return defaultInstance;
    }

    public static void removeCallback(EventFilter filter) {
        defaultInstance.removeCallback(filter);
    }
}
