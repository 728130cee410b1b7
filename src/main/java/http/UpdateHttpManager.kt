package http

import android.os.Handler
import android.os.Looper
import com.vector.updateapp.HttpManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * OkHttp network helper of the app updater (UpdateAppBean.httpManager): streams a file to disk on
 * OkHttp's thread and reports on the main thread.
 */
class UpdateHttpManager : HttpManager {

    interface FileCallback {
        fun onBefore()

        /** progress is 0..1; totalSize is -1 when the server sends no length. */
        fun onProgress(progress: Float, totalSize: Long)

        fun onResponse(file: File)

        fun onError(error: String)
    }

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Downloads url to path/fileName, replacing any older file of that name. onBefore runs at
     * once on the calling thread; the rest are posted to the main thread, progress only when the
     * whole percentage changes.
     */
    fun download(url: String, path: String, fileName: String, callback: FileCallback) {
        callback.onBefore()
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onError(e.message ?: "下载失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("下载失败: HTTP ${it.code}")
                        val body = it.body ?: throw IOException("下载失败: 空响应")
                        val total = body.contentLength()
                        val dir = File(path)
                        if (!dir.exists()) dir.mkdirs()
                        val file = File(dir, fileName)
                        if (file.exists()) file.delete()
                        var written = 0L
                        var lastPercent = -1
                        body.byteStream().use { input ->
                            FileOutputStream(file).use { output ->
                                val buffer = ByteArray(8 * 1024)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                    written += read
                                    if (total > 0) {
                                        val percent = (written * 100 / total).toInt()
                                        if (percent != lastPercent) {
                                            lastPercent = percent
                                            val progress = written.toFloat() / total
                                            mainHandler.post { callback.onProgress(progress, total) }
                                        }
                                    }
                                }
                                output.flush()
                            }
                        }
                        mainHandler.post { callback.onResponse(file) }
                    }
                } catch (e: Exception) {
                    mainHandler.post { callback.onError(e.message ?: "下载失败") }
                }
            }
        })
    }
}
