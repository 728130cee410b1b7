/*
 * A coroutine exception handler used by launchAndRethrow; it logs an uncaught failure and sets the
 * given view model's uiState to NetError with the mapped "msg" text.
 */
package com.zendelia.funlife.net

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.util.ErrorMapper

class LaunchErrorHandler(val model: BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        model.uiState.value = NetError(ErrorMapper.fromThrowable(exception)["msg"])
    }

}
