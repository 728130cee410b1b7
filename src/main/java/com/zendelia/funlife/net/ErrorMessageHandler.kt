/*
 * A coroutine exception handler that logs an uncaught failure and passes its mapped "msg" text to
 * onError, using an empty string when there is none.
 */
package com.zendelia.funlife.net

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.util.ErrorMapper

class ErrorMessageHandler(val onError: (String) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        onError(ErrorMapper.fromThrowable(exception)["msg"].orEmpty())
    }

}
