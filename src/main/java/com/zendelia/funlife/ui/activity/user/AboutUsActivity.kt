/*
 * Runs the about screen: initViews sets the title, the back button and the "v <versionName>"
 * label, and initListeners wires the gestures. The tapCount field is shared between logo long
 * presses, so every third press shows build info. Long-pressing the version opens TestActivity.
 * The underlined licence text opens LicenseInfoActivity, and tapping the app name calls
 * showServerSelector.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.graphics.Paint
import com.blankj.utilcode.util.ActivityUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityAboutUsBinding
import com.zendelia.funlife.ui.fragment.mall.TestActivity
import com.zendelia.funlife.utils.ext.showServerSelector
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import app.util.AppInfo

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity() {

    /**
     * Counts logo long presses and goes back to 0 after the third, so presses 3, 6, 9 and so on
     * each refresh the build info.
     */
    private var tapCount = 0

    override fun getLayoutId(): Int = R.layout.activity_about_us

    private val binding by ActivityViewBinding(ActivityAboutUsBinding::class.java, this)

    override fun initViews() {
        binding.titleBar.tvTitle.text = getString(R.string.str_title_about_us)
        binding.titleBar.btnBack.setOnClickListener { finish() }
        binding.versionText.text = String.format("v %s", AppInfo.versionName)
    }

    override fun initListeners() {
        // 长按 logo 三次后显示构建信息
        binding.appLogo.setOnLongClickListener {
            if (it.id == R.id.iv_app_logo) {
                tapCount++
                if (tapCount == 3) {
                    binding.appInfoText.text = AppInfo.getBuildInfo(mContext)
                    tapCount = 0
                }
            }
            // Returning false leaves the long press unconsumed.
            false
        }
        binding.versionText.setOnLongClickListener {
            ActivityUtils.startActivity(TestActivity::class.java)
            return@setOnLongClickListener false
        }
        //营业执照信息
        binding.licenseInfoText.run {
            // Assigning flags replaces every other paint flag, so anti-aliasing has to be switched
            // back on in the next line.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setOnNotMultiClickListener { startActivity(Intent(this@AboutUsActivity, LicenseInfoActivity::class.java)) }
        }

        binding.appNameText.setOnClickListener { showServerSelector() }
    }
}
