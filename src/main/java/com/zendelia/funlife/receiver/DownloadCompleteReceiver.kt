package com.zendelia.funlife.receiver

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils

/**
 * Registered by BaseWebActivity for the files a web page downloads through DownloadManager. When a
 * download completes, the file is opened with the app that handles its type (an APK opens the
 * installer).
 */
class DownloadCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE != intent.action) return
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (downloadId == -1L) return
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
        // A failed or removed download has no file uri.
        val uri = downloadManager.getUriForDownloadedFile(downloadId) ?: return
        val mimeType = downloadManager.getMimeTypeForDownloadedFile(downloadId)
        val open = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            context.startActivity(open)
        } catch (e: ActivityNotFoundException) {
            LogUtils.e("DownloadCompleteReceiver", "no app opens $mimeType")
        }
    }
}
