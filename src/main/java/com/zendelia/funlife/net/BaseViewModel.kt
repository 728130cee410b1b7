/*
 * A base view model that runs suspend blocks in viewModelScope or a liveData builder and reports
 * their progress through uiState: NetLoading before the block, NetIdle after success, and NetError
 * with the mapped "msg" text on failure. launchLiveData and launchSafe catch failures themselves.
 * launchAndRethrow resets to NetIdle and rethrows, so LaunchErrorHandler in its context sets
 * NetError. launchWithCallbacks leaves uiState alone and sends failures through
 * ErrorMessageHandler to onError. requireData unwraps a response with the same rule as
 * unwrapResponse.
 */
package com.zendelia.funlife.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.util.ErrorMapper
import app.util.ServerException
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.utils.ext.EmptyResult
import com.zendelia.funlife.utils.ext.Maybe
import com.zendelia.funlife.utils.ext.ValueResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * All launchers share this one value, so when requests overlap, the last one to change state
     * decides what observers see.
     */
    val uiState: MutableLiveData<BaseHolder> = MutableLiveData()

    /**
     * 创建LiveData并启动网络请求
     */
    fun <T> launchLiveData(block: suspend LiveDataScope<T>.() -> T): LiveData<T> = liveData {
        try {
            uiState.value = NetLoading.instance
            val temp = block.invoke(this)
            // The value is emitted before the state goes idle; if the block throws, the returned
            // LiveData gets no value and only uiState reports the error.
            emit(temp)
            uiState.value = NetIdle.instance
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            uiState.value = NetError(ErrorMapper.fromThrowable(throwable)["msg"])
        }
    }

    /**
     * 启动网络请求
     *
     * @param block 执行的耗时代码块
     */
    fun launchSafe(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                uiState.value = NetLoading.instance
                block()
                uiState.value = NetIdle.instance
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                uiState.value = NetError(ErrorMapper.fromThrowable(throwable)["msg"])
            }
        }
    }

    /**
     * 启动网络请求
     * 注意：
     * 异常会重新抛出
     */
    fun launchAndRethrow(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(LaunchErrorHandler(this)) {
            try {
                uiState.value = NetLoading.instance
                block()
            } catch (e: Throwable) {
                // The state is reset before the rethrow, so observers see NetLoading, then
                // NetIdle, then NetError once the handler runs. A cancellation is rethrown too,
                // but exception handlers are not called for it, so the state stays at NetIdle.
                uiState.value = NetIdle.instance
                throw e
            }
            uiState.value = NetIdle.instance
        }
    }

    /**
     * Runs the block without touching the UI state; errors go to [onError],
     * [onComplete] runs in every case.
     */
    fun launchWithCallbacks(
        block: suspend CoroutineScope.() -> Unit,
        onComplete: () -> Unit = NoopAction,
        onError: (String) -> Unit = NoopErrorConsumer
    ) {
        // onComplete runs exactly once on both paths, and on failure it runs before the rethrown
        // error reaches ErrorMessageHandler.
        viewModelScope.launch(ErrorMessageHandler(onError)) {
            try {
                block()
            } catch (e: Throwable) {
                onComplete()
                throw e
            }
            onComplete()
        }
    }

    /**
     * The return type is nullable, but a non-zero code still throws ServerException rather than
     * returning null.
     */
    fun <T> requireData(res: BaseResponse<T>): T? {
        val maybe: Maybe<T> = if (res.code == 0) ValueResult(res.data) else EmptyResult
        return when (maybe) {
            is ValueResult<T> -> maybe.value
            EmptyResult -> throw ServerException(res.code, res.message ?: "")
        }
    }
}
