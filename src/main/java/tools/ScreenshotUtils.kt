package tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream

/**
 * Captures a view into a bitmap and saves it as a PNG file.
 */
object ScreenshotUtils {

    /**
     * Draws [view] on a white bitmap of its size; null when the view is missing or not laid out.
     */
    @JvmStatic
    fun capture(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Saves [bitmap] under the app's external pictures (or files) directory and returns the
     * path, or "" when there is nothing to save or writing fails.
     */
    @JvmStatic
    fun saveToFile(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        return try {
            val app = Utils.getApp()
            val dir = app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: app.filesDir
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, "share_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
