/*
 * A dialog that logs the user in with a phone number and an SMS code. Two text watchers keep
 * phone, verify, phoneValid and codeValid current and enable the buttons from them. Getting a code
 * starts a countdown flow and asks LoginViewModel for an SMS. login() shows the loading UI and
 * calls viewModel.login, and the observed state either dismisses the dialog on Success or hides
 * the progress indicator. The optional phoneInput, getCode and codeLogin callbacks let the caller
 * react to each step.
 */
package com.zendelia.funlife.ui.activity.web

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogCodeLoginPrize2Binding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.postEventCode
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import app.util.ToastUtil
import com.zendelia.funlife.utils.ext.startSpinAnimation
import app.melrano.InstallConfig.UserSettings
import app.util.ImageLoader
import app.util.PhoneNumberValidator
import app.util.TextCheck
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class VerifyCodeLoginPrizeDialog2(
    title: String = "",
    url: String = "",
    private val phoneInput: (() -> Unit)? = null,
    private val getCode: (() -> Unit)? = null,
    private val codeLogin: (() -> Unit)? = null,
) : BaseDialogFragment() {

    /**
     * Title and url go into the arguments bundle, so the getters below read them back from there,
     * defaulting to an empty string.
     */
    init { arguments = bundleOf("title" to title, "url" to url) }
    private val title get() = requireArguments().getString("title", "")
    private val url get() = requireArguments().getString("url", "")

    private val binding by FragmentViewBinding(DialogCodeLoginPrize2Binding::class.java, this)
    override fun getLayoutResId(): Int =
        R.layout.dialog_code_login_prize2

    private var phone = ""
    private var verify = ""
    private var phoneValid = false
    private var codeValid = false
    /**
     * True only while the countdown flow runs, so that editing the phone cannot re-enable
     * btnGetCode before the countdown ends.
     */
    private var counting = false

    private val viewModel: LoginViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog2(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel disabled, back press and outside taps do nothing. Only ivClose, the one-key
        // login success callback or a Success state close the dialog.
        setCancelable(false)
        val wlp: WindowManager.LayoutParams? = dialog?.window?.attributes
        if (wlp != null) {
            wlp.gravity = Gravity.CENTER
        }
        dialog?.window?.attributes = wlp

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                phone = binding.etPhone.text.toString().trim()
                // The length check comes first, so a 10-digit entry fails without reaching
                // PhoneNumberValidator.
                phoneValid = phone.length == 11 && PhoneNumberValidator.isValidPhone(phone)
                binding.tvPhoneTips.visibility = if (phoneValid) View.INVISIBLE else View.VISIBLE
                binding.tvPhoneTips.text = "*请输入正确的手机号码"
                binding.btnGetCode.isEnabled = phoneValid && !counting
                // This runs whenever the text reaches 11 characters, even if the validator rejects
                // it, so UserSettings.phone can hold an invalid number.
                if (!TextCheck.isEmptyText(phone) && phone.length == 11) {
                    UserSettings.phone = phone
                    phoneInput?.invoke()
                }
                binding.btnLogin.isEnabled = phoneValid && codeValid
            }
        })

        val settings = UserSettings
        // The watcher is registered before this setText, so prefilling the saved phone also runs
        // the validation and button updates above.
        if (settings.phone.isNotEmpty()) {
            binding.etPhone.setText(settings.phone)
            KeyboardUtils.hideSoftInput(binding.etPhone)
        }

        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                verify = binding.etVerifyCode.text.toString().trim()
                // Only the length is checked. Any four characters count as a complete code.
                codeValid = verify.length == 4
                binding.btnLogin.isEnabled = phoneValid && codeValid
                // log in as soon as a complete code is entered, the phone is valid and the terms are accepted
                if (phoneValid && codeValid && binding.cbProtocol.isChecked) {
                    login()
                }
            }
        })

        binding.btnGetCode.setOnNotMultiClickListener {
            // The countdown starts before the request is made and does not depend on its result.
            startCountdown(binding.btnGetCode)
            getCode?.invoke()
            // This sends the phone value captured by the phone watcher, not a fresh read of the
            // field.
            viewModel.requestSmsCode(phone)
            // The code field stays hidden until a code is requested. The background image switches
            // to a variant drawn for the taller layout.
            binding.etVerifyCode.visibility = View.VISIBLE
            binding.ivBg.setImageResource(R.mipmap.ic_login_bg_dialog_full2)
            KeyboardUtils.showSoftInput(binding.etVerifyCode)
        }

        binding.btnLogin.setOnNotMultiClickListener {
            if (binding.cbProtocol.isChecked) {
                login()
            } else {
                ToastUtil.showToast("请先阅读并同意《用户协议》及《隐私政策》")
            }
        }

        binding.tvOneKeyLogin.setOnNotMultiClickListener {
            // dismiss is passed as the success callback. The trailing lambda shows a toast when
            // the number is not recognised.
            ShanYanLoginHelper().openOneKeyLogin(requireActivity(), title, url, { dismiss() }) {
                ToastUtil.showToast("未识别到本机号码")
            }
        }

        binding.ivClose.setOnNotMultiClickListener {
            dismiss()
            postEventCode(10020)
        }

        // Builds the agreement text with two clickable spans. Each span opens its URL through
        // restOpenWebContent with the current context.
        context?.let {
            SpanUtils.with(binding.cbProtocolText)
                .append("登录即同意")
                .append(it.getString(R.string.app_name)).setForegroundColor(ContextCompat.getColor(it, R.color.white))
                .append("《用户协议》").setClickSpan(Color.parseColor("#FFCC2A"), false) { v ->
                    restOpenWebContent(it, AppUrls.userAgreementUrl())
                }
                .append("和").append("《隐私政策》").setClickSpan(Color.parseColor("#FFCC2A"), false) { v ->
                    restOpenWebContent(it, AppUrls.privacyPolicyUrl())
                }
                .create()
        }

        // Every state update dismisses the loading dialog. Any state other than Success hides the
        // inline progress image, so the user can try again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == LoginViewModel.LoginState.Success) {
                dismiss()
            } else {
                binding.pbLoading.visibility = View.GONE
            }
            loadingDialog.dismiss()
        }
        binding.tvTitle.text = title

        ImageLoader.loadImage(com.bumptech.glide.Glide.with(this), url, binding.ivPrize)
        // One-key login is offered only when PhoneUtils.isPhone reports a phone device.
        binding.tvOneKeyLogin.visibility = if (PhoneUtils.isPhone()) View.VISIBLE else View.GONE

        binding.ivGuangxiao.startSpinAnimation()
    }

    private fun startCountdown(view: TextView) {
        // Emits 60 down to 0, which is 61 values. Because of the one-second delay after each
        // value, including 0, completion arrives about 61 seconds after the click.
        flow<Int> {
            for (i in 60 downTo 0) {
                emit(i)
                delay(1000L)
            }
        }.onEach {
            // With it = 60, the button reads "60s后重试", with the number in red and the rest in dark
            // grey.
            SpanUtils.with(view)
                .append("${it}s").setForegroundColor(Color.parseColor("#FF0000"))
                .append("后重试").setForegroundColor(Color.parseColor("#333333"))
                .create()
        }.onStart {
            counting = true
            view.isEnabled = false
        }.onCompletion {
            counting = false
            view.text = "重新获取"
            view.isEnabled = true
        }.launchIn(lifecycleScope)
    }

    /**
     * This can be reached both from the code watcher and from btnLogin. It uses the phone and
     * verify values last captured by the watchers.
     */
    private fun login() {
        codeLogin?.invoke()
        loadingDialog.show()
        viewModel.login(phone, verify)
        binding.pbLoading.visibility = View.VISIBLE
        // The inline progress view shows a loading image until the state observer hides it.
        ImageLoader.loadImage(com.bumptech.glide.Glide.with(this), R.mipmap.ic_loading_round, binding.pbLoading)
    }
}
