/*
 * Hosts an EquityFragment, built with this activity and true, inside R.id.frame_layout. The
 * fragment is added in one transaction committed from initViews, and the activity sets no
 * listeners of its own.
 */
package com.zendelia.funlife.ui.activity

import androidx.fragment.app.FragmentTransaction
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.ui.fragment.EquityFragment

class EquityActivity : BaseActivity() {
    private var transaction: FragmentTransaction? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_equity
    }

    override fun initViews() {
        transaction = supportFragmentManager.beginTransaction()
        transaction?.add(R.id.frame_layout, EquityFragment(this,true))?.commit()
    }

    override fun initListeners() {
    }
}
