/*
 * Displays the inherited web content in a transparent window that fills the screen, after the
 * parent's own view setup has run.
 */
package com.zendelia.funlife.ui.activity.web

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils

class TransparentWebActivity : WebContentActivity() {

    override fun initViews() {
        super.initViews()
      //设置窗口全屏
        with(getWindow()!!) {

            decorView.setPadding(0,0,0,0)
            //设置窗口背景透明
            setBackgroundDrawable(ColorDrawable(0))
            val params = attributes
           params.width  = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.CENTER
            // Reassigning the attributes is what applies the edited size and gravity to the
            // window.
            attributes = params
            setFinishOnTouchOutside(false)
        }
        setWebBackgroundTransparent()

        // Works around full-screen windows not resizing when the soft keyboard opens.
        KeyboardUtils.fixAndroidBug5497(this)
    }
}
