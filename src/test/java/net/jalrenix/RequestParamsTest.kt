package net.jalrenix

import config.AppConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sign.ParamSigner

@RunWith(RobolectricTestRunner::class)
class RequestParamsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signAgain() {
        AppConfig.signType = 0
    }

    @Test
    fun encodedParamsAreSignedOverEveryOtherEntry() {
        val params = RequestParams.getInstance().buildEncodedParams("13800000001", app)
        assertEquals(setOf("i1", "i2", "i3", "i5", "i6", "i7", "i8", "i9"), params.keys)
        assertEquals("13800000001", params["i1"])
        assertEquals(app.packageName, params["i8"])
        assertEquals(3, (params["i6"] as String).split("|").size) // name|memory|abi

        val unsigned = params - "i7"
        assertEquals(ParamSigner.sign(unsigned, ParamSigner.createKey("13800000001")), params["i7"])
        // The key comes from the phone number, and every entry counts.
        assertNotEquals(params["i7"], ParamSigner.sign(unsigned, ParamSigner.createKey("13800000002")))
        assertNotEquals(params["i7"], ParamSigner.sign(unsigned + ("i5" to "0"), ParamSigner.createKey("13800000001")))
        // A fresh nonce each time.
        assertNotEquals(params["i2"], RequestParams.getInstance().buildEncodedParams("13800000001", app)["i2"])

        val named = RequestParams.getInstance().buildNamedParams("13800000001", app)
        assertEquals(params["i1"], named["appId"])
        assertEquals(params["i9"], named["packageSign"])
        assertEquals((params["i6"] as String).substringBefore("|"), (named["device"] as String).substringBefore("|"))
        assertFalse(named.containsKey("i7"))

        val post = RequestParams.getInstance().buildPostParams("7", "token", JSONObject("{\"a\":1}"), app)
        assertEquals(listOf("7", "token", app.packageName), listOf(post["a7"], post["a5"], post["ab"]))
    }

    @Test
    fun anotherSignTypeSendsTheParamsUnsigned() {
        AppConfig.signType = 1
        val params = RequestParams.getInstance().buildEncodedParams("13800000001", app)
        assertFalse(params.containsKey("i7"))
        assertTrue(params.containsKey("i1"))
    }
}
