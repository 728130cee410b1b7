/*
 * A loading dialog that plays an animated GIF, loaded through Glide bound to the owning Activity,
 * and ignores touches outside it. The Activity is kept so that show can skip displaying once that
 * activity is finishing or destroyed.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import app.util.ActivityStateUtils
import com.bumptech.glide.Glide
import com.zendelia.funlife.R

//正在加载项目需要的自定义loading dialog,简单一个进度图片动画进度
class LoadingDialog(context: Activity) : Dialog(context, R.style.LoadingDialog) {
    private val activity: Activity = context


    /**
     * Called only after setContentView in onCreate, because iv_loading exists only once that
     * layout is inflated.
     */
    private fun loadLoadingImage() {
        val iv = findViewById<ImageView>(R.id.iv_loading)
        Glide.with(activity).asGif().load(R.mipmap.ic_one_spike_loading).into(iv)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_dialog_one)
        setCanceledOnTouchOutside(false)
        loadLoadingImage()
    }

    override fun show() {
        if (ActivityStateUtils.isFinishedOrDestroyed(activity)) {
            return
        }
        super.show()
    }
}
