/*
 * Account deletion screen where the delete button opens a confirmation dialog, and only confirming
 * it logs the session out, records two tracking events and closes the screen.
 */
package com.zendelia.funlife.ui.activity.user

import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.widget.dialog.DeleteAccountDialog
import app.util.UserSession

class LogoutActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_logout

    override fun initViews() {
        setTitleText("账号注销")
        initBackButton()
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.btn_delete_account)?.setOnClickListener {
            val dialog = DeleteAccountDialog()
            dialog.setConfirmClick {
                // The session ends before the events are tracked and the activity finishes.
                UserSession.logout(this)
                trackEvent(10022)
                trackEvent(10033)
                finish()
            }
            dialog.show(supportFragmentManager, "")
        }
    }
}
