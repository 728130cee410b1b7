package jump

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.util.PinduoduoLauncher
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import org.json.JSONObject

/**
 * 京东跳转：装了京东 App 时用它的 openapp.jdmobile 协议打开链接，否则在应用内网页打开。
 * Used both as `JdJumpHelper.openJd(...)` and as `JdJumpHelper.getInstance().openUrl(...)`.
 */
object JdJumpHelper {

    const val JD_PACKAGE = "com.jingdong.app.mall"

    @JvmStatic
    fun getInstance(): JdJumpHelper = this

    /** Opens [url] in JD (or the web page) and then calls [onOpened], also when the url is empty. */
    @JvmStatic
    fun openJd(activity: Activity, url: String?, onOpened: () -> Unit) {
        try {
            openUrl(activity, url)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            onOpened()
        }
    }

    /** An empty url opens nothing. */
    fun openUrl(activity: Activity, url: String?) {
        if (TextUtils.isEmpty(url)) return
        if (PinduoduoLauncher.isAppInstalled(activity, JD_PACKAGE)) {
            val params = JSONObject()
                .put("category", "jump")
                .put("des", "getCoupon")
                .put("url", url)
                .toString()
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("openapp.jdmobile://virtual?params=" + Uri.encode(params))
            )
            intent.setPackage(JD_PACKAGE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, WebContentActivity::class.java)
            intent.putExtra("Title", "京东")
            intent.putExtra("URL", url)
            activity.startActivity(intent)
        }
    }
}
