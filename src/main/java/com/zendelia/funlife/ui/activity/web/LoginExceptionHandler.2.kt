package com.zendelia.funlife.ui.activity.web

import app.util.ErrorMapper
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.zendelia.funlife.utils.ext.ToastHelper

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 一键登录页协程异常回调
 */
class LoginExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Called for any uncaught failure in the login coroutine.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ToastHelper.showCustom(ErrorMapper.fromThrowable(exception)["msg"] as String? ?: "")
        // Hides the SDK's loading state so the user can tap login again on the still-open page.
        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
    }
}
