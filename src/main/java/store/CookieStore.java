package store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies per host for an OkHttp CookieJar.
 */
public interface CookieStore {

    /** Stores the cookies a response for url set. */
    void saveCookies(HttpUrl url, List<Cookie> cookies);

    /** Returns the cookies to send with a request to url; never null. */
    List<Cookie> loadCookies(HttpUrl url);
}
