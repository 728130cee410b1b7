/*
 * Shows a dialog where the user logs in by phone number and SMS code, or by one-key login, to top
 * up the amount held in `nub`. Text watchers on the phone and code fields keep `phone`,
 * `verifyCode` and the two validity flags current, and those flags decide which buttons are
 * enabled. Getting a code starts a 60-second countdown that also sets `counting`, which the phone
 * watcher reads. Login calls go to `LoginViewModel`, and its observed `state` closes the dialog on
 * success or hides the spinner otherwise.
 */
package com.zendelia.funlife.ui.activity.web

import android.content.Context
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
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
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
import com.zendelia.funlife.databinding.DialogCodeLoginPhoneBill2Binding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.postEventCode
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import app.melrano.InstallConfig
import app.util.ImageLoader
import app.util.PhoneNumberValidator
import app.util.TextCheck
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class VerifyCodeLoginPhoneBillDialog2(
    private val phoneInput: (() -> Unit)? = null,
    private val getCode: (() -> Unit)? = null,
    private val codeLogin: (() -> Unit)? = null,
    nub: String = ""
) : DialogFragment() {
    /**
     * The amount is kept in the arguments bundle rather than a field, so it is still there when
     * the fragment is recreated from saved state.
     */
    init { arguments = bundleOf("nub" to nub) }
    private val nub get() = requireArguments().getString("nub", "")
    private var phoneValid = false
    private var codeValid = false

    private var phone = ""
    private var verifyCode = ""

    private var idle: Boolean = true

    /**
     * True while the countdown runs, so that typing a valid phone number does not re-enable the
     * get-code button mid-countdown.
     */
    private var counting = false

    private val binding: DialogCodeLoginPhoneBill2Binding by FragmentViewBinding(DialogCodeLoginPhoneBill2Binding::class.java, this)

    private val viewModel by viewModels<LoginViewModel>()

    private val loadingDialog by lazy { LoadingDialog2(requireActivity()) }


    /**
     * The countdown starts before the request, so the button is disabled at once; the code field,
     * the fuller background and the keyboard are shown only after that.
     */
    private fun onGetCodeClicked(view: View) {
        startCountdown(binding.btnGetCode)
        getCode?.invoke()

        viewModel.requestSmsCode(phone)

        binding.etVerifyCode.isVisible = true
        binding.ivBg.setImageResource(R.mipmap.ic_login_bg_dialog_phone_full2)
        KeyboardUtils.showSoftInput(binding.etVerifyCode)
    }

    /**
     * Without the protocol checkbox ticked, a toast is shown and no login is attempted.
     */
    private fun onLoginClicked(view: View) {
        if (!binding.cbProtocol.isChecked) {
            ToastHelper.showCustom("请先阅读并同意《用户协议》及《隐私政策》")
            return
        }

        login()
    }

    /**
     * The amount is passed to the helper, and the dialog closes only through its success callback;
     * on failure the dialog stays open with a toast.
     */
    private fun onOneKeyLoginClicked(view: View) {

        val loginHelper = PhoneBillLoginHelper()
            loginHelper.startOneKeyLogin(
                requireActivity(),
                onSuccess = {
                    dismiss()
                },
                onFailure = {
                    ToastHelper.showCustom("未识别到本机号码")
                },
                amount = nub
            )
    }

    private fun onCloseClicked(view: View) {
        dismiss()

        postEventCode(10020)
    }

    private fun openUserAgreement(it: Context, view: View) {
        restOpenWebContent(it, AppUrls.userAgreementUrl())
    }

    private fun openPrivacyPolicy(it: Context, view: View) {
        restOpenWebContent(it, AppUrls.privacyPolicyUrl())
    }

    // Counts down from 60 seconds on the button, then lets the user request a new code
    private fun startCountdown(view: TextView) {
        // Emits 60 down to 0, which is 61 values one second apart, with one more second of delay
        // after 0 before completing.
        flow {
            var i = 60
            while (i >= 0) {
                emit(i)
                delay(1000L)
                i --
            }
        }.onEach {
            SpanUtils.with(view)
                .append(it.toString() + "s")
                .setForegroundColor(Color.parseColor("#FF0000"))
                .append("后重试")
                .setForegroundColor(Color.parseColor("#333333"))
                .create()
        }.onStart {
            // Runs before the first emission, so the button is disabled before any countdown text
            // appears.
            counting = true
            view.isEnabled = false
        }.onCompletion {
            // `onCompletion` also runs if `lifecycleScope` is cancelled, so the flag is cleared
            // and the button restored either way.
            idle = false
            counting = false
            view.text = "重新获取"
            view.isEnabled = true
        }.launchIn(lifecycleScope)
    }

    /**
     * Shows both the loading dialog and the inline round loader; the `state` observer later hides
     * them.
     */
    private fun login() {
        codeLogin?.invoke()

        loadingDialog.show()
        viewModel.login(
            phone = phone, code = verifyCode
        )

        binding.pbLoading.isVisible = true
        ImageLoader.loadImage(
            requestManager = Glide.with(this),
            imageUrl = R.mipmap.ic_loading_round,
            imageView = binding.pbLoading
        )
    }

    /**
     * Dismissing never throws here: any exception from `dismissAllowingStateLoss` is caught and
     * dropped.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.phoneBillLoginStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Back press and outside taps do not close the dialog, so it closes only through the close
        // icon, successful login or one-key success.
        isCancelable = false
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.CENTER
        dialog?.window?.attributes = params

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The phone is checked by the validator only at exactly 11 characters. For example, 10
            // digits give `phoneValid` false, show the tip and disable both buttons.
            override fun afterTextChanged(s: Editable?) {
                phone = binding.etPhone.text.toString().trim()
                phoneValid = if (phone.length == 11) PhoneNumberValidator.isValidPhone(phone) else false

                binding.tvPhoneTips.isInvisible = phoneValid
                binding.tvPhoneTips.text = "*请输入正确的手机号码"

                // Re-evaluated on each edit, so it depends on both the current validity and the
                // countdown.
                binding.btnGetCode.isEnabled = phoneValid && !counting

                if (!TextCheck.isEmptyText(phone)) {
                    // This stores and reports any 11-character entry, even one the validator
                    // rejected.
                    if (phone.length == 11) {
                         InstallConfig.UserSettings.phone = phone
                        phoneInput?.invoke()
                    }
                }

                binding.btnLogin.isEnabled = phoneValid && codeValid
            }
        })

        // Prefilling calls `setText`, which runs the watcher above at once, so the validity flags
        // and buttons are already set when a saved phone exists.
        val userSettings = InstallConfig.UserSettings
        val length = userSettings.phone.length
        if (length > 0) {
             binding.etPhone.setText(userSettings.phone)
             KeyboardUtils.hideSoftInput(binding.etPhone)
        }

        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                verifyCode = binding.etVerifyCode.text.toString().trim()
                // A code counts as complete only at exactly 4 characters.
                codeValid = verifyCode.length == 4
                binding.btnLogin.isEnabled = phoneValid && codeValid
                // Logs in automatically once the fourth character is typed, but only if the phone
                // is valid and the protocol is checked; otherwise the login button has to be used.
                if (phoneValid && codeValid && binding.cbProtocol.isChecked) login()
            }
        })

        binding.btnGetCode.setOnNotMultiClickListener {
            onGetCodeClicked(it)
        }

        binding.btnLogin.setOnNotMultiClickListener {
            onLoginClicked(it)
        }


        binding.tvOneKeyLogin.setOnNotMultiClickListener {
            onOneKeyLoginClicked(it)
        }

        binding.ivClose.setOnNotMultiClickListener {
            onCloseClicked(it)
        }

        // Builds the agreement line with two click spans that open the agreement and privacy
        // pages; it is skipped when there is no context.
        context?.let { ctx ->
            SpanUtils
                .with(binding.cbProtocolText)
                .append("登录即同意")
                .append(ctx.getString(R.string.app_name))
                .setForegroundColor(ContextCompat.getColor(ctx, R.color.white))
                .append("《用户协议》")
                .setClickSpan(Color.parseColor("#FFCC2A"), false) {
                    openUserAgreement(ctx, it)
                }
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(Color.parseColor("#FFCC2A"), false) {
                    openPrivacyPolicy(ctx, it)
                }
                .create()
        }

        // Any state other than `Success` hides the inline loader and leaves the dialog open. The
        // loading dialog is dismissed in every case.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                LoginViewModel.LoginState.Success -> {
                    dismiss()
                }
                else -> {
                    binding.pbLoading.isGone = true
                }
            }
            loadingDialog.dismiss()
        }


        // The one-key login entry is shown only when `PhoneUtils.isPhone()` is true.
        binding.tvOneKeyLogin.isVisible = PhoneUtils.isPhone()
        binding.includeBill.tvNub.text = nub
        binding.tvPhoneNub.text = "输入手机号充值${nub}元"


    }

    /**
     * Added with `commitAllowingStateLoss`, so calling `show` after state has been saved does not
     * throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
