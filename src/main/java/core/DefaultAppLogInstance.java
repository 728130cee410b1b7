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
import core.AbTestManager;
import core.AppContext;
import core.AppSettings;
import core.PlatformInfo;
import event.ConfigValue;
import event.EventHandler;
import listener.AppLogListener;
import sender.EventSender;
import net.jalrenix.RequestParams;
import android.util.Log;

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
 * Default, local AppLog instance: keeps its configuration, ids and listeners in memory and records
 * events in an in-memory queue that {@link #flush()} hands to the registered EventSender (and the
 * EventHandler sees each event as it is recorded). Nothing is sent over the network by itself.
 * Generic setters store their value (null included) under the property name, and the matching
 * getters read it back.
 */
public class DefaultAppLogInstance implements AppLogInstance {
    public static final String SDK_VERSION = "6.0.0";

    private final Map<String, Object> values = java.util.Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Object> customValues = java.util.Collections.synchronizedMap(new HashMap<>());
    private final Map<String, List<Object>> lists = new HashMap<>();
    private final List<JSONObject> events = new java.util.ArrayList<>();
    private final AbTestManager abTestManager = new AbTestManager();
    private volatile Context context;
    private volatile SdkConfig initConfig;
    private volatile boolean ready = false;

    private synchronized List<Object> listOf(String key) {
        List<Object> list = lists.get(key);
        if (list == null) {
            list = new java.util.concurrent.CopyOnWriteArrayList<>();
            lists.put(key, list);
        }
        return list;
    }

    private static JSONObject bundleToJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle == null) return json;
        for (String key : bundle.keySet()) {
            try {
                json.put(key, bundle.get(key));
            } catch (JSONException ignored) {
            }
        }
        return json;
    }

    /** Queues the event (unless the interceptor drops it) and passes it to the event handler. */
    private void record(String event, JSONObject params) {
        EventInterceptor interceptor = getEventInterceptor();
        if (interceptor != null) {
            params = interceptor.intercept(event, params);
            if (params == null) return;
        }
        JSONObject item = new JSONObject();
        try {
            item.put("event", event);
            item.put("params", params == null ? new JSONObject() : params);
            item.put("local_time_ms", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        synchronized (events) {
            events.add(item);
        }
        EventHandler handler = getEventHandler();
        if (handler != null) {
            handler.onEvent(event, params);
        }
        Log.d("AppLog", "event " + event);
    }

    private void flushEvents() {
        List<JSONObject> pending;
        synchronized (events) {
            pending = new java.util.ArrayList<>(events);
            events.clear();
        }
        EventSender sender = getEventSender();
        if (sender != null && !pending.isEmpty()) {
            sender.send(pending);
        }
    }

    @Override
    public void setEventUrl(@NonNull String eventUrl) {
        values.put("EventUrl", eventUrl);
    }

    @Override
    public void setCustomParamsMap(HashMap<String, Object> customParams) {
    }

    @Override
    public void setViewTracking(View view) {
        values.put("ViewTracking", view);
    }

    @Override
    public void addEventCallback(ReportCallback reportCallback) {
        listOf("EventCallback").add(reportCallback);
    }

    @Override
    public void setDebugEnabled(boolean enable) {
        values.put("DebugEnabled", enable);
    }

    @Override
    public void setUserUniqueId(String userUniqueId) {
        values.put("UserUniqueId", userUniqueId);
    }

    @Override
    public void setViewId(@NonNull View view, @NonNull String id) {
    }

    @Override
    public void removeTrackKey(String key) {
        listOf("TrackKey").remove(key);
    }

    @Override
    public @NonNull String getAppKey() {
        return getAppId();
    }

    @Override
    public void initContext(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void setPrivacyKey(String privacyKey) {
        values.put("PrivacyKey", privacyKey);
    }

    @Override
    public void initWithConfig(Context context, Map<String, String> privacyInfo, boolean encryptEnabled, RequestParams requestParam) {
    }

    @Override
    public void removeEventCallback(ReportCallback reportCallback) {
        listOf("EventCallback").remove(reportCallback);
    }

    @Override
    public void setCustomParams(Map<String, String> customParams) {
    }

    @Override
    public void setEventListener(JsonCallback listener) {
        values.put("EventListener", listener);
    }

    @Override
    public @Nullable DataProvider getAppLogConfig() {
        Object value = values.get("AppLogConfig");
        return value instanceof DataProvider ? (DataProvider) value : null;
    }

    @Override
    public void clearData() {
        events.clear();
    }

    @Override
    public void setGlobalParams(JSONObject params) {
        values.put("GlobalParams", params);
    }

    @Override
    public void setViewEventName(View view, String eventName) {
    }

    @Override
    public void setObjectTag(Object object, String type) {
    }

    @Override
    public void setEventInterceptor(EventInterceptor eventInterceptor) {
        values.put("EventInterceptor", eventInterceptor);
    }

    @Override
    public void setTrackKeys(String[] keys) {
        values.put("TrackKeys", keys);
    }

    @Override
    public void initializeWithActivity(@NonNull Context context, @NonNull SdkConfig sdkConfig, Activity activity) {
        initialize(context, sdkConfig);
    }

    @Override
    public boolean isSamplingEnabled() {
        Object value = values.get("SamplingEnabled");
        return value instanceof Boolean ? (Boolean) value : false;
    }

    @Override
    public void setRegion(@NonNull String region) {
        values.put("Region", region);
    }

    @Override
    public boolean isActivityIgnored(Class<?> activity) {
        return false;
    }

    @Override
    public void addAppLogListener(AppLogListener listener) {
        listOf("AppLogListener").add(listener);
    }

    @Override
    public @Nullable EventInterceptor getEventInterceptor() {
        Object value = values.get("EventInterceptor");
        return value instanceof EventInterceptor ? (EventInterceptor) value : null;
    }

    @Override
    public void setWhitelistKeys(List<String> list, boolean includeNativeKeys) {
    }

    @Override
    public void setSessionIdentifier(@NonNull String sessionIdStr) {
        values.put("SessionIdentifier", sessionIdStr);
    }

    @Override
    public @Nullable String getUserUniqueId() {
        Object value = values.get("UserUniqueId");
        return value instanceof String ? (String) value : null;
    }

    @Override
    public String getDeviceIdFromContext(Context context, String appKey, boolean forceReload, RequestParams requestParametersApi) {
        return null;
    }

    @Override
    public void setContext(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public boolean isViewTracked(View view) {
        return false;
    }

    @Override
    public ConfigValue getConfigValue(@NonNull String key) {
        return null;
    }

    @Override
    public void setAppContext(@NonNull AppContext appContext) {
        values.put("AppContext", appContext);
    }

    @Override
    public void trackViewWithData(View view, JSONObject properties) {
    }

    @Override
    public void setProperties(JSONObject props) {
        values.put("Properties", props);
    }

    @Override
    public @NonNull String getChannel() {
        Object value = values.get("Channel");
        return value instanceof String ? (String) value : "";
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull JSONObject getHeaderJson() {
        JSONObject header = (JSONObject) values.get("HeaderInfo");
        return header == null ? new JSONObject() : header;
    }

    @Override
    public void setUploadEnabled(boolean enable) {
        values.put("UploadEnabled", enable);
    }

    @Override
    public JsonCallback getEventSettings() {
        Object value = values.get("EventSettings");
        return value instanceof JsonCallback ? (JsonCallback) value : null;
    }

    @Override
    public void setLogLevel(int logLevel) {
        values.put("LogLevel", logLevel);
    }

    @Override
    public @NonNull String getAppName() {
        Object value = values.get("AppName");
        return value instanceof String ? (String) value : "";
    }

    @Override
    public String getDeviceInfo() {
        Object value = values.get("DeviceInfo");
        return value instanceof String ? (String) value : null;
    }

    @Override
    public void setTag(@Nullable String key, @Nullable String tag) {
    }

    @Override
    public void trackObjectWithData(Object object, JSONObject properties) {
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull SdkConfig sdkConfig) {
        this.context = context;
        this.initConfig = sdkConfig;
        values.put("AppId", sdkConfig.getAppId());
        values.put("AppName", sdkConfig.getAppName());
        values.put("Channel", sdkConfig.getChannel());
        InstanceRegistry.register(sdkConfig.getAppId(), this);
        ready = true;
    }

    @Override
    public void setViewDescription(@NonNull View view, @NonNull String desc) {
    }

    @Override
    public void addEventCallbacks(EventFilter filter, EventSendCallback callback) {
        listOf("EventCallbacks").add(filter);
    }

    @Override
    public void setAccount(Account account) {
        values.put("Account", account);
    }

    @Override
    public AbTestManager getAbTestManager() {
        return abTestManager;
    }

    @Override
    public @NonNull String getPlatform() {
        return "Android";
    }

    @Override
    public void setAutoReportEnabled(boolean autoTrack) {
        values.put("AutoReportEnabled", autoTrack);
    }

    @Override
    public void setEventPrefix(@Nullable String eventPrefix) {
        values.put("EventPrefix", eventPrefix);
    }

    @Override
    public void addEventLogger(EventLogger eventLogger) {
        listOf("EventLogger").add(eventLogger);
    }

    @Override
    public void trackViewExposure(View view) {
    }

    @Override
    public void setTrackCallback(int callbackId, TrackCallback callback) {
    }

    @Override
    public boolean isPrivacyMode() {
        Object value = values.get("PrivacyMode");
        return value instanceof Boolean ? (Boolean) value : false;
    }

    @Override
    public void setContextOnly(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void removeEventLogger(EventLogger eventLogger) {
        listOf("EventLogger").remove(eventLogger);
    }

    @Override
    public void addPrivateParam(@NonNull String key, @NonNull String value) {
        listOf("PrivateParam").add(key);
    }

    @Override
    public @NonNull String getDeviceIdentifier() {
        Object value = values.get("DeviceIdentifier");
        return value instanceof String ? (String) value : "";
    }

    @Override
    public void setAppId(String appId) {
        values.put("AppId", appId);
    }

    @Override
    public void trackObject(Object object) {
    }

    @Override
    public void setParamsProvider(ParamsProvider provider) {
        values.put("ParamsProvider", provider);
    }

    @Override
    public void stopTracing() {
    }

    @Override
    public void addAutoTrackClasses(Class<?>... classes) {
        listOf("AutoTrackClasses").addAll(java.util.Arrays.asList(classes));
    }

    @Override
    public EventSender getEventSender() {
        Object value = values.get("EventSender");
        return value instanceof EventSender ? (EventSender) value : null;
    }

    @Override
    public void flush() {
        flushEvents();
    }

    @Override
    public void setSdkTag(@NonNull String sdkTag) {
        values.put("SdkTag", sdkTag);
    }

    @Override
    public void setRequestHeader(JSONObject extraHeader) {
        values.put("RequestHeader", extraHeader);
    }

    @Override
    public JSONObject getViewDescription(View view) {
        return null;
    }

    @Override
    public @NonNull String getAbSdkVersion() {
        Object value = values.get("AbSdkVersion");
        return value instanceof String ? (String) value : "";
    }

    @Override
    public String getAid() {
        return getAppId();
    }

    @Override
    public @Nullable AppContext getAppContext() {
        Object value = values.get("AppContext");
        return value instanceof AppContext ? (AppContext) value : null;
    }

    @Override
    public @NonNull String getAppId() {
        Object value = values.get("AppId");
        return value instanceof String ? (String) value : "";
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public @NonNull String getDid() {
        Object value = values.get("Did");
        return value instanceof String ? (String) value : "";
    }

    @Override
    @SuppressWarnings("unchecked")
    public @Nullable JSONObject getHeader() {
        return (JSONObject) values.get("HeaderInfo");
    }

    @Override
    public @NonNull String getOpenUdid() {
        Object value = values.get("OpenUdid");
        return value instanceof String ? (String) value : "";
    }

    @Override
    public @NonNull String getSdkVersion() {
        return SDK_VERSION;
    }

    @Override
    public @NonNull String getUdid() {
        Object value = values.get("Udid");
        return value instanceof String ? (String) value : "";
    }

    @Override
    public void setUserId(Long userId) {
        values.put("UserId", userId);
    }

    @Override
    public boolean isSendingEnabled() {
        Object value = values.get("SendingEnabled");
        return value instanceof Boolean ? (Boolean) value : false;
    }

    @Override
    public void resetSession() {
    }

    @Override
    public void setTrackData(String key, JSONObject data) {
    }

    @Override
    public void setPlatformInfo(PlatformInfo info) {
        values.put("PlatformInfo", info);
    }

    @Override
    public void setStartTime(long startTime) {
        values.put("StartTime", startTime);
    }

    @Override
    public void trackLocation(float longitude, float latitude, String extra) {
    }

    @Override
    public void trackEventWithDelay(@NonNull String event, @Nullable Bundle params, int delayMillis) {
        record(event, bundleToJson(params));
    }

    @Override
    public void setCustomValue(String key, Object value) {
        customValues.put(key, value);
    }

    @Override
    public void removeCallback(EventFilter filter) {
        listOf("Callback").remove(filter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public @Nullable <T> T getCustomValue(String key, T defaultValue) {
        Object value = customValues.get(key);
        return value == null ? defaultValue : (T) value;
    }

    @Override
    public boolean isLaunched() {
        Object value = values.get("Launched");
        return value instanceof Boolean ? (Boolean) value : false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, String> getCustomParams() {
        Map<String, String> params = (Map<String, String>) values.get("CustomParams");
        return params == null ? new HashMap<>() : params;
    }

    @Override
    public int getLogLevel() {
        Object value = values.get("LogLevel");
        return value instanceof Integer ? (Integer) value : 0;
    }

    @Override
    public boolean isNetworkAvailable() {
        Object value = values.get("NetworkAvailable");
        return value instanceof Boolean ? (Boolean) value : false;
    }

    @Override
    public @Nullable AppSettings getAppSettings() {
        Object value = values.get("AppSettings");
        return value instanceof AppSettings ? (AppSettings) value : null;
    }

    @Override
    public void addIgnoredActivities(Class<?>... classes) {
        listOf("IgnoredActivities").addAll(java.util.Arrays.asList(classes));
    }

    @Override
    public void sendData(JSONObject data, DataCallback callback) {
    }

    @Override
    public void setLogEnabled(boolean enabled) {
        values.put("LogEnabled", enabled);
    }

    @Override
    public <T> T getCustomValueByType(String key, T defaultValue, Class<T> clazz) {
        Object value = customValues.get(key);
        return clazz.isInstance(value) ? clazz.cast(value) : defaultValue;
    }

    @Override
    public void setConfigUpdateListenerAsync(@Nullable ConfigUpdateListener listener) {
        values.put("ConfigUpdateListenerAsync", listener);
    }

    @Override
    public void requestPermissions(@NonNull Activity activity, int requestCode) {
    }

    @Override
    public void addEventFilter(EventFilter filter) {
        listOf("EventFilter").add(filter);
    }

    @Override
    public void trackViewDetails(View view, JSONObject properties) {
    }

    @Override
    public void onEventV3(@NonNull String event) {
        record(event, null);
    }

    @Override
    public void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        record(event, params);
    }

    @Override
    public AppLogListener getAppLogListener() {
        Object value = values.get("AppLogListener");
        return value instanceof AppLogListener ? (AppLogListener) value : null;
    }

    @Override
    public void setPageName(String pageName) {
        values.put("PageName", pageName);
    }

    @Override
    public void setDialogTag(Dialog dialog, String name) {
    }

    @Override
    public boolean isDataValid() {
        Object value = values.get("DataValid");
        return value instanceof Boolean ? (Boolean) value : false;
    }

    @Override
    public boolean isBackground() {
        Object value = values.get("Background");
        return value instanceof Boolean ? (Boolean) value : false;
    }

    @Override
    public void trackBundleEvent(@NonNull String event, @Nullable Bundle params) {
        record(event, bundleToJson(params));
    }

    @Override
    public @Nullable SdkConfig getInitConfig() {
        return initConfig;
    }

    @Override
    public void trackActivityWithData(Activity activity, JSONObject properties) {
    }

    @Override
    public void setUserEventEnabled(boolean enabled, String key) {
    }

    @Override
    public void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
    }

    @Override
    public boolean isAutoTrackEnabled() {
        Object value = values.get("AutoTrackEnabled");
        return value instanceof Boolean ? (Boolean) value : false;
    }

    @Override
    public void registerEventHandler(EventHandler eventHandler) {
    }

    @Override
    public void start() {
    }

    @Override
    public void trackEventWithObject(@NonNull String event, @Nullable JSONObject params) {
        record(event, params);
    }

    @Override
    public void trackActivity(Activity activity) {
    }

    @Override
    public void setHeaderInfo(JSONObject header) {
        values.put("HeaderInfo", header);
    }

    @Override
    public void sendEventWithCallbacks(EventFilter filter, EventSendCallback callback) {
    }

    @Override
    public void trackEventWithPriority(@NonNull String event, @Nullable JSONObject params, int priority) {
        record(event, params);
    }

    @Override
    public @NonNull AbTestHelper getAbTestHelper() {
        return abTestManager.getHelper();
    }

    @Override
    public void restart() {
    }

    @Override
    public void bindIdentifiers(Map<String, String> idMap, IDBindCallback idBindCallback) {
    }

    @Override
    public void resumeTracing() {
    }

    @Override
    public void sendEventObject(JSONObject eventData) {
        record(eventData == null ? "" : eventData.optString("event"), eventData);
    }

    @Override
    public @Nullable String getCurrentPage() {
        Object value = values.get("CurrentPage");
        return value instanceof String ? (String) value : null;
    }

    @Override
    public EventHandler getEventHandler() {
        Object value = values.get("EventHandler");
        return value instanceof EventHandler ? (EventHandler) value : null;
    }

    @Override
    public void setAppLogConfig(DataProvider provider) {
        values.put("AppLogConfig", provider);
    }

    @Override
    public void sendDataWithCallback(JSONObject data, DataCallback callback) {
    }

    @Override
    public void setSessionTag(@NonNull String sessionTag) {
        values.put("SessionTag", sessionTag);
    }

    @Override
    public void setEventProperties(JSONObject eventProperty) {
        values.put("EventProperties", eventProperty);
    }

    @Override
    public void setConfigUpdateListener(@Nullable ConfigUpdateListener listener) {
        values.put("ConfigUpdateListener", listener);
    }
}
