package com.zendelia.funlife.ui.bside

import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity

/**
 * Shell of the B side: hosts the B-side home page (BHomeFragment). Like MainActivity it is a main
 * page, so BaseActivity.onResume skips the login-exit interstitial for it.
 */
class BSideMainActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_bside_main

    override fun initViews() {
        // After a re-creation the fragment manager has restored the page already.
        if (supportFragmentManager.findFragmentById(R.id.fl_b_side_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_b_side_container, BHomeFragment())
                .commit()
        }
    }

    override fun initListeners() {
    }
}
