/*
 * Shows an app update prompt that the user cannot cancel. setUpdateInfo must be called before the
 * first show, because onCreate reads the version, the change log and the force level. When online,
 * the update button downloads the APK into a cache directory through AppUpdater. Download
 * callbacks swap the buttons for a progress bar, then cancel the dialog and install the file, or
 * cancel it and show a toast on error. The close button, hidden when forceLevel is 1, sets the
 * background flag, calls onClose and closes the dialog.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.vector.updateapp.UpdateAppBean
import com.vector.updateapp.service.DownloadService
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import http.UpdateHttpManager
import update.AppUpdater
import app.util.AppLog
import app.util.NetworkUtils2
import app.util.TextCheck
import app.util.ToastUtil
import java.io.File
import kotlin.math.roundToInt

class UpdateDialog(val activity: Activity, val onClose: () -> Unit) :
    Dialog(activity, R.style.wechat_dialog) {
    /**
     * setUpdateInfo fills these. onCreate reads only updateContent and versionName, while
     * downloadUrl is read each time the update starts.
     */
    private var updateContent: String? = null
    private var downloadUrl: String? = null
    private var versionName: String? = null

    /**
     * These view references stay null until onCreate runs, so the download callbacks use safe
     * calls.
     */
    private var updateNowButton: TextView? = null
    private var progressLayout: RelativeLayout? = null
    private var progressBar: ProgressBar? = null

    private var progressText: TextView? = null
    private var closeButton: ImageView? = null
    /**
     * A value of 1 hides the close button, and any other value shows it. onCreate checks this only
     * once.
     */
    private var forceLevel = 1

    fun setUpdateInfo(force: Int, updateContent: String?, downloadUrl: String?, versionName: String?) {
        this.updateContent = updateContent
        this.downloadUrl = downloadUrl
        this.versionName = versionName
        this.forceLevel = force
    }

    fun installApk(apkPath: String?) {
        // A null or empty path logs an error and installs nothing.
        if (TextCheck.isEmptyText(apkPath)) {
            Log.e("tag", "apkPath is null.")
            return
        }

        AppUtils.installApp(apkPath)
    }

    fun downloadApk(url: String?) {
        val updateAppBean = UpdateAppBean()
        updateAppBean.setApkFileUrl(url)
        // If external storage is mounted or built in, it uses externalCacheDir. If that is empty
        // or throws, it uses the external Downloads files dir. Otherwise it uses the internal
        // cacheDir.
        var rootUrl: String?
        rootUrl = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED || !Environment.isExternalStorageRemovable()) {
            //路径1：优先缓存在 sd 卡 /storage/emulated/0/Android/data/packagename/cache 目录中
            var sdExternalCache: String?
            try {
                sdExternalCache = activity.externalCacheDir?.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                // An empty string makes the isEmpty check below pick the Downloads fallback.
                sdExternalCache = ""
            }
            if (TextUtils.isEmpty(sdExternalCache)) {
                sdExternalCache = Utils.getApp().getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS
                )?.absolutePath
            }
            sdExternalCache
        } else {
            //路径2：手机自带内存中缓存在 /data/data/packagename/cache
            activity.cacheDir.absolutePath
        }
        updateAppBean.targetPath = rootUrl


        //初始化下载数据源
        updateAppBean.httpManager = UpdateHttpManager()
        AppUpdater.download(
            activity,
            updateAppBean,
            object : DownloadService.DownloadCallback {
                // Hiding close and update while downloading stops the user from closing the dialog
                // or starting a second download.
                override fun onStart() {
                    //下载开始 --可以自定义UI
                    progressLayout?.visibility = View.VISIBLE
                    closeButton?.visibility = View.GONE
                    updateNowButton?.visibility = View.GONE
                }

                override fun onProgress(progress: Float, totalSize: Long) {
                    //下载进度返回 progress 当前进度（float类型）
                    val value = (progress * 100).roundToInt() //获取当前下载进度
                    updateProgress(value)
                }

                // The total size is ignored here, so the bar keeps the max from its layout.
                override fun setMax(totalSize: Long) {
                }

                override fun onError(msg: String) {
                    //下载失败时执行
                    cancel()
                    ToastUtil.showToastInContext(
                        activity,
                        msg
                    )

                }


                override fun onFinish(file: File): Boolean {
                    // The dialog closes before the installer starts.
                    cancel()
                    //安装下载好的安装包
                    installApk(file.absolutePath)
                    return true
                }

                override fun onInstallAppAndAppOnForeground(file: File): Boolean {
                    return false
                }
            })
    }

    fun updateProgress(process: Int) {
        try {
            progressBar?.setProgress(process)
            progressText?.text = "$process%"
            // When progress reaches max, the dialog closes. For example, with max 100, a value of
            // 100 dismisses it. A null bar compares 0 with 100 and stays open.
            if ((progressBar?.getProgress() ?: 0) >= (progressBar?.getMax() ?: 100)) {
                this@UpdateDialog.dismiss()
            }
        } catch (e: Exception) {
            AppLog.error(
                e.toString()
            )
        }
    }

    fun startUpdate() {
        updateNowButton?.setText("更新")
        try {
            // This only catches exceptions thrown while the download starts. Later failures arrive
            // through onError.
            downloadApk(downloadUrl)
        } catch (e: Exception) {
            AppLog.error("APP检查更新下载异常")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_dialog)
        // Makes the window full width, as tall as its content, and centered.
        val window: Window? = window

        var attributes: WindowManager.LayoutParams? = null
        attributes = window?.getAttributes()
        window?.setGravity(Gravity.CENTER)
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setAttributes(attributes)

        // The back key cannot close it, so it closes only through the close button, a finished
        // download or a download error.
        setCancelable(false)
        val version_name = findViewById<TextView>(R.id.version_name)
        val update_content = findViewById<TextView>(R.id.update_content)

        updateNowButton = findViewById<TextView>(R.id.update_now)
        progressLayout = findViewById<RelativeLayout>(R.id.layout_progress)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressText = findViewById<TextView>(R.id.tv_progress)

        closeButton = findViewById<ImageView>(R.id.close_update)
        version_name.setText("V $versionName")
        // This lets a long change log scroll inside the TextView.
        update_content.movementMethod = ScrollingMovementMethod.getInstance()
        try {
            // 更新日志中的 '-' 换成换行
            val charArr = updateContent?.toCharArray()
            val sb = StringBuffer()
            if (charArr != null) {
                for (i in charArr.indices) {
                    if (charArr[i] == '-') {
                        charArr[i] = '\n'
                    }
                    sb.append(charArr[i])
                }
            }
            update_content.setText(sb.toString())
        } catch (e: Exception) {
            AppLog.error("更新弹窗更新日志异常")
        }

        if (forceLevel == 1) {
            closeButton?.visibility = View.GONE
        } else {
            closeButton?.visibility = View.VISIBLE
        }

        // It starts with the progress hidden and only the update button showing, until onStart
        // swaps them.
        progressLayout?.visibility = View.GONE
        updateNowButton?.visibility = View.VISIBLE
        updateNowButton?.setOnClickListener(View.OnClickListener { v: View? ->
            if (NetworkUtils2.isConnected(activity)) {
                startUpdate()
            } else {
                ToastUtil.showToastInContext(
                    activity,
                    "当前无网络连接"
                )
            }
        })

        closeButton?.setOnClickListener(View.OnClickListener {
            // Sets the flag, calls onClose, then closes the dialog, in that order.
            BaseApplication.getInstance().setFromBackground(true)
            onClose()
            this@UpdateDialog.dismiss()
        })
    }
}
