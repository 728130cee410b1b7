package update

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.vector.updateapp.UpdateAppBean
import com.vector.updateapp.service.DownloadService
import http.UpdateHttpManager
import java.io.File

/**
 * Downloads the APK an UpdateAppBean describes and drives a DownloadService.DownloadCallback, as
 * the updater library's download does: onStart, setMax once the size is known, onProgress (0..1),
 * then onFinish or onError, all on the main thread. When onFinish returns false the APK is
 * installed here.
 */
object AppUpdater {

    @JvmStatic
    fun download(activity: Activity, bean: UpdateAppBean, callback: DownloadService.DownloadCallback) {
        val url = bean.apkFileUrl
        val targetPath = bean.targetPath
        if (url.isNullOrEmpty() || targetPath.isNullOrEmpty()) {
            callback.onError("下载地址或保存路径为空")
            return
        }
        val manager = bean.httpManager as? UpdateHttpManager ?: UpdateHttpManager()
        manager.download(url, targetPath, apkFileName(url), object : UpdateHttpManager.FileCallback {
            private var maxSent = false

            override fun onBefore() {
                callback.onStart()
            }

            override fun onProgress(progress: Float, totalSize: Long) {
                if (!maxSent) {
                    maxSent = true
                    callback.setMax(totalSize)
                }
                callback.onProgress(progress, totalSize)
            }

            override fun onResponse(file: File) {
                if (!callback.onFinish(file)) {
                    AppUtils.installApp(file)
                }
            }

            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    /** The last path segment of the URL (without query), ".apk" added when missing. */
    private fun apkFileName(url: String): String {
        val name = url.substringBefore('?').substringAfterLast('/')
        return when {
            name.isEmpty() -> "update.apk"
            name.endsWith(".apk", ignoreCase = true) -> name
            else -> "$name.apk"
        }
    }
}
