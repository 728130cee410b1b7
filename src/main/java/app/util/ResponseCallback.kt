/*
 * Turns Retrofit callbacks for BaseResponse-wrapped calls into onSuccess, onError and onComplete.
 * Transport failures go through ErrorMapper's string map. Responses split into business success,
 * business failure and HTTP failure. onComplete runs once after onSuccess or onError on every
 * path.
 */
package app.util

import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 统一响应回调处理类
 *
 * @param T 返回数据类型
 */
abstract class ResponseCallback<T> : Callback<BaseResponse<T>> {

    /**
     * 网络请求失败回调
     */
    override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
        val errorMap = ErrorMapper.fromThrowable(t)
        // The code is parsed back from ErrorMapper's string; -1 is used only if the key is absent.
        val code = errorMap[ErrorMapper.KEY_CODE]?.toInt() ?: -1
        val message = errorMap[ErrorMapper.KEY_MSG]
        val data = errorMap[ErrorMapper.KEY_DATA]
        onError(code, message, data)
        onComplete()
    }

    /**
     * 网络请求响应回调
     */
    override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
        if (response.isSuccessful) {
            val body = response.body()
            // Success needs both an HTTP 2xx status and body.status 200. A null body counts as a
            // business failure.
            if (body != null && body.status == 200) {
                // 业务成功
                onSuccess(body.data)
            } else {
                // 业务失败
                val code = response.code()
                // message is preferred over msg; if both are null, an empty string is used.
                val message = body?.message ?: body?.msg ?: ""
                // On a successful HTTP response Retrofit's errorBody is null, so data is normally
                // null here.
                onError(code, message, response.errorBody()?.string())
            }
        } else {
            // HTTP 层失败
            val code = response.code()
            // Gives the same texts ErrorMapper uses per status, but without reading a "message"
            // field from a 500 body.
            val message = getErrorMessage(code)
            onError(code, message, response.errorBody()?.string())
        }
        onComplete()
    }

    /**
     * 业务成功时回调
     */
    abstract fun onSuccess(data: T?)

    /**
     * 错误回调
     *
     * @param code 错误码
     * @param msg  错误说明
     * @param data 错误数据
     */
    abstract fun onError(code: Int, msg: String?, data: String?)

    /**
     * 请求结束（无论成功或失败）
     */
    open fun onComplete() {}

    /**
     * HTTP错误码转换为提示文字
     *
     * @param httpCode HTTP状态码
     * @return 对应的错误信息
     */
    fun getErrorMessage(httpCode: Int): String {
        return when (httpCode) {
            400 -> ErrorMapper.getResourceText(R.string.bad_request)
            401 -> ErrorMapper.getResourceText(R.string.unauthorized)
            404 -> ErrorMapper.getResourceText(R.string.resource_not_found)
            500 -> ErrorMapper.getResourceText(R.string.bad_network)
            503 -> ErrorMapper.getResourceText(R.string.http_unavailable)
            else -> ErrorMapper.getResourceText(R.string.bad_network)
        }
    }
}
