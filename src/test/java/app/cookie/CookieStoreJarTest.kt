package app.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import store.CookieStore

class CookieStoreJarTest {

    @Test
    fun cookiesAResponseSetAreSentWithTheNextRequestToThatHost() {
        val saved = mutableMapOf<String, List<Cookie>>()
        val jar = CookieStoreJar(object : CookieStore {
            override fun saveCookies(url: HttpUrl, cookies: List<Cookie>) { saved[url.host] = cookies }
            override fun loadCookies(url: HttpUrl) = saved[url.host].orEmpty()
        })
        val url = "https://shop.test/login".toHttpUrl()
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "sid=abc; Path=/")!!))
        assertEquals(listOf("sid=abc"), jar.loadForRequest("https://shop.test/cart".toHttpUrl()).map { "${it.name}=${it.value}" })
        assertEquals(emptyList<Cookie>(), jar.loadForRequest("https://other.test/".toHttpUrl()))
    }

    @Test
    fun aJarWithoutAStoreIsRefused() {
        val failure = runCatching { CookieStoreJar(null) }.exceptionOrNull()
        assertEquals("cookieStore can not be null.", failure?.message)
    }
}
