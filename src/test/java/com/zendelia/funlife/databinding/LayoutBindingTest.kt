package com.zendelia.funlife.databinding

import android.app.Application
import android.view.LayoutInflater
import com.zendelia.funlife.R
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    @Test
    fun privacyDialogLayoutInflatesThroughItsBinding() {
        val context = RuntimeEnvironment.getApplication()
        val binding = DialogProtocolPrivacyBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = "隐私政策"
        assertEquals("隐私政策", binding.tvTitle.text.toString())
        assertEquals(R.id.dialog_protocol_privacy_consent, binding.tvConsent.id)
    }
}
