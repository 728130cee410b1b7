/*
 * After an image is saved, logs its path and passes the file at that path to
 * ShareHelper.shareImageToWeChat with the fragment's host activity.
 */
package com.zendelia.funlife.ui.fragment.web

import app.util.ShareHelper
import com.blankj.utilcode.util.LogUtils
import java.io.File

class ImageSaveCallback(private val fragment: BaseWebFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        LogUtils.e("图片保存成功path：$path")
        ShareHelper.getInstance().shareImageToWeChat(fragment.hostActivity, File(path))
    }
}
