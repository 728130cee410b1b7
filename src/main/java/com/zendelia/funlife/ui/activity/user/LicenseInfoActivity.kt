/*
 * Shows company licence details. initViews sets the title and asks LicenseViewModel to load, then
 * the license observer fills three text fields and the image, using "" for missing values. Tapping
 * the image opens ImagePreviewActivity with the current picture URL.
 */
package com.zendelia.funlife.ui.activity.user

import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityLicenseInfoBinding
import com.zendelia.funlife.ui.activity.ImagePreviewActivity
import app.util.ImageLoader

class LicenseInfoActivity : BaseActivity() {

    private val viewModel by viewModels<LicenseViewModel>()

    override fun getLayoutId() = R.layout.activity_about_us

    private val binding by ActivityViewBinding(ActivityLicenseInfoBinding::class.java, this)

    override fun initViews() {
        binding.includeTitleBar.tvTitle.text = "证照信息"
        binding.includeTitleBar.btnBack.setOnClickListener { finish() }

        // A LiveData observer added afterwards still receives the latest value once the screen is
        // active.
        viewModel.loadLicense()
    }

    override fun initListeners() {
        viewModel.license.observe(this) {
            binding.tvCode.text = it?.socialCode ?: ""
            binding.tvIpc.text = it?.icp ?: ""
            binding.tvLicense.text = it?.electricBooster ?: ""
            ImageLoader.loadImage(Glide.with(this), it?.pic, binding.ivLicense)
        }
        binding.ivLicense.setOnClickListener {
            // If nothing has loaded yet, the preview gets a one-item list holding an empty string.
            val pic = viewModel.license.value?.pic ?: ""
            ImagePreviewActivity.start(this, 0, arrayListOf(pic))
        }
    }

}
