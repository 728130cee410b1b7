/*
 * Collects and checks a phone number, asks the server for an SMS code and hands off to
 * GetVerifyCodeActivity. initViews builds the agreement text with its two links and sets the
 * agreement box, and it retries one-key login when the intent says that login failed. Typing runs
 * through phoneWatcher, which strips spaces and enables the button only at 11 characters. The
 * button and the Enter key both go through attemptLogin, which checks network, number format and
 * agreement before requestLogin. finish is routed through finishWithTips, which may show a
 * one-time retention dialog, and the companion flag records that the flow is exiting.
 */
package com.zendelia.funlife.ui.activity.login

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.LoginActivityBinding
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.widget.dialog.LoginInterceptDialog
import com.zendelia.funlife.utils.ext.OneKeyLoginHelper
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import app.constants.AppConfig
import ui.login.LoginProtocolDialog
import listener.ListenerBuilder
import app.util.ApiCallback
import app.util.AppLog
import app.util.NetworkUtils2
import app.util.PhoneNumberValidator
import app.util.StatusBarUtils
import app.util.TextCheck
import app.util.ToastUtil
import app.util.UserSession

class LoginActivity : BaseActivity() {

    private val bindingDelegate = ActivityViewBinding(LoginActivityBinding::class.java, this)
    private val binding: LoginActivityBinding by bindingDelegate
    private var tipsPending = true

    override fun getLayoutId(): Int = R.layout.login_activity

    override fun initViews() {
        // Each setClickSpan applies to the segment appended just before it, so only the two
        // bracketed titles are links.
        SpanUtils.with(binding.tvAgreement)
            .append("登录即同意示例应用")
            .append("《用户协议》")
            .setClickSpan(ContextCompat.getColor(this, R.color.color_FF5C1C), false) { view -> onUserAgreementClick(view) }
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(ContextCompat.getColor(this, R.color.color_FF5C1C), false) { view -> onPrivacyClick(view) }
            .create()
        StatusBarUtils.setLightStatusBar(this)
        BaseApplication.getInstance().active = false
        // The same isOneKeyFailed extra tags this visit as failed or normal, and below it decides
        // whether one-key login is tried again.
        ClickRecordUtil.recordLoginBehavior("loginVisit", "", if (getBundleValueBoolean("isOneKeyFailed", false)) "failed" else "normal")
        ClickRecordUtil.recordLoginBehavior("phoneInputClick", "")
        focusEditText(binding.etPhone)
        // With one-key login disabled the box always starts unchecked, so the user must accept the
        // agreement; otherwise the stored choice is restored.
        binding.agreeCheckBox.isChecked = if (AppConfig.isOneKeyDisabled) {
            false
        } else {
            AppConfig.isAgreementChecked
        }
        if (getBundleValueBoolean("isOneKeyFailed", false)) {
            // On success the screen closes through the overridden finish, so the retention check
            // still applies.
            OneKeyLoginHelper().startOneKeyLogin(false) { success ->
                if (success) {
                    finish()
                }
            }
        }
        ApiClient.reportBehavior("loginWindow")
        ApiClient.reportLogin("loginPageVisit", 0)
    }

    override fun initListeners() {
        binding.etPhone.requestFocus()
        binding.etPhone.addTextChangedListener(phoneWatcher)
        // Only ACTION_DOWN is handled, so one Enter press submits once; other keys fall through.
        binding.etPhone.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                attemptLogin()
                return@setOnKeyListener true
            }
            false
        }

        try {
            // The watcher is already attached, so restoring a saved 11-digit number enables the
            // button and records phoneInput just as typing would.
            binding.etPhone.setText(UserSession.getLoginMobile(mContext))
            // Places the cursor after the restored number.
            binding.etPhone.setSelection(binding.etPhone.text.toString().trim().length)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.etPhone.setOnNotMultiClickListener {
            // A click while the keyboard is already open is not recorded again.
            if (!isKeyboardVisible()) {
                ClickRecordUtil.recordLoginBehavior("phoneInputClick", "")
            }
        }

        binding.btnBack.setOnNotMultiClickListener {
            finish()
        }

        binding.btnGetVerificationCode.setOnNotMultiClickListener {
            // The tap is recorded even when attemptLogin rejects the number or stops for the
            // agreement dialog.
            attemptLogin()
            ClickRecordUtil.recordLoginBehavior("gainCaptcha", binding.etPhone.text.toString().trim())
            ApiClient.reportBehavior("verificationCodeClick")
        }

        binding.btnDelete.setOnNotMultiClickListener {
            binding.etPhone.setText("")
        }
    }

    private fun isKeyboardVisible(): Boolean {
        // The gap between the decor height and the visible bottom, for example 2400 - 1500 = 900
        // when a keyboard covers the lower part.
        val rootHeight = window.decorView.height
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val heightDiff = rootHeight - rect.bottom
        // The IME inset decides whether the keyboard is open; the frame gap is used only when no
        // insets are available. The click is then recorded only when the keyboard was closed.
        return ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime())
            ?: (heightDiff != 0)
    }

    private val phoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Removes spaces: for example, typed or pasted 123 4567 8901 becomes 12345678901.
            // setText re-enters this watcher, but the new text has no spaces, so the loop stops
            // there.
            if (s.toString().contains(" ")) {
                val number = s.toString().split(" ").toTypedArray()
                val sb = StringBuilder()
                for (s1 in number) {
                    sb.append(s1)
                }
                binding.etPhone.setText(sb.toString())
                // Puts the cursor back where the edit began instead of at the start of the field.
                binding.etPhone.setSelection(start)
            }
        }

        override fun afterTextChanged(s: Editable) {
            val trim = binding.etPhone.text.toString().trim()
            // Exactly 11 trimmed characters enable the button; full validation happens later in
            // attemptLogin.
            binding.btnGetVerificationCode.isEnabled = trim.length == 11
            binding.btnDelete.visibility = if (!TextCheck.isEmptyText(trim)) View.VISIBLE else View.GONE
            // The phoneInput events fire on every change that leaves 11 characters, including the
            // prefill in initListeners.
            if (!TextCheck.isEmptyText(trim) && trim.length == 11) {
                ClickRecordUtil.recordLoginBehavior("phoneInput", trim)
                ApiClient.reportBehavior("phoneInput")
            }
        }
    }

    private fun attemptLogin() {
        // Checks run in the order network, number format, agreement, and each failure stops with a
        // message or dialog.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtil.showToastRes(R.string.notnetwork)
            return
        }
        val phone = binding.etPhone.text.toString().trim()
        if (!PhoneNumberValidator.isValidPhone(phone)) {
            ToastUtil.showToastInContext(mContext, "请输入正确的手机号")
            return
        }
        if (!binding.agreeCheckBox.isChecked) {
            // If the user accepts in the dialog, the box is ticked and attemptLogin runs again,
            // now passing the agreement check; NoOpAction fills the other callback.
            LoginProtocolDialog(this, false, NoOpAction) {
                binding.agreeCheckBox.isChecked = true
                attemptLogin()
            }.apply { show() }
            return
        }
        ClickRecordUtil.recordVipEvent("loginClick")
        // Saves the number so the next visit can prefill it.
        UserSession.setLoginMobile(mContext, phone)
        requestLogin()
    }

    private fun onUserAgreementClick(view: View) {
        restOpenWebContent(this@LoginActivity, AppUrls.userAgreementUrl())
    }

    private fun onPrivacyClick(view: View) {
        restOpenWebContent(this@LoginActivity, AppUrls.privacyPolicyUrl())
    }

    private fun requestLogin() {
        // The loading dialog stays up until either callback dismisses it.
        loadingDialog.show()
        val phone = binding.etPhone.text.toString().trim()
        RetrofitProvider.retrofit.create(AppUrls.LoginApi::class.java).sendSmsCode(phone).enqueue(object : ApiCallback<String>() {
            override fun onSuccess(response: String?) {
                loadingDialog.dismiss()
                UserSession.setLoginMobile(mContext, phone)
                val bundle = Bundle()
                bundle.putString("phone", phone)
                // Forwards this screen's openUrl extra so the code screen can open it after a
                // successful login.
                bundle.putString("openUrl", intent.getStringExtra("openUrl"))
                val intent = Intent(this@LoginActivity, GetVerifyCodeActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, RESULT_OK, null)
                // super.finish skips finishWithTips, so moving on to the code screen shows no
                // retention dialog and does not set the exiting flag.
                super@LoginActivity.finish()
            }

            override fun onError(code: Int, msg: String?, data: String?) {
                // The server message is shown and the user stays on this screen to retry.
                ToastUtil.showToast(msg)
                loadingDialog.dismiss()
            }
        })
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    override fun finish() {
        // Every finish, including the back button and the one-key success callback, goes through
        // the retention check.
        finishWithTips()
    }

    private fun finishWithTips() {
        AppLog.error("isShowTips===" + BaseApplication.isShowTips)
        // The retention dialog shows at most once per instance: tipsPending turns false after the
        // first show, so the next finish closes directly.
        if (BaseApplication.isShowTips && tipsPending) {
            LoginInterceptDialog(this, BaseApplication.redAmount).apply {
                setListener(object : ListenerBuilder() {
                    override fun open() {
                        // Confirming the dialog closes the screen through super.finish, which
                        // skips the check.
                        super@LoginActivity.finish()
                    }
                })
                show()
                tipsPending = false
            }
        } else {
            // If this is the only activity left, the lottery home page opens first so the app
            // keeps a screen.
            if (ActivityUtils.getActivityList().size == 1) {
                restOpenWebContent(this@LoginActivity, AppUrls.codeLotteryHomeUrl())
            }
            exiting = true
            super.finish()
        }
    }

    companion object {
        /**
         * Shared by both login screens: it is set on their finish paths and read through
         * isExiting.
         */
        private var exiting = false

        fun isExiting(): Boolean = exiting

        fun setExiting(value: Boolean) {
            exiting = value
        }
    }
}
