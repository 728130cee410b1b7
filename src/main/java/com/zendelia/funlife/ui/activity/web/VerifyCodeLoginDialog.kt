/*
 * Shows a bottom-anchored, non-cancelable dialog for logging in with a phone number and a
 * four-character SMS code. Text watchers on the two fields keep the phone, code and validity
 * fields current and switch the get-code and login buttons on or off. The get-code button starts a
 * 60-second countdown and asks LoginViewModel for a code. The login button shows a loading dialog
 * that the state observer hides. The counting flag is shared by the countdown and the phone
 * watcher, so editing the phone cannot re-enable the get-code button mid-countdown.
 */
package com.zendelia.funlife.ui.activity.web

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogCodeLoginBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.postEventCode
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import app.util.PhoneNumberValidator
import app.util.TextCheck
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class VerifyCodeLoginDialog(isOneKeyFailed: Boolean = false) : BaseDialogFragment() {

    init { arguments = bundleOf("isOneKeyFailed" to isOneKeyFailed) }
    /**
     * Read from the arguments bundle that init fills, not from the constructor parameter, so the
     * value lives in the fragment arguments.
     */
    private val isOneKeyFailed get() = requireArguments().getBoolean("isOneKeyFailed")

    private val binding by FragmentViewBinding(DialogCodeLoginBinding::class.java, this)

    private val viewModel: LoginViewModel by viewModels()

    private val loadingDialog: LoadingDialog2 by lazy {
        LoadingDialog2(requireActivity())
    }

    private var phone = ""
    private var code = ""
    private var phoneValid = false
    /**
     * Both flags gate btnLogin, and each watcher recomputes that gate, since either field can
     * change last.
     */
    private var captchaValid = false

    //手机验证码第一次获取
    private var firstCaptcha = true

    /**
     * True from the countdown's start to its completion, keeping btnGetCode disabled even while
     * the phone number is valid.
     */
    private var counting = false

    override fun getLayoutResId(): Int {
        return R.layout.dialog_code_login
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps do nothing; the close icon, a Success state or a one-key
        // login success are what dismiss it.
        isCancelable = false
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        window?.setAttributes(attributes)

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                phone = binding.etPhone.text.toString().trim()
                // The validator is consulted only at exactly 11 characters; for example, 10 digits
                // gives false without calling it.
                phoneValid = if (phone.length == 11) PhoneNumberValidator.isValidPhone(phone) else false
                // The tip also shows when the field is empty, since an empty phone is not valid.
                binding.tvPhoneTips.visibility = if (phoneValid) View.INVISIBLE else View.VISIBLE
                binding.tvPhoneTips.text = "*请输入正确的手机号码"
                binding.btnGetCode.isEnabled = phoneValid && !counting
                // Records again on every edit that leaves exactly 11 characters, not only the
                // first time.
                if (!TextCheck.isEmptyText(phone) && phone.length == 11) {
                    ClickRecordUtil.recordLoginBehavior("phoneInput", phone)
                }
                binding.btnLogin.isEnabled = phoneValid && captchaValid
            }
        })

        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                code = binding.etVerifyCode.text.toString().trim()
                // Validity here is length only: any four characters pass, digits or not.
                captchaValid = code.length == 4
                binding.btnLogin.isEnabled = phoneValid && captchaValid
                if (captchaValid) {
                    // Logs the phone, not the code.
                    ClickRecordUtil.recordLoginBehavior("captchaInput", phone)
                }
            }
        })

        binding.btnGetCode.setOnNotMultiClickListener {
            // The countdown starts before the request and runs whatever the request's outcome.
            startCountdown(binding.btnGetCode)
            // firstCaptcha turns false only when a countdown completes, and the button stays
            // disabled until then, so every later click logs "againCaptcha".
            ClickRecordUtil.recordLoginBehavior(if (firstCaptcha) "gainCaptcha" else "againCaptcha", phone)
            viewModel.requestSmsCode(phone)
        }

        binding.btnLogin.setOnNotMultiClickListener {
            if (!binding.cbProtocol.isChecked) {
                ToastHelper.showCustom("请先阅读并同意《用户协议》及《隐私政策》")
            } else {
                ClickRecordUtil.recordVipEvent("loginClick")
                // Hidden again by the state observer on whichever state arrives next.
                loadingDialog.show()
                viewModel.login(phone, code)
            }
        }


        binding.tvOneKeyLogin.setOnNotMultiClickListener {
            // The first lambda dismisses this dialog on success; the trailing one shows a toast
            // when the local number is not recognised.
            OneKeyLoginHelper2().openOneKeyLogin(requireActivity(), { dismiss() }) {
                ToastHelper.showCustom("未识别到本机号码")
            }
        }

        binding.ivClose.setOnNotMultiClickListener {
            dismiss()
            postEventCode(10020)
        }

        // With no context the agreement text is left without spans.
        context?.let { ctx ->
            SpanUtils.with(binding.cbProtocolText).append("登录即同意").append(ctx.getString(R.string.app_name))
                .setForegroundColor(ContextCompat.getColor(ctx, R.color.white)).append("《用户协议》")
                .setClickSpan(ContextCompat.getColor(ctx, R.color.white), false) {
                    restOpenWebContent(ctx, AppUrls.userAgreementUrl())
                }.append("和").append("《隐私政策》")
                .setClickSpan(ContextCompat.getColor(ctx, R.color.white), false) {
                    restOpenWebContent(ctx, AppUrls.privacyPolicyUrl())
                }.create()
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Only Success closes the dialog; any other state just hides the loading dialog so the
            // user can try again.
            if (it == LoginViewModel.LoginState.Success) {
                dismiss()

            }
            loadingDialog.dismiss()
        }

        binding.etPhone.setOnNotMultiClickListener {
            if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
                ClickRecordUtil.recordLoginBehavior("phoneInputClick", "")
            }
        }

        // Logged once per view creation, tagged "failed" when opened after a one-key login
        // failure.
        ClickRecordUtil.recordLoginBehavior("loginVisit", "", if (isOneKeyFailed) "failed" else "normal")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //倒计时60s
    private fun startCountdown(view: TextView) {
        flow {
            // 60 downTo 0 emits 61 values, one second apart, so "0s后获取" shows for a second before
            // completion, about 61 seconds in all.
            for (i in 60 downTo 0) {
                emit(i) // 发射当前剩余时间
                delay(1000) // 延迟1秒
            }
        }.onEach { second ->
            view.text = "${second}s后获取"
            // Replaces the plain text set just above with a version where the seconds are
            // coloured.
            SpanUtils.with(view).append("${second}s").setForegroundColor(Color.parseColor("#F47F4C")).append("后获取").create()
        }.onStart {
            counting = true
            view.isEnabled = false
        }.onCompletion {
            firstCaptcha = false
            counting = false
            view.text = "重新获取"
            view.isEnabled = true
        }.launchIn(lifecycleScope)

    }

}
