/*
 * Adapts Retrofit callbacks for BaseResponse-wrapped results into three hooks. onSuccess gets the
 * data when the body's code is 0. onError covers network failures, non-zero body codes and HTTP
 * error statuses. onFinish runs after either hook. ErrorMapper turns network failures into a
 * string map, and HTTP errors get localized text chosen by status code.
 */
package app.util

import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback<T> : Callback<BaseResponse<T>> {
    abstract fun onSuccess(data: T?)
    abstract fun onError(code: Int, msg: String?, errorBody: String?)
    open fun onFinish() {}

    override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
        val error = ErrorMapper.fromThrowable(t)
        // A missing code entry becomes -1, and the error body is taken from the map's data entry.
        onError(error["code"]?.toInt() ?: -1, error["msg"], error["data"])
        onFinish()
    }

    override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
        if (response.isSuccessful) {
            val body = response.body()
            // A null body also lands in the error branch, since null == 0 is false. That branch
            // reports the HTTP status (a 2xx), not the body's own code.
            if (body?.code == 0) {
                onSuccess(body.data)
            } else {
                onError(
                    response.code(),
                    body?.message ?: body?.msg
                    ?: "",
                    response.errorBody()?.string()
                )
            }
        } else {
            onError(response.code(), httpErrorMessage(response.code()), response.errorBody()?.string())
        }
        onFinish()
    }

    /**
     * Status 500 and every unlisted status share the bad_network text.
     */
    fun httpErrorMessage(code: Int): String = when (code) {
        400 -> ErrorMapper.getResourceText(R.string.bad_request)
        401 -> ErrorMapper.getResourceText(R.string.unauthorized)
        404 -> ErrorMapper.getResourceText(R.string.resource_not_found)
        500 -> ErrorMapper.getResourceText(R.string.bad_network)
        503 -> ErrorMapper.getResourceText(R.string.http_unavailable)
        else -> ErrorMapper.getResourceText(R.string.bad_network)
    }
}
