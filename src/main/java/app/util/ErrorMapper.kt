/*
 * Turns any Throwable into a map with three string entries under KEY_CODE, KEY_MSG and KEY_DATA,
 * which ResponseCallback.onFailure reads back by the same keys. HTTP errors keep their status code
 * and get a message from string resources, or from the body's "message" field for 500. Other
 * failures get codes 2001 to 2007 according to the exception type. All resource text is read
 * through BaseApplication's application context.
 */
package app.util

import androidx.annotation.StringRes
import com.blankj.utilcode.util.JsonUtils
import com.google.gson.JsonParseException
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException

object ErrorMapper {

    const val KEY_CODE = "code"
    const val KEY_MSG = "msg"
    const val KEY_DATA = "data"

    /**
     * 统一处理异常  将网络异常转换成可读的异常信息
     */
    @JvmStatic
    fun fromThrowable(throwable: Throwable): HashMap<String, String> {
        throwable.printStackTrace()
        // Branch order matters where types overlap: a socket timeout is an InterruptedIOException
        // and maps to 2002, and any IOException not matched earlier falls through to 2007.
        return when (throwable) {
            is HttpException -> {
                val code = throwable.code()
                // Reading the error body can throw; an empty string is used instead, so the
                // mapping still returns a result.
                val response = try {
                    throwable.response()?.errorBody()?.string() ?: ""
                } catch (e: IOException) {
                    e.printStackTrace()
                    ""
                }
                // Only 401, 400 and 500 pass the raw error body on as data; 404, 503 and any other
                // status leave data empty.
                when (code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> buildResult(
                        code,
                        getResourceText(R.string.unauthorized),
                        response
                    )

                    HttpURLConnection.HTTP_BAD_REQUEST ->
                        buildResult(code, getResourceText(R.string.bad_request), response)

                    HttpURLConnection.HTTP_NOT_FOUND ->
                        buildResult(code, getResourceText(R.string.resource_not_found), "")

                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        // A body like {"message":"x"} yields "x" as the message; when the lookup
                        // comes back empty, the generic bad_network text is used instead.
                        var errorInfo = JsonUtils.getString(response, "message")
                        if (errorInfo.isEmpty()) {
                            errorInfo = getResourceText(R.string.bad_network)
                        }
                        buildResult(code, errorInfo, response)
                    }

                    HttpURLConnection.HTTP_UNAVAILABLE ->
                        buildResult(
                            code,
                            getResourceText(R.string.http_unavailable),
                            ""
                        )

                    else -> buildResult(code, getResourceText(R.string.bad_network), "")
                }
            }

            is ConnectException,
            is UnknownHostException -> buildResult(2001, getResourceText(R.string.connect_error), "")

            is InterruptedIOException -> buildResult(
                2002,
                getResourceText(R.string.connect_timeout),
                ""
            )

            is JsonParseException,
            is JSONException,
            is ParseException,

                -> buildResult(2003, getResourceText(R.string.parse_error), "")

            is ServerException -> buildResult(2004, throwable.message ?: "", "")

            is NullPointerException -> buildResult(2005, "空异常", "")

            is ClassCastException -> buildResult(2006, throwable.message ?: "", "")

            else -> buildResult(2007, throwable.message ?: "", "")
        }
    }

    /**
     * The code is stored as decimal text, for example 2002 becomes "2002", and ResponseCallback
     * parses it back with toInt.
     */
    fun buildResult(code: Int, msg: String, data: String): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put(KEY_CODE, code.toString())
            put(KEY_MSG, msg)
            put(KEY_DATA, data)
        }
    }

    fun getResourceText(@StringRes resId: Int): String {
        // getText returns a CharSequence; toString drops any styling spans.
        return BaseApplication.getAppContext().resources.getText(resId).toString()
    }
}
