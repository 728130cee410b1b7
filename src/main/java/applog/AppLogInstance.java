/*
 * Contract for one analytics instance, covering event tracking, identity and device ids, session
 * and page state, view and activity tracking, config, and callbacks. AppLog's static methods
 * forward to one such instance, and AppLog.createInstance produces further ones. Most methods here
 * have an AppLog counterpart with the same signature, but a few, such as setLogLevel and restart,
 * are reachable only through an instance object. The interface sets no call order; the once-only
 * start-up guard lives in AppLog, not here.
 */
package applog;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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
import core.AbTestManager;
import core.AppContext;
import core.AppSettings;
import core.PlatformInfo;
import event.ConfigValue;
import event.EventHandler;
import listener.AppLogListener;
import sender.EventSender;
import net.jalrenix.RequestParams;

public interface AppLogInstance {
    void setEventUrl(@NonNull String eventUrl);

    void setCustomParamsMap(HashMap<String, Object> customParams);

    void setViewTracking(View view);

    void addEventCallback(ReportCallback reportCallback);

    void setDebugEnabled(boolean enable);

    void setUserUniqueId(String userUniqueId);

    void setViewId(@NonNull View view, @NonNull String id);

    void removeTrackKey(String key);

    @NonNull
    String getAppKey();

    /**
     * Has no AppLog counterpart; for the default instance, call it on AppLog.getDefaultInstance().
     */
    void initContext(@NonNull Context context);

    void setPrivacyKey(String privacyKey);

    void initWithConfig(Context context, Map<String, String> privacyInfo, boolean encryptEnabled,
                        RequestParams requestParam);

    void removeEventCallback(ReportCallback reportCallback);

    void setCustomParams(Map<String, String> customParams);

    void setEventListener(JsonCallback listener);

    @Nullable
    DataProvider getAppLogConfig();

    void clearData();

    void setGlobalParams(JSONObject params);

    void setViewEventName(View view, String eventName);

    void setObjectTag(Object object, String type);

    void setEventInterceptor(EventInterceptor eventInterceptor);

    /**
     * Has no AppLog counterpart, so for the default instance it must be reached through
     * AppLog.getDefaultInstance().
     */
    void setTrackKeys(String[] keys);

    /**
     * AppLog passes its activity argument here without a check, so implementations may receive
     * null.
     */
    void initializeWithActivity(@NonNull Context context, @NonNull SdkConfig sdkConfig, Activity activity);

    @Deprecated
    boolean isSamplingEnabled();

    void setRegion(@NonNull String region);

    boolean isActivityIgnored(Class<?> activity);

    void addAppLogListener(AppLogListener listener);

    @Nullable
    EventInterceptor getEventInterceptor();

    void setWhitelistKeys(List<String> list, boolean includeNativeKeys);

    void setSessionIdentifier(@NonNull String sessionIdStr);

    @Nullable
    String getUserUniqueId();

    String getDeviceIdFromContext(Context context, String appKey, boolean forceReload, RequestParams requestParametersApi);

    void setContext(@NonNull Context context);

    boolean isViewTracked(View view);

    ConfigValue getConfigValue(@NonNull String key);

    void setAppContext(@NonNull AppContext appContext);

    void trackViewWithData(View view, JSONObject properties);

    void setProperties(JSONObject props);

    @NonNull
    String getChannel();

    boolean isReady();

    @NonNull
    JSONObject getHeaderJson();

    void setUploadEnabled(boolean enable);

    JsonCallback getEventSettings();

    /**
     * Neither this nor getLogLevel is forwarded by AppLog; both are reachable only on an instance
     * object.
     */
    void setLogLevel(int logLevel);

    @NonNull
    String getAppName();

    /**
     * Has no AppLog counterpart; for the default instance, call it on AppLog.getDefaultInstance().
     */
    String getDeviceInfo();

    void setTag(@Nullable String key, @Nullable String tag);

    void trackObjectWithData(Object object, JSONObject properties);

    /**
     * AppLog calls this only after its once-only check and after replacing an empty app name. A
     * direct call on an instance, such as one from AppLog.createInstance, gets neither step from
     * AppLog.
     */
    void initialize(@NonNull Context context, @NonNull SdkConfig sdkConfig);

    void setViewDescription(@NonNull View view, @NonNull String desc);

    void addEventCallbacks(EventFilter filter, EventSendCallback callback);

    void setAccount(Account account);

    /**
     * Has no AppLog counterpart; AppLog exposes only getAbTestHelper.
     */
    AbTestManager getAbTestManager();

    @NonNull
    String getPlatform();

    void setAutoReportEnabled(boolean autoTrack);

    void setEventPrefix(@Nullable String eventPrefix);

    void addEventLogger(EventLogger eventLogger);

    void trackViewExposure(View view);

    void setTrackCallback(int callbackId, TrackCallback callback);

    boolean isPrivacyMode();

    void setContextOnly(@NonNull Context context);

    void removeEventLogger(EventLogger eventLogger);

    void addPrivateParam(@NonNull String key, @NonNull String value);

    @NonNull
    String getDeviceIdentifier();

    void setAppId(String appId);

    void trackObject(Object object);

    void setParamsProvider(ParamsProvider provider);

    void stopTracing();

    void addAutoTrackClasses(Class<?>... classes);

    EventSender getEventSender();

    void flush();

    void setSdkTag(@NonNull String sdkTag);

    void setRequestHeader(JSONObject extraHeader);

    JSONObject getViewDescription(View view);

    @NonNull
    String getAbSdkVersion();

    @Deprecated
    String getAid();

    @Nullable
    AppContext getAppContext();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    @Nullable
    JSONObject getHeader();

    @NonNull
    String getOpenUdid();

    @NonNull
    String getSdkVersion();

    @NonNull
    String getUdid();

    void setUserId(Long userId);

    boolean isSendingEnabled();

    void resetSession();

    void setTrackData(String key, JSONObject data);

    /**
     * Has no AppLog counterpart; for the default instance, call it on AppLog.getDefaultInstance().
     */
    void setPlatformInfo(PlatformInfo info);

    void setStartTime(long startTime);

    void trackLocation(float longitude, float latitude, String extra);

    void trackEventWithDelay(@NonNull String event, @Nullable Bundle params, int delayMillis);

    void setCustomValue(String key, Object value);

    void removeCallback(EventFilter filter);

    @Nullable
    <T> T getCustomValue(String key, T defaultValue);

    boolean isLaunched();

    Map<String, String> getCustomParams();

    int getLogLevel();

    boolean isNetworkAvailable();

    /**
     * Has no AppLog counterpart and may return null.
     */
    @Nullable
    AppSettings getAppSettings();

    void addIgnoredActivities(Class<?>... classes);

    void sendData(JSONObject data, DataCallback callback);

    @Deprecated
    void setLogEnabled(boolean enabled);

    <T> T getCustomValueByType(String key, T defaultValue, Class<T> clazz);

    @AnyThread
    void setConfigUpdateListenerAsync(@Nullable ConfigUpdateListener listener);

    void requestPermissions(@NonNull Activity activity, int requestCode);

    void addEventFilter(EventFilter filter);

    void trackViewDetails(View view, JSONObject properties);

    void onEventV3(@NonNull String event);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    /**
     * Has no AppLog counterpart, although AppLog does forward addAppLogListener.
     */
    AppLogListener getAppLogListener();

    void setPageName(String pageName);

    void setDialogTag(Dialog dialog, String name);

    /**
     * Has no AppLog counterpart; for the default instance, call it on AppLog.getDefaultInstance().
     */
    boolean isDataValid();

    boolean isBackground();

    void trackBundleEvent(@NonNull String event, @Nullable Bundle params);

    @Nullable
    SdkConfig getInitConfig();

    void trackActivityWithData(Activity activity, JSONObject properties);

    void setUserEventEnabled(boolean enabled, String key);

    /**
     * Implementations may throw these checked exceptions; AppLog.handleDeepLink declares the same
     * list and lets them through.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    boolean isAutoTrackEnabled();

    void registerEventHandler(EventHandler eventHandler);

    void start();

    void trackEventWithObject(@NonNull String event, @Nullable JSONObject params);

    void trackActivity(Activity activity);

    void setHeaderInfo(JSONObject header);

    void sendEventWithCallbacks(EventFilter filter, EventSendCallback callback);

    void trackEventWithPriority(@NonNull String event, @Nullable JSONObject params, int priority);

    @NonNull
    AbTestHelper getAbTestHelper();

    /**
     * Has no AppLog counterpart, unlike start, which AppLog forwards.
     */
    void restart();

    void bindIdentifiers(Map<String, String> idMap, IDBindCallback idBindCallback);

    void resumeTracing();

    void sendEventObject(JSONObject eventData);

    @Nullable
    String getCurrentPage();

    /**
     * Has no AppLog counterpart, although AppLog does forward registerEventHandler.
     */
    EventHandler getEventHandler();

    void setAppLogConfig(DataProvider provider);

    void sendDataWithCallback(JSONObject data, DataCallback callback);

    void setSessionTag(@NonNull String sessionTag);

    void setEventProperties(JSONObject eventProperty);

    void setConfigUpdateListener(@Nullable ConfigUpdateListener listener);
}
