/*
 * Handles errors thrown in a login coroutine: it maps the throwable through ErrorMapper, toasts
 * the resulting message and turns off the one-key-login loading state so the auth page is not left
 * busy.
 */
package com.zendelia.funlife.ui.activity.web

import app.util.ErrorMapper
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import app.util.ToastUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

class LoginExceptionHandler() : CoroutineExceptionHandler {
    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler.Key

    /** Same handler; the key argument (always CoroutineExceptionHandler.Key) is the fixed key. */
    constructor(key: CoroutineExceptionHandler.Key) : this()

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val fromThrowable = ErrorMapper.fromThrowable(exception)
        // A missing "msg" entry gives null, which shows as an empty toast.
        val msg = fromThrowable["msg"] as String?
        ToastUtil.showToast(msg ?: "")
        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
    }
}
