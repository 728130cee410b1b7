/*
 * Adapts a CookieStore to OkHttp's CookieJar. Response cookies are saved to the store, and each
 * request's cookies are loaded from it; both calls are synchronized on this jar.
 */
package app.cookie;

import java.util.List;

import errors.ErrorReporter;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import store.CookieStore;

public class CookieStoreJar implements CookieJar {

    public CookieStore cookieStore;

    public CookieStoreJar(CookieStore cookieStore) {
        // A null store is only reported, not rejected, so the first load or save then throws
        // NullPointerException.
        if (cookieStore == null)
            ErrorReporter.report("cookieStore can not be null.");
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookies(url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookies(url, cookies);
    }
}
