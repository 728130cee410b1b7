package support

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import java.io.File

object CommonUtil {

    /**
     * Downloads the picture at [url] off the main thread and saves it to the photo album as a
     * JPEG. [callback] runs on the main thread with the saved file, or null when the download or
     * the save failed.
     */
    @JvmStatic
    fun downloadImage(url: String?, callback: (File?) -> Unit) {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<File?>() {
            override fun doInBackground(): File? {
                val requestManager = Glide.with(Utils.getApp())
                val target = requestManager.asBitmap().load(url).submit()
                try {
                    val bitmap = target.get()
                    return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                } finally {
                    requestManager.clear(target)
                }
            }

            override fun onSuccess(result: File?) = callback(result)

            override fun onFail(t: Throwable) {
                super.onFail(t)
                callback(null)
            }
        })
    }
}
