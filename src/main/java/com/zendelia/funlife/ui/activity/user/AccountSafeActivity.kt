/*
 * Account-safety screen that reuses the tv_agreement_title view as an account-cancellation entry.
 * initViews relabels it, and a tap opens LogoutActivity.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity

//账号安全
class AccountSafeActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_account_safe
    }

    override fun initViews() {
        setTitleText("账号安全")
        initBackButton()
        //账号注销
        findViewById<TextView>(R.id.tv_agreement_title)?.text = "账号注销"
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.tv_agreement_title)?.setOnClickListener {
            startActivity(Intent(this, LogoutActivity::class.java))
            // This screen finishes as LogoutActivity opens, so going back from there skips it.
            finish()
        }
    }
}
