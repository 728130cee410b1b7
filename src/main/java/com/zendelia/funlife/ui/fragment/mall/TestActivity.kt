package com.zendelia.funlife.ui.fragment.mall

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.FragmentTestBinding
import app.util.AppInfo

/**
 * Debug page opened by a long press on the version text in AboutUsActivity. It shows the build
 * info in its only text view.
 */
class TestActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.fragment_test

    private val binding by ActivityViewBinding(FragmentTestBinding::class.java, this)

    override fun initViews() {
        binding.tvTest.text = AppInfo.getBuildInfo(this)
    }

    override fun initListeners() {
    }
}
