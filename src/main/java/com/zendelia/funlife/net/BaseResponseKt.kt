/*
 * Returns a response's data when its code is 0; any other code throws ServerException with that
 * code and the message, or an empty string if the message is null.
 */
package com.zendelia.funlife.net

import app.util.ServerException
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.utils.ext.EmptyResult
import com.zendelia.funlife.utils.ext.Maybe
import com.zendelia.funlife.utils.ext.ValueResult

fun <T> BaseResponse<T>.unwrapResponse(): T {
    val maybe: Maybe<T> = if (code == 0) ValueResult(data) else EmptyResult
    return when (maybe) {
        is ValueResult<T> -> maybe.value
        EmptyResult -> throw ServerException(code, message ?: "")
    }
}
