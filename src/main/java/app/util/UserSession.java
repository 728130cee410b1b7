/*
 * Keeps the user's token, mobile number, VIP level and assorted flags in one preference file,
 * reached through the static prefs field that each preference accessor first fills via
 * ensurePrefs. buildUrlWithParams appends the query string from buildQueryString, but only to URLs
 * whose host is one of the configured app hosts or a subdomain of one. clearUserData, logout and
 * clearAllData remove data in widening scope. logout and clearAllData also wipe web caches through
 * WebViewHelper.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.melrano.InstallConfig;
import dratanex.server.PreferenceStore;
import json.GsonProvider;

import com.zendelia.funlife.bean.UserInfoBean;
import com.zendelia.funlife.net.AppUrls;
import com.zendelia.funlife.ui.activity.WelcomeActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class UserSession {

	/**
	 * 用户信息文件名
	 */
	public static final String USER_INFO_FILE = "user_info";
	/**
	 * Token标识码
	 */
	public static final String TOKEN_KEY = "TOKENUSER";
	/**
	 * 加速回去标识
	 */
	public static final String SPEED_BACK_KEY = "speed_back";
	/**
	 * 登录的手机号
	 */
	public static final String LOGIN_MOBILE_KEY = "login_mobile_no";
	/**
	 * 用户VIP等级
	 */
	public static final String VIP_LEVEL_KEY = "user_vip_level";
	/**
	 * 剪切板默认值
	 */
	public static final String CLIPBOARD_KEY = "clipboard_data";
	/**
	 * 是否同意协议
	 */
	public static final String AGREE_PROTOCOL_KEY = "have_agree_protocol";
	/**
	 * 是否有显示Task引导
	 */
	public static final String TASK_GUIDE_KEY = "have_show_task_guide";
	/**
	 * 是否有显示推送对话框
	 */
	public static final String PUSH_DIALOG_KEY = "have_show_push_dialog";
	/**
	 * 登录的类型
	 */
	public static final String LOGIN_TYPE_KEY = "login_type";
	public static final String RED_FLAG_KEY = "red_flag";
	public static final String COUNT_DOWN_KEY = "count_down_second";
	public static final String UPGRADE_TIPS_KEY = "upgrade_tips_checked";
	public static final String DETAILS_VISIT_COUNT_KEY = "details_visit_count";
	public static final String SHARE_TIPS_TIME_KEY = "share_tips_time";
	/**
	 * Null until the first ensurePrefs call creates it with that call's Context. Later Contexts
	 * are ignored.
	 */
	public static PreferenceStore prefs;

	/**
	 * 设置引导任务页面标识
	 */
	public synchronized static void setTaskGuideFlag(Context context,int flag) {
		ensurePrefs(context);
		prefs.putInt(TASK_GUIDE_KEY, flag);
	}

	public synchronized static int getTaskGuideFlag(Context context) {

		ensurePrefs(context);
		return prefs.getInt(TASK_GUIDE_KEY, 0);
	}


	public synchronized static void putBoolean(Context context, String key, boolean flag) {

		ensurePrefs(context);
		prefs.putBoolean(key, flag);
	}

	/**
	 * A missing key reads as true here and in getSpeedBack, whereas isProtocolAgreed and
	 * isPushDialogShown default to false. Ints and longs default to 0, and strings to empty.
	 */
	public synchronized static Boolean getBoolean(Context context, String key) {

		ensurePrefs(context);
		return prefs.getBoolean(key, true);
	}

	public synchronized static void putInt(Context context, String key, int value) {

		ensurePrefs(context);
		prefs.putInt(key, value);
	}

	public synchronized static int getInt(Context context, String key) {

		ensurePrefs(context);
		return prefs.getInt(key, 0);
	}

	public synchronized static void putLong(Context context, String key, long value) {

		ensurePrefs(context);
		prefs.putLong(key, value);
	}

	public synchronized static long getLong(Context context, String key) {

		ensurePrefs(context);
		return prefs.getLong(key, 0L);
	}

	public synchronized static void setLoginMobile(Context context, String mobile) {

		ensurePrefs(context);
		prefs.putString(LOGIN_MOBILE_KEY, mobile);
	}

	public synchronized static String getLoginMobile(Context context) {

		ensurePrefs(context);
		return prefs.getStringOrDefault(LOGIN_MOBILE_KEY, "");
	}

	public synchronized static void setSpeedBack(Context context, boolean flag) {

		ensurePrefs(context);
		prefs.putBoolean(SPEED_BACK_KEY, flag);
	}

	public synchronized static boolean getSpeedBack(Context context) {

		ensurePrefs(context);
		return prefs.getBoolean(SPEED_BACK_KEY, true);
	}

	public synchronized static void setToken(Context context, String token) {

		ensurePrefs(context);
		prefs.putString(TOKEN_KEY, token);
	}

	public synchronized static String getToken(Context context) {

		ensurePrefs(context);
		return prefs.getStringOrDefault(TOKEN_KEY, "");
	}

	public synchronized static void setVipLevel(Context context, int level) {

		ensurePrefs(context);
		prefs.putInt(VIP_LEVEL_KEY, level);
	}

	public synchronized static int getVipLevel(Context context) {

		ensurePrefs(context);
		return prefs.getInt(VIP_LEVEL_KEY, 0);
	}

	public static String buildUrlWithParams(Context context, String url) {

		StringBuilder sb = new StringBuilder();

		final String DEFAULT_DELIMITER = "?";
		try {
			if (!TextCheck.isEmptyText(url)) {
				sb.append(url);
				String host = Uri.parse(url).getHost();
				if (host != null) {
					// Lower-casing both sides makes the comparison in isAppHost case-insensitive.
					host = host.toLowerCase(Locale.ROOT);
				}
				if (host != null && (isAppHost(host, AppUrls.rootUrl) || isAppHost(host, AppUrls.serverUrl) || isAppHost(host, AppUrls.orderHostUrl) || isAppHost(host, AppUrls.shareUrl))) {
					sb.append(url.contains("?") ? "&" : DEFAULT_DELIMITER)
					  .append(buildQueryString(context));
				}
			}
		} catch (Exception exception) {
		}
		// 拼接的参数含有token，日志只记录原始url
		AppLog.error("拼接前的url:" + url);
		return sb.toString();
	}

	/**
	 * Matches the exact host or a subdomain at a dot boundary. With example.com configured,
	 * shop.example.com matches but myexample.com does not. A base URL with an empty host never
	 * matches, and a malformed one throws to the catch in buildUrlWithParams.
	 */
	private static boolean isAppHost(String host, String baseUrl) throws MalformedURLException {
		String appHost = new URL(baseUrl).getHost().toLowerCase(Locale.ROOT);
		if (appHost.isEmpty()) {
			return false;
		}
		return host.equals(appHost) || host.endsWith("." + appHost);
	}

	/**
	 * 检测剪切板返回数据
	 */
	public synchronized static String getClipboardData(Context context) {

		ensurePrefs(context);
		return prefs.getStringOrDefault(CLIPBOARD_KEY, "");
	}

	/**
	 * 保存剪切板数据
	 */
	public synchronized static void setClipboardData(Context context,String value) {

		ensurePrefs(context);
		prefs.putString(CLIPBOARD_KEY, value);
	}

	/**
	 * Preference order is IMEI, then OAID unless it is empty or the all-zero string, then
	 * DeviceInfo.getDeviceId(). All three are fetched before choosing.
	 */
	public static String getDeviceId() {

		String imei = DeviceInfo.getDeviceImei();
		String newOaid = InstallConfig.AttributionSettings.INSTANCE.getOaid();
		String deviceId = DeviceInfo.getDeviceId();
		return !TextUtils.isEmpty(imei) ? imei : (!TextUtils.isEmpty(newOaid) && !newOaid.equals("00000000-0000-0000-0000-000000000000") ? newOaid : deviceId);
	}

	/**
	 * 获取是否同意协议
	 * @return 是否同意协议
	 */
	public static synchronized boolean isProtocolAgreed(Context context) {

		ensurePrefs(context);
		return prefs.getBoolean(AGREE_PROTOCOL_KEY, false);
	}

	/**
	 * 设置是否同意协议
	 */
	public static synchronized void setProtocolAgreed(Context context,boolean have_agree_protocol) {

		ensurePrefs(context);
		prefs.putBoolean(AGREE_PROTOCOL_KEY, have_agree_protocol);
	}

	/**
	 * 获取是否已显示推送弹框
	 */
	public static synchronized boolean isPushDialogShown(Context context) {

		ensurePrefs(context);
		return prefs.getBoolean(PUSH_DIALOG_KEY, false);
	}

	/**
	 * 设置是否已显示推送弹框
	 */
	public static synchronized void setPushDialogShown(Context context,boolean have_show_push_dialog) {

		ensurePrefs(context);
		prefs.putBoolean(PUSH_DIALOG_KEY, have_show_push_dialog);
	}

	/**
	 * Builds the parameters in a fixed order. Only the user JSON of mobile number and VIP level is
	 * URL-encoded. The token and other values go in as read, and the version gets a v prefix.
	 */
	public static String buildQueryString(Context context) {

		StringBuilder sb = new StringBuilder();
		UserInfoBean userInfoBean = new UserInfoBean();
		userInfoBean.setMobileNo(UserSession.getLoginMobile(context));
		userInfoBean.setIsVip(UserSession.getVipLevel(context));
		String data = GsonProvider.getGson().toJson(userInfoBean);

		sb.append("token=")
		  .append(UserSession.getToken(context))
		  .append("&type=android")
		  .append("&user=")
		  .append(Uri.encode(data))
		  .append("&platform=")
		  .append(AppInfo.getChannel(context))
		  .append("&version=v")
		  .append(AppInfo.getVersionCode())
		  .append("&siteId=")
		  .append("YOUR_SITE_ID")
		  .append("&deviceId=");
		// Without protocol agreement the deviceId key is still sent, with an empty value, giving
		// &deviceId=& in the string.
		if (isProtocolAgreed(context)) {
			sb.append(getDeviceId());
		}
		sb.append("&topOnAppId=")
		  .append("YOUR_TOPON_APP_ID")
		  .append("&channelCodeH5=")
		  .append(InstallConfig.AttributionSettings.INSTANCE
													.getOpenInstallCode())
		  .append("&pageFromByApp=")
		  .append(WelcomeActivity.Companion.isFromApp() ? 1 : 0);

		return sb.toString();
	}

	/**
	 * Lazy creation frees callers from any setup order: whichever accessor runs first creates the
	 * store.
	 */
	public static void ensurePrefs(Context context) {
		if (prefs == null) {
			prefs = new PreferenceStore(context, USER_INFO_FILE);
		}
	}
	/**
	 * Removes login keys, the dialog cache and the web cache, but keeps flags such as protocol
	 * agreement. clearAllData is the variant that empties the whole preference file.
	 */
	public static void logout(Context context) {
		clearUserData(context);
		WebViewHelper.clearWebCache(context);
	}

	public static void clearUserData(Context context) {
		clearUserInfo(context);
		clearDialogs();
	}

	public static void clearAllData(Context context) {
		ensurePrefs(context);
		prefs.clear();
		clearDialogs();
		WebViewHelper.clearWebCache(context);
	}

	/**
	 * Each dialog entry is blanked before CacheUtils.clear() runs.
	 */
	public static void clearDialogs() {
		CacheUtils.put("home_dialog", "");
		CacheUtils.put("cash_dialog", "");
		CacheUtils.put("buy_dialog", "");
		CacheUtils.put("vip_dialog", "");
		CacheUtils.put("jazz_dialog", "");
		CacheUtils.put("mine_dialog", "");
		CacheUtils.put("withdraw_dialog", "");
		CacheUtils.clear();
	}

	public static void removePref(Context context, String key) {
		ensurePrefs(context);
		prefs.remove(key);
	}

	/**
	 * Removes only login-related keys, so the protocol, guide, push dialog and clipboard entries
	 * survive logout.
	 */
	public static void clearUserInfo(Context context) {
		ensurePrefs(context);
		prefs.remove(TOKEN_KEY);
		prefs.remove(LOGIN_MOBILE_KEY);
		prefs.remove(VIP_LEVEL_KEY);
		prefs.remove(USER_INFO_FILE);
		prefs.remove(RED_FLAG_KEY);
	}
}
