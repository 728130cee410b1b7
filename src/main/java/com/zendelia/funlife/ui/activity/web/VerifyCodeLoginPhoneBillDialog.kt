/*
 * Shows a login dialog pinned to the top of the screen that the back key and outside taps cannot
 * close, where the user logs in with a phone number and a four-character SMS code, with one-key
 * login and the agreement links as other paths. Two text watchers recompute phoneValid and
 * codeValid on every edit and set the code and login buttons from them, and the code button also
 * depends on counting, which the resend countdown sets while it runs. doLogin passes phone and
 * verifyCode to LoginViewModel and shows two loading indicators, and the state observer hides them
 * or dismisses the dialog on Success. The typed phone is also saved in UserSettings and fills the
 * field again the next time the view is created.
 */
package com.zendelia.funlife.ui.activity.web

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogCodeLoginPhoneBillBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.postEventCode
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import app.melrano.InstallConfig.UserSettings
import app.util.ImageLoader
import app.util.PhoneNumberValidator
import app.util.TextCheck
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class VerifyCodeLoginPhoneBillDialog : DialogFragment() {

    /**
     * phoneValid is true only for an 11-character trimmed phone that PhoneNumberValidator accepts,
     * and codeValid only for a trimmed code of exactly 4 characters; btnLogin is enabled only when
     * both are true.
     */
    private var phoneValid = false
    private var codeValid = false
    private var phone = ""
    private var verifyCode = ""
    private var resendAllowed = true

    /**
     * counting stays true while the resend countdown runs, so btnGetCode stays disabled even when
     * a valid phone is typed during it.
     */
    private var counting = false

    private val binding by FragmentViewBinding<DialogCodeLoginPhoneBillBinding>(DialogCodeLoginPhoneBillBinding::class.java, this)
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Being lazy, the LoadingDialog2 is built with requireActivity() only on its first show or
     * dismiss, when the fragment is already attached.
     */
    private val loadingDialog by lazy { LoadingDialog2(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.phoneBillLoginStyle) // 设置无标题样式
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.isCancelable = false // 点击外部和返回键不取消
        dialog?.window?.attributes?.gravity = Gravity.TOP // 设置弹窗顶部位置
        dialog?.window?.apply { // 重新设置窗口属性使其生效
            val params = this.attributes
            attributes = params
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                phone = binding.etPhone.text.toString().trim()
                // Example: "1381234567" has 10 characters, so it is marked invalid without calling
                // the validator and the tip stays visible.
                phoneValid = if (phone.length == 11) PhoneNumberValidator.isValidPhone(phone) else false
                binding.tvPhoneTips.visibility = if (phoneValid) View.INVISIBLE else View.VISIBLE
                binding.tvPhoneTips.text = "*请输入正确的手机号码"
                binding.btnGetCode.isEnabled = phoneValid && !counting

                // Every 11-character input is saved and recorded, even one the validator rejects,
                // so a later opening can prefill a number that is still invalid.
                if (!TextCheck.isEmptyText(phone) && phone.length == 11) {
                    UserSettings.phone = phone
                    ClickRecordUtil.recordVipEvent("phoneInput")
                }
                binding.btnLogin.isEnabled = phoneValid && codeValid
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // setText triggers the watcher added just above, so phoneValid and the button states are
        // worked out for the saved number; the watcher must be registered before this call.
        if (UserSettings.phone.isNotEmpty()) {
            binding.etPhone.setText(UserSettings.phone)
            KeyboardUtils.hideSoftInput(binding.etPhone)
        }

        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                verifyCode = binding.etVerifyCode.text.toString().trim()
                codeValid = verifyCode.length == 4
                binding.btnLogin.isEnabled = phoneValid && codeValid

                // Typing the fourth code character logs in at once when the phone is valid and the
                // protocol box is already checked, so login can start without a tap on btnLogin.
                if (codeValid && phoneValid && binding.cbProtocol.isChecked) doLogin()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The countdown starts before the request is sent, so the button is disabled at once and a
        // second request cannot start within the 60 seconds.
        binding.btnGetCode.setOnNotMultiClickListener {
            startResendCountdown(binding.btnGetCode)
            ClickRecordUtil.recordVipEvent("smsCodeClick")
            loginViewModel.requestSmsCode(phone)
            KeyboardUtils.showSoftInput(binding.etVerifyCode)
        }

        binding.btnLogin.setOnNotMultiClickListener {
            // Only this button checks the protocol box here; the auto-login in the code watcher
            // does its own check.
            if (!binding.cbProtocol.isChecked) {
                ToastHelper.showCustom("请先阅读并同意《用户协议》及《隐私政策》")
                return@setOnNotMultiClickListener
            }
            doLogin()
        }

        binding.tvOneKeyLogin.setOnNotMultiClickListener {
            OneKeyLoginHelper3().openOneKeyLogin(requireActivity(), {
                dismiss()
            }, onFail = {
                ToastHelper.showCustom("未识别到本机号码")
            })
        }

        binding.ivClose.setOnNotMultiClickListener {
            dismiss()
            postEventCode(10020)
        }

        context?.let { ctx ->
            SpanUtils.with(binding.cbProtocolText)
                .append("登录即同意")
                .append(ctx.getString(com.zendelia.funlife.R.string.app_name))
                .setForegroundColor(ContextCompat.getColor(ctx, com.zendelia.funlife.R.color.white))
                .append("《用户协议》")
                .setClickSpan(Color.parseColor("#FFCC2A"), false) {
                    restOpenWebContent(ctx, AppUrls.userAgreementUrl())
                }
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(Color.parseColor("#FFCC2A"), false) {
                    restOpenWebContent(ctx, AppUrls.privacyPolicyUrl())
                }
                .create()
        }

        // Any state other than Success hides only the inline loading image and leaves the dialog
        // open. loadingDialog is dismissed in every case, which matches its show in doLogin.
        loginViewModel.state.observe(viewLifecycleOwner) {
            if (it == LoginViewModel.LoginState.Success) dismiss()
            else {
                binding.pbLoading.isVisible = false
            }
            loadingDialog.dismiss()
        }

        binding.tvOneKeyLogin.isVisible = PhoneUtils.isPhone()

        // 每秒交替切换星星图标
        lifecycleScope.launch {
            // last starts true, so after the first second ic_start2 is shown, and the icons then
            // alternate until lifecycleScope is cancelled.
            var last = true
            while (true) {
                delay(1000)
                last = !last
                binding.ivStart.setImageResource(if (last) R.mipmap.ic_start1 else R.mipmap.ic_start2)
            }
        }
    }

    /**
     * Both loading indicators are shown before the result arrives, and the state observer clears
     * them.
     */
    private fun doLogin() {
        ClickRecordUtil.recordVipEvent("loginSms")
        loadingDialog.show()
        loginViewModel.login(phone, verifyCode)
        binding.pbLoading.isVisible = true
        ImageLoader.loadImage(Glide.with(this), R.mipmap.ic_loading_round, binding.pbLoading)
    }

    /**
     * commitAllowingStateLoss lets the dialog be shown after the host has saved its state without
     * an exception; the transaction still runs asynchronously.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    private fun startResendCountdown(btn: TextView) {
        // Emits 60 down to 0, one value per second, so 61 labels in all: the first reads "60s后重试"
        // and the last "0s后重试", then one more second passes before completion.
        flow {
            for (time in 60 downTo 0) {
                emit(time)
                delay(1000)
            }
        }.onStart {
            // onStart runs before the first emission, so counting and the disabled state are set
            // before any label is drawn.
            counting = true
            btn.isEnabled = false
        }.onEach { time ->
            SpanUtils.with(btn)
                .append("${time}s")
                .setForegroundColor("#FF0000".toColorInt())
                .append("后重试")
                .setForegroundColor("#333333".toColorInt())
                .create()
        }.onCompletion {
            // On completion counting is cleared and the button is enabled with new text; its
            // enabled state is not recomputed from phoneValid here.
            resendAllowed = false
            counting = false
            btn.text = "重新获取"
            btn.isEnabled = true
        }.launchIn(lifecycleScope)
    }

    override fun dismiss() {
        // Every dismiss() in this class, from the close icon, one-key success or the login state,
        // goes through dismissAllowingStateLoss, and any exception it throws is ignored.
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
