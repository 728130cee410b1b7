// Stand-in for the internals of the analytics SDK whose API the own package applog copies (not served by the registry): only what applog needs.
package core;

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
import event.ConfigValue;
import event.EventHandler;
import listener.AppLogListener;
import sender.EventSender;
import net.jalrenix.RequestParams;
import applog.AppLogInstance;
import applog.ConfigUpdateListener;
import applog.DataProvider;
import applog.EventFilter;
import applog.EventInterceptor;
import applog.EventLogger;
import applog.EventSendCallback;
import applog.JsonCallback;
import applog.ParamsProvider;
import applog.ReportCallback;
import applog.SdkConfig;
import applog.TrackCallback;

/**
 * Sends nothing: it keeps the init config and the app id, so AppLog's once-only initialize and
 * AppLogInstanceFinder work; every other member does nothing and answers empty or the default.
 */
public class DefaultAppLogInstance implements AppLogInstance {
    public static final String SDK_VERSION = "6.0.0";

    private final AbTestManager abTestManager = new AbTestManager();
    private volatile Context context;
    private volatile SdkConfig initConfig;
    private volatile String appId = "";

    @Override public void setEventUrl(@NonNull String eventUrl) { }
    @Override public void setCustomParamsMap(HashMap<String, Object> customParams) { }
    @Override public void setViewTracking(View view) { }
    @Override public void addEventCallback(ReportCallback reportCallback) { }
    @Override public void setDebugEnabled(boolean enable) { }
    @Override public void setUserUniqueId(String userUniqueId) { }
    @Override public void setViewId(@NonNull View view, @NonNull String id) { }
    @Override public void removeTrackKey(String key) { }
    @Override public @NonNull String getAppKey() { return appId; }
    @Override public void initContext(@NonNull Context context) { this.context = context; }
    @Override public void setPrivacyKey(String privacyKey) { }
    @Override public void initWithConfig(Context context, Map<String, String> privacyInfo, boolean encryptEnabled, RequestParams requestParam) { }
    @Override public void removeEventCallback(ReportCallback reportCallback) { }
    @Override public void setCustomParams(Map<String, String> customParams) { }
    @Override public void setEventListener(JsonCallback listener) { }
    @Override public @Nullable DataProvider getAppLogConfig() { return null; }
    @Override public void clearData() { }
    @Override public void setGlobalParams(JSONObject params) { }
    @Override public void setViewEventName(View view, String eventName) { }
    @Override public void setObjectTag(Object object, String type) { }
    @Override public void setEventInterceptor(EventInterceptor eventInterceptor) { }
    @Override public void setTrackKeys(String[] keys) { }
    @Override public void initializeWithActivity(@NonNull Context context, @NonNull SdkConfig sdkConfig, Activity activity) { initialize(context, sdkConfig); }
    @Override public @Deprecated boolean isSamplingEnabled() { return false; }
    @Override public void setRegion(@NonNull String region) { }
    @Override public boolean isActivityIgnored(Class<?> activity) { return false; }
    @Override public void addAppLogListener(AppLogListener listener) { }
    @Override public @Nullable EventInterceptor getEventInterceptor() { return null; }
    @Override public void setWhitelistKeys(List<String> list, boolean includeNativeKeys) { }
    @Override public void setSessionIdentifier(@NonNull String sessionIdStr) { }
    @Override public @Nullable String getUserUniqueId() { return null; }
    @Override public String getDeviceIdFromContext(Context context, String appKey, boolean forceReload, RequestParams requestParametersApi) { return null; }
    @Override public void setContext(@NonNull Context context) { this.context = context; }
    @Override public boolean isViewTracked(View view) { return false; }
    @Override public ConfigValue getConfigValue(@NonNull String key) { return null; }
    @Override public void setAppContext(@NonNull AppContext appContext) { }
    @Override public void trackViewWithData(View view, JSONObject properties) { }
    @Override public void setProperties(JSONObject props) { }
    @Override public @NonNull String getChannel() { return initConfig == null ? "" : initConfig.getChannel(); }
    @Override public boolean isReady() { return initConfig != null; }
    @Override public @NonNull JSONObject getHeaderJson() { return new JSONObject(); }
    @Override public void setUploadEnabled(boolean enable) { }
    @Override public JsonCallback getEventSettings() { return null; }
    @Override public void setLogLevel(int logLevel) { }
    @Override public @NonNull String getAppName() { return initConfig == null ? "" : initConfig.getAppName(); }
    @Override public String getDeviceInfo() { return null; }
    @Override public void setTag(@Nullable String key, @Nullable String tag) { }
    @Override public void trackObjectWithData(Object object, JSONObject properties) { }
    @Override public void initialize(@NonNull Context context, @NonNull SdkConfig sdkConfig) {
        this.context = context;
        this.initConfig = sdkConfig;
        this.appId = sdkConfig.getAppId();
        InstanceRegistry.register(appId, this);
    }
    @Override public void setViewDescription(@NonNull View view, @NonNull String desc) { }
    @Override public void addEventCallbacks(EventFilter filter, EventSendCallback callback) { }
    @Override public void setAccount(Account account) { }
    @Override public AbTestManager getAbTestManager() { return abTestManager; }
    @Override public @NonNull String getPlatform() { return "Android"; }
    @Override public void setAutoReportEnabled(boolean autoTrack) { }
    @Override public void setEventPrefix(@Nullable String eventPrefix) { }
    @Override public void addEventLogger(EventLogger eventLogger) { }
    @Override public void trackViewExposure(View view) { }
    @Override public void setTrackCallback(int callbackId, TrackCallback callback) { }
    @Override public boolean isPrivacyMode() { return false; }
    @Override public void setContextOnly(@NonNull Context context) { this.context = context; }
    @Override public void removeEventLogger(EventLogger eventLogger) { }
    @Override public void addPrivateParam(@NonNull String key, @NonNull String value) { }
    @Override public @NonNull String getDeviceIdentifier() { return ""; }
    @Override public void setAppId(String appId) { this.appId = appId == null ? "" : appId; }
    @Override public void trackObject(Object object) { }
    @Override public void setParamsProvider(ParamsProvider provider) { }
    @Override public void stopTracing() { }
    @Override public void addAutoTrackClasses(Class<?>... classes) { }
    @Override public EventSender getEventSender() { return null; }
    @Override public void flush() { }
    @Override public void setSdkTag(@NonNull String sdkTag) { }
    @Override public void setRequestHeader(JSONObject extraHeader) { }
    @Override public JSONObject getViewDescription(View view) { return null; }
    @Override public @NonNull String getAbSdkVersion() { return ""; }
    @Override public @Deprecated String getAid() { return appId; }
    @Override public @Nullable AppContext getAppContext() { return null; }
    @Override public @NonNull String getAppId() { return appId; }
    @Override public Context getContext() { return context; }
    @Override public @NonNull String getDid() { return ""; }
    @Override public @Nullable JSONObject getHeader() { return null; }
    @Override public @NonNull String getOpenUdid() { return ""; }
    @Override public @NonNull String getSdkVersion() { return SDK_VERSION; }
    @Override public @NonNull String getUdid() { return ""; }
    @Override public void setUserId(Long userId) { }
    @Override public boolean isSendingEnabled() { return false; }
    @Override public void resetSession() { }
    @Override public void setTrackData(String key, JSONObject data) { }
    @Override public void setPlatformInfo(PlatformInfo info) { }
    @Override public void setStartTime(long startTime) { }
    @Override public void trackLocation(float longitude, float latitude, String extra) { }
    @Override public void trackEventWithDelay(@NonNull String event, @Nullable Bundle params, int delayMillis) { }
    @Override public void setCustomValue(String key, Object value) { }
    @Override public void removeCallback(EventFilter filter) { }
    @Override public @Nullable <T> T getCustomValue(String key, T defaultValue) { return defaultValue; }
    @Override public boolean isLaunched() { return false; }
    @Override public Map<String, String> getCustomParams() { return new HashMap<>(); }
    @Override public int getLogLevel() { return 0; }
    @Override public boolean isNetworkAvailable() { return false; }
    @Override public @Nullable AppSettings getAppSettings() { return null; }
    @Override public void addIgnoredActivities(Class<?>... classes) { }
    @Override public void sendData(JSONObject data, DataCallback callback) { }
    @Override public @Deprecated void setLogEnabled(boolean enabled) { }
    @Override public <T> T getCustomValueByType(String key, T defaultValue, Class<T> clazz) { return defaultValue; }
    @Override public @AnyThread void setConfigUpdateListenerAsync(@Nullable ConfigUpdateListener listener) { }
    @Override public void requestPermissions(@NonNull Activity activity, int requestCode) { }
    @Override public void addEventFilter(EventFilter filter) { }
    @Override public void trackViewDetails(View view, JSONObject properties) { }
    @Override public void onEventV3(@NonNull String event) { }
    @Override public void onEventV3(@NonNull String event, @Nullable JSONObject params) { }
    @Override public AppLogListener getAppLogListener() { return null; }
    @Override public void setPageName(String pageName) { }
    @Override public void setDialogTag(Dialog dialog, String name) { }
    @Override public boolean isDataValid() { return false; }
    @Override public boolean isBackground() { return false; }
    @Override public void trackBundleEvent(@NonNull String event, @Nullable Bundle params) { }
    @Override public @Nullable SdkConfig getInitConfig() { return initConfig; }
    @Override public void trackActivityWithData(Activity activity, JSONObject properties) { }
    @Override public void setUserEventEnabled(boolean enabled, String key) { }
    @Override public void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException { }
    @Override public boolean isAutoTrackEnabled() { return false; }
    @Override public void registerEventHandler(EventHandler eventHandler) { }
    @Override public void start() { }
    @Override public void trackEventWithObject(@NonNull String event, @Nullable JSONObject params) { }
    @Override public void trackActivity(Activity activity) { }
    @Override public void setHeaderInfo(JSONObject header) { }
    @Override public void sendEventWithCallbacks(EventFilter filter, EventSendCallback callback) { }
    @Override public void trackEventWithPriority(@NonNull String event, @Nullable JSONObject params, int priority) { }
    @Override public @NonNull AbTestHelper getAbTestHelper() { return abTestManager.getHelper(); }
    @Override public void restart() { }
    @Override public void bindIdentifiers(Map<String, String> idMap, IDBindCallback idBindCallback) { }
    @Override public void resumeTracing() { }
    @Override public void sendEventObject(JSONObject eventData) { }
    @Override public @Nullable String getCurrentPage() { return null; }
    @Override public EventHandler getEventHandler() { return null; }
    @Override public void setAppLogConfig(DataProvider provider) { }
    @Override public void sendDataWithCallback(JSONObject data, DataCallback callback) { }
    @Override public void setSessionTag(@NonNull String sessionTag) { }
    @Override public void setEventProperties(JSONObject eventProperty) { }
    @Override public void setConfigUpdateListener(@Nullable ConfigUpdateListener listener) { }
}
