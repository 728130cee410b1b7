/*
 * Clears WebView storage and applies one fixed settings profile to a WebView. clearWebCache
 * deletes the app cache directory, cookies, WebView databases, Web Storage data and two web cache
 * folders. configureWebView clears history and form data, then enables JavaScript, DOM storage,
 * databases, zoom, file and content access, mixed-content compatibility, geolocation and
 * script-opened windows.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.blankj.utilcode.util.FileUtils;
import com.zendelia.funlife.application.BaseApplication;

import java.io.File;

public class WebViewHelper {

    /**
     * 清理WEB缓存
     * @param context 上下文
     */
    public static void clearWebCache(Context context) {

        try {
            // Deletes the whole application cache directory first, which also holds the
            // webviewCache folder checked further down.
            FileUtils.delete(BaseApplication.getInstance().getApplicationContext().getCacheDir());

            // CookieSyncManager has to exist before CookieManager is used on older Android
            // releases.
            CookieSyncManager.createInstance(context);
            CookieManager.getInstance().removeAllCookie();
            BaseApplication.getInstance()
                           .getApplicationContext()
                           .deleteDatabase("webview.db");
            BaseApplication.getInstance()
                           .getApplicationContext()
                           .deleteDatabase("webviewCache.db");
            WebStorage.getInstance()
                      .deleteAllData();
            File filesFile = new File(context.getFilesDir()
                                             .getAbsolutePath() + "/webcache");
            File cacheFile = new File(context.getCacheDir()
                                             .getAbsolutePath() + "/webviewCache");
            if (cacheFile.exists()) {
                FileUtils.delete(cacheFile);
            }
            if (filesFile.exists()) {
                FileUtils.delete(filesFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置WebView
     * @param webView 要配置的WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(WebView webView) {

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Clearing history and form data keeps a reused WebView from navigating back to, or
        // autofilling from, earlier pages.
        webView.clearHistory();
        webView.clearFormData();

        // 获取webView的配置
        WebSettings webSettings = webView.getSettings();

        //支持http和https网址
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);
        // 支持viewport标签
        webSettings.setUseWideViewPort(true);
        // 用于设置网页是否支持缩放
        webSettings.setSupportZoom(true);
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowContentAccess(true);
        // 隐藏缩放按钮，启用内置缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setTextZoom(100);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
        // Network images stay blocked until a caller sets this back to false, even though
        // automatic image loading is on.
        webSettings.setBlockNetworkImage(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }
}
