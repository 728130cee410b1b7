/*
 * Signs and decorates each request passing through it. intercept collects session, device and
 * build values, joins them into a sorted key=value string, and hashes that string with Md5Util
 * into a sign header. It then adds identity, device and attribution headers. POST bodies are read
 * back through readBody and resent as JSON. A header_extend marker can redirect or strip the
 * request before chain.proceed runs, and escapeUnicode keeps header text within the characters
 * OkHttp accepts.
 */
package com.zendelia.funlife.net

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.vivo.channel.reader.ChannelReader
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.secret.SecretUtils
import app.constants.AppConfig
import app.melrano.InstallConfig
import app.util.AppInfo
import app.util.DeviceInfo
import app.util.Md5Util
import app.util.UserSession
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.net.URLEncoder
import java.util.TreeMap

class SignatureInterceptor : Interceptor {

    fun escapeUnicode(input: String?): String {
        if (input.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        for (c in input) {
            if (c.code <= 0x1F || c.code >= 0x7F) {
                sb.append(String.format("\\u%04x", c.code))
            } else {
                sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * Copies the body into an okio Buffer and decodes it as UTF-8, so a null body gives an empty
     * string.
     */
    fun readBody(body: RequestBody?): String {
        val requestBuffer = Buffer()
        body?.writeTo(requestBuffer)
        return requestBuffer.readUtf8()
    }

    /**
     * 生成签名 sign 字段 ；
     *
     *  sign的生成规则： 1.所有的参数按照字典序排序 ；2.拼接成字符串 ；3.md5加密字符串 ；
     *  示例 ; 假设 参数为 String[]{token=xxxx, timestamp=11111111, key=xxxxx} 生成sign的规则:
     *  1. 排序 String[]{key=xxxxx, timestamp=11111111, token=xxxx} 2.拼接字符串 key=xxxxx&timestamp=11111111&token=xxxx
     *  3.md5加密字符串得到sign
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = chain.request().url

        // The TreeMap keeps keys in lexicographic order, which makes the joined string
        // deterministic: channelCode, deviceImei, deviceInfo, key, platform, sourceCode,
        // timestamp, token, version.
        val query = TreeMap<String, String?>()

        // 获取需要的字段参数
        val token = UserSession.getToken(Utils.getApp())
        val deviceImei = DeviceInfo.getDeviceImei()
        val channelCode = AppInfo.getChannel(Utils.getApp())
        val versionName = AppInfo.versionCode
        // Token and IMEI enter the signed string only when non-empty, but they are still added as
        // headers further down.
        if (!TextUtils.isEmpty(token)) {
            query["token"] = token
        }
        if (!TextUtils.isEmpty(deviceImei)) {
            query["deviceImei"] = deviceImei
        }
        // 构造待加密的字段
        val timestamp = System.currentTimeMillis().toString()
        val deviceInfo = DeviceInfo.getBrand() + " " + DeviceInfo.getModel()

        query["sourceCode"] = "APP"
        query["channelCode"] = "android"
        // platform carries the app's channel from AppInfo, while channelCode is always the fixed
        // text android.
        query["platform"] = channelCode
        query["version"] = "v$versionName"
        // The same timestamp string is also sent as a header, so the signed value and the header
        // match.
        query["timestamp"] = timestamp
        query["deviceInfo"] = deviceInfo
        // The key takes part in the hash but is never sent as a header.
        query["key"] = SecretUtils.secret()
        // Appends each entry as key=value&, so {a=1, b=2} first becomes a=1&b=2&.
        val sb = StringBuilder()
        for (key in query.keys) {
            sb.append(key).append("=").append(query[key]).append("&")
        }
        // Drops the trailing &, turning a=1&b=2& into a=1&b=2.
        val source = sb.substring(0, sb.length - 1)

        // 生成加密字段
        val sign = Md5Util.md5(source)

        // 设置请求头参数
        val requestBuilder = request.newBuilder()
            .addHeader("sign", sign)
            .addHeader("timestamp", timestamp)
        requestBuilder.addHeader("token", token)
            .addHeader("sourceCode", "APP")
            .addHeader("channelCode", "android")
            .addHeader("platform", channelCode)
            .addHeader("version", "v$versionName")
        requestBuilder.addHeader("deviceImei", deviceImei)
            .addHeader("deviceInfo", escapeUnicode(deviceInfo))
            .addHeader("deviceBrand", escapeUnicode(DeviceInfo.getBrand()))
            .addHeader("UTDID", "")
            .addHeader("rid", "")
        val deviceId = DeviceInfo.getDeviceId()
        requestBuilder.addHeader("androidid", deviceId)
        val attributionSettings = InstallConfig.AttributionSettings
        // 根据需求添加自己的header
        requestBuilder.addHeader("oaid", attributionSettings.oaid)
        requestBuilder.addHeader(
            "channelCodeH5",
            escapeUnicode(attributionSettings.openInstallCode)
        )
        // channelParam is URL-encoded in UTF-8 instead of escaped, so spaces become + and
        // non-ASCII bytes become %XX.
        requestBuilder.addHeader(
            "channelParam",
            URLEncoder.encode(attributionSettings.openInstallParam, "UTF-8")
        )
        requestBuilder.addHeader("siteId", "YOUR_SITE_ID")
        val ua = DeviceInfo.getUserAgent()
        requestBuilder.addHeader("Xua", ua)

        // 添加点击key到请求头中
        val clickId = AppConfig.getClickId()
        // A missing click id is sent as an empty header.
        requestBuilder.addHeader("clickId", clickId ?: "")

        // Only for this one channel value is the channel reader consulted for an extra ad id
        // header.
        if ("VIVO" == channelCode) {
            val adid = ChannelReader.readChannel(BaseApplication.getInstance())
            requestBuilder.addHeader("vivoAdid", adid)
        }

        // post请求添加json字符串
        if ("POST" == request.method) {
            // Consumes the original body into a string and replaces it with an application/json
            // body of the same text, so any other content type on a POST is overridden.
            val string = readBody(request.body)
            requestBuilder.post(string.toRequestBody("application/json".toMediaTypeOrNull()))
        }
        // Only the first header_extend value is checked, and it is read from the original request.
        val headers = request.headers("header_extend")
        if (headers.isNotEmpty()) {
            val key = headers[0]
            // OCPA requests lose the marker and the token header and go to the fixed ocpa endpoint
            // instead of their own URL.
            if ("OCPA" == key) {
                requestBuilder.removeHeader("header_extend")
                requestBuilder.removeHeader("token")
                requestBuilder.url("https://api.example/channel/ocpa/tencent/userActionAdd".toHttpUrl())
            } else if ("auth_wx" == key) {
                requestBuilder.removeHeader("header_extend")
                requestBuilder.url(httpUrl)
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
