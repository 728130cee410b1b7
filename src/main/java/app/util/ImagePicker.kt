/*
 * Opens a PictureSelector gallery once the media read permission is granted, compresses the
 * selected images with Luban and turns the activity result into file paths. checkPermissionAndOpen
 * opens the gallery at once, or requests the permission and lets PermissionCallback open it when
 * the request is granted. The picker calls its compress engine, which goes through compressImages
 * and reports each file through ResultCallback. The result must then be passed to
 * extractSelectedPaths with REQUEST_CODE_SELECT, the code that forResult starts with. Camera
 * output and sandbox queries both use the directory from getSandboxDir.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.zendelia.funlife.utils.ext.ToastHelper
import com.blankj.utilcode.util.PermissionUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

object ImagePicker {

    /**
     * 默认图片请求码
     */
    const val REQUEST_CODE_SELECT = 1000

    /**
     * 检查权限并打开图片选择器
     * @param activity 上下文
     * @param maxSelectNum 最大选择数量
     * @param useAll 是否可选择全部媒体类型
     * @param failedPermission 权限获取失败回调
     */
    fun checkPermissionAndOpen(
        activity: Context,
        maxSelectNum: Int = 1,
        useAll: Boolean = true,
        failedPermission:  () -> Unit = {}
    ) {
        // From Android 13 (API 33), image reading is gated by READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
        if (PermissionUtils.isGranted(permission)) {
            // 已有权限直接打开
            openGallery(PictureSelector.create(activity), maxSelectNum, useAll)
        } else {
            // The request result arrives later through PermissionCallback, which keeps the context
            // and options needed to open the gallery at that point.
            PermissionUtils.permission(permission)
                .callback(PermissionCallback(activity, maxSelectNum, useAll, failedPermission))
                .request()
        }
    }

    /**
     * 获取沙盒目录
     */
    fun getSandboxDir(): String {
        // The directory is created the first time it is missing. The trailing separator lets
        // callers append a file name directly.
        val dir = File(Utils.getApp().getExternalFilesDir("")?.absolutePath, "Sandbox")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + File.separator
    }

    /**
     * 压缩图片（支持批量）
     * @param context 上下文
     * @param images 要压缩的图片列表
     * @param callback 压缩结果回调，key为原始路径，value为压缩后路径
     */
    fun compressImages(
        context: Context,
        images: ArrayList<Uri>,
        callback: OnKeyValueResultCallbackListener?
    ) {
        // Each Uri is compressed separately, and each one reports its own success or error through
        // ResultCallback, keyed by the source.
        Luban.with(context)
            .load(images)
            .setCompressListener(ResultCallback(callback)) // 压缩后返回文件
            .launch()
    }


    /**
     * 提取选中图片路径，自动处理 content:// 与压缩路径
     * @param requestCode 请求码（需等于 REQUEST_CODE_SELECT）
     * @param data Intent 数据
     * @param action 回调 List<String>，返回处理后的路径
     */
    fun extractSelectedPaths(
        requestCode: Int,
        data: Intent?,
        action: (List<String>) -> Unit
    ) {
        // Results for any other request code are ignored, and action is not invoked.
        if (requestCode != REQUEST_CODE_SELECT) return

        val resultList = arrayListOf<String>()
        val selectList = PictureSelector.obtainSelectorList(data)
        // An empty selection still invokes action, with an empty list.
        if (selectList.isEmpty()) {
            action(resultList)
            return
        }

        // The compressed path is preferred when the picker marked the item as compressed.
        selectList.forEach { media ->
            var path = if (media.isCompressed) media.compressPath else media.path
            try {
                // A content URI is converted to a file path. If the conversion throws, path is
                // never reassigned, so the original content string is kept.
                if (path.startsWith("content:")) {
                    path = UriUtils.uri2File(Uri.parse(path)).path
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The list holds one entry per selected item, in selection order.
            resultList.add(path)
        }
        action(resultList)
    }

    /**
     * 核心打开图片选择器
     */
    private fun openGallery(
        pictureSelector: PictureSelector,
        maxSelectNum: Int,
        useAll: Boolean = false
    ) {
        // useAll chooses all media types instead of images only. This private default is false,
        // while the public entry point defaults it to true.
        pictureSelector.openGallery(if (useAll) SelectMimeType.ofAll() else SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setOutputCameraDir(getSandboxDir())
            .setQuerySandboxDir(getSandboxDir())
            .setMaxSelectNum(maxSelectNum)
            .setCompressEngine(CompressFileEngine { context, files, callback ->
                compressImages(context, files, callback)
            })
            .forResult(REQUEST_CODE_SELECT)
    }

    /**
     * 权限申请回调处理
     */
    private class PermissionCallback(
        private val activity: Context,
        private val maxSelectNum: Int,
        private val useAll: Boolean,
        private val allowFailure: () -> Unit
    ) : PermissionUtils.FullCallback {
        /**
         * Both temporary and permanent denials end here: a toast is shown, the caller's failure
         * callback runs and the gallery stays closed.
         */
        override fun onDenied(deniedForever: List<String>, denied: List<String>) {
            ToastHelper.showCustom("确少相关权限，不能添加图片")
            allowFailure()
        }

        override fun onGranted(granted: List<String>) {
            // FullCallback calls onGranted only when every requested permission was granted; a
            // partial grant goes to onDenied.
            run {
                openGallery(
                    PictureSelector.create(activity),
                    maxSelectNum,
                    useAll
                )
            }
        }
    }

    /**
     * 压缩结果回调封装
     */
    private class ResultCallback(val callback: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        override fun onStart() {
        }

        /**
         * A failed compression reports a null path for that key.
         */
        override fun onError(key: String?, error: Throwable?) {
            callback?.onCallback(key, null)
        }

        override fun onSuccess(key: String?, compressed: File?) {
            callback?.onCallback(key, compressed?.absolutePath)
        }
    }


    /**
     * 启动图片预览界面（不做文件压缩，仅用于预览）
     *
     * @param activity     上下文
     * @param position     初始位置
     * @param imagePaths   图片路径列表（本地路径）
     */
    fun openPreview2(
        activity: Activity,
        position: Int,
        imagePaths: List<String>
    ) {
        // Each path is wrapped in a LocalMedia with only path set; position indexes into this
        // list.
        val localMediaList = imagePaths.mapTo(ArrayList()) { path ->
            LocalMedia().apply {
                this.path = path
            }
        }
        // The images are previewed as they are, with no compression step.
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideImageEngine.getInstance())
            .startActivityPreview(position, false, localMediaList)
    }

}
