package router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.ui.activity.web.WebContentActivity

/**
 * Opens a link handed out by the server or a web page (LinkRouter link type 13, mall h5 links,
 * BaseWebActivity's jumpJingdong): http(s) links open in the in-app web page, any other scheme
 * (e.g. a JD or Taobao app link) goes to the app that handles it, and falls back to nothing when
 * no app is installed. onOpened runs after the attempt, whatever its outcome.
 */
object WebRouter {

    @JvmStatic
    fun openUrl(activity: Activity?, url: String?, onOpened: () -> Unit) {
        if (activity == null || TextUtils.isEmpty(url)) {
            onOpened()
            return
        }
        try {
            if (url!!.startsWith("http://") || url.startsWith("https://")) {
                val intent = Intent(activity, WebContentActivity::class.java)
                intent.putExtra("URL", url)
                activity.startActivity(intent)
            } else {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (e: Exception) {
            LogUtils.e("WebRouter", "cannot open $url: $e")
        }
        onOpened()
    }
}
