package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import app.util.ActivityStateUtils
import com.bumptech.glide.Glide
import com.zendelia.funlife.R

/**
 * Loading dialog a web page shows while it loads after an advert was closed
 * (BaseWebActivity.sDialogCancelFlag); cancelled when the page reaches 100%.
 */
class CloseAdvertDialog(private val activity: Activity) : Dialog(activity, R.style.LoadingDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_load_video_dialog)
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.iv_loading)?.let {
            Glide.with(activity).asGif().load(R.mipmap.iv_loading2).into(it)
        }
    }

    override fun show() {
        // A finishing or destroyed activity cannot show a dialog.
        if (ActivityStateUtils.isFinishedOrDestroyed(activity)) {
            return
        }
        super.show()
    }
}
