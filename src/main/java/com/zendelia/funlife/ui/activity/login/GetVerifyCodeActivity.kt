/*
 * Runs the second login step: it shows the phone number passed in the intent, runs a 60-second
 * resend countdown and submits the entered code through the presenter. LoginActivity sends the
 * first SMS before it opens this screen, so initViews starts the countdown at once and does not
 * request a code. A code reaches submitVerificationCode when the input view reports it complete,
 * or when the keyboard's Go action fires with four characters. The presenter answers through
 * showLoginResult, which, for a non-null result, opens follow-up pages, clears queued dialogs and
 * closes the screen.
 */
package com.zendelia.funlife.ui.activity.login

import android.os.CountDownTimer
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.databinding.ActivityGetVerifyCodeBinding
import com.zendelia.funlife.net.ApiClient
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.HomePopupManager
import com.zendelia.funlife.ui.widget.view.VerificationCodeInputView
import com.zendelia.funlife.utils.ext.restOpenWebContent
import ui.contract.LoginContract
import app.presenter.LoginPresenter
import app.util.CacheUtils
import app.util.DialogQueue
import app.util.TextCheck
import app.util.ToastUtil

class GetVerifyCodeActivity : BaseMvpActivity<LoginContract.LoginView, LoginPresenter>(), LoginContract.LoginView {

    private val bindingDelegate = ActivityViewBinding(ActivityGetVerifyCodeBinding::class.java, this)
    private val binding: ActivityGetVerifyCodeBinding by bindingDelegate
    private var phone: String? = null
    /**
     * True from the first countdown tick until onFinish; resendCode checks it so a second request
     * cannot start while the timer runs.
     */
    private var counting = false

    /**
     * Counts down 60 seconds in one-second steps, keeping the resend label grey and disabled until
     * it ends.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            counting = true
            binding.sendCodeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_A6A6A6))
            // Rounds up so the label runs from 60 down to 1: with about 60000 ms left, 60+1=61 is
            // clamped to 60; with 999 ms left, 0+1 shows 1.
            val seconds = (millisUntilFinished / 1000 + 1).coerceAtMost(60)
            binding.sendCodeText.text = String.format(resources.getString(R.string.retrieve_the_verification_code), seconds)
            binding.sendCodeText.isEnabled = false
        }

        override fun onFinish() {
            counting = false
            binding.sendCodeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.sendCodeText.text = "重新获取验证码"
            // Re-enabling the label here is what lets the user request a new code after the
            // countdown.
            binding.sendCodeText.isEnabled = true
        }
    }

    override fun createPresenter(): LoginPresenter = LoginPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_get_verify_code

    override fun initViews() {
        // The countdown only starts when a phone was passed, matching the SMS the previous screen
        // already sent for that number.
        phone = getStringExtra2("phone")
        if (!TextCheck.isEmptyText(phone)) {
            binding.phoneNumText.text = String.format(
                "%1s%2s",
                resources.getText(R.string.verification_code_sent_to),
                phone
            )
            countDownTimer.start()
        }
        ClickRecordUtil.recordLoginBehavior("captchaPage", phone)
        focusEditText(binding.verificationCodeView.getmEditText())
    }

    override fun initListeners() {
        binding.verificationCodeView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInputComplete(code: String) {
                if (!TextCheck.isEmptyText(code)) {
                    submitVerificationCode(code)
                }
                // Switches the keyboard action to Go once all digits are in, so the editor
                // listener below can also submit the code.
                binding.verificationCodeView.getmEditText()?.imeOptions = EditorInfo.IME_ACTION_GO
            }

            override fun onInputIncomplete() {
                // Dropping the Go action while the code is incomplete keeps the editor listener
                // from submitting.
                binding.verificationCodeView.getmEditText()?.imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED
            }
        })

        binding.verificationCodeView.getmEditText()?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val code = binding.verificationCodeView.getCode()
                // Go is accepted only with exactly four characters; any other length shows a toast
                // and sends nothing.
                if (code == null || code.length != 4) {
                    ToastUtil.showToast("请输入正确验证码")
                    return@setOnEditorActionListener false
                }
                submitVerificationCode(code)
            }
            // Returning false lets the editor keep its default handling of the action.
            false
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.sendCodeText.setOnClickListener {
            resendCode()
            ClickRecordUtil.recordLoginBehavior("againCaptcha", phone)
        }
    }

    /**
     * Records the input and login events around the presenter call; the result arrives later
     * through showLoginResult.
     */
    private fun submitVerificationCode(codeNew: String?) {
        ClickRecordUtil.recordLoginBehavior("captchaInput", phone)
        ApiClient.reportBehavior("verificationCodeInput")
        presenter?.loginByPassword(phone, codeNew)
        ApiClient.reportBehavior("verificationCodeLogin")
    }

    private fun resendCode() {
        // counting blocks a resend while the timer runs; restarting the timer resets the label to
        // 60.
        if (!counting) {
            presenter?.sendSmsCode(phone)
            countDownTimer.start()
        }
    }

    override fun onDestroy() {
        // Cancelled before destroy so no tick touches the binding of a finished activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun showLoginError() {
    }

    override fun showLoginResult(bean: LoginDataBean.DataBean?) {
        // Stops the soft keyboard from resizing the window while the screen hands off and closes.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        showLoginError()
        try {
            // A null result leaves the screen open so the user can try again.
            if (bean != null) {
                if (bean.isHelpUser) {
                    openWebPage("", AppUrls.firstActiveMoreUrl())
                }
                // This URL was forwarded by LoginActivity from its own intent; an empty value
                // means there is no page to open.
                val url = intent.getStringExtra("openUrl") ?: ""
                if (url.isNotEmpty()) {
                    ClickRecordUtil.recordSimpleEvent("loginSuccessCount")
                    restOpenWebContent(this@GetVerifyCodeActivity, url)
                }
                DialogQueue.getInstance().dismissAll()
                if (HomePopupManager.pendingPopup != null) {
                    CacheUtils.putString("home_dialog", "")
                }
                trackEvent(10021)
                OneKeyLoginManager.getInstance().finishAuthActivity()
                // Calls super.finish directly, skipping this class's finish, so no home page opens
                // and the exiting flag is left unchanged.
                super.finish()
            }
        } catch (e: Exception) {}
    }

    override fun finish() {
        // When this is the last activity, the lottery home page opens first so the app is not left
        // without a screen.
        if (ActivityUtils.getActivityList().size == 1) {
            restOpenWebContent(this@GetVerifyCodeActivity, AppUrls.codeLotteryHomeUrl())
        }
        // Marks the login flow as exiting for code that reads LoginActivity.isExiting.
        LoginActivity.setExiting(true)
        super.finish()
    }

}
