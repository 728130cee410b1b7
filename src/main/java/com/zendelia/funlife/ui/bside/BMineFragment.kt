package com.zendelia.funlife.ui.bside

import android.view.View
import androidx.fragment.app.viewModels
import app.util.UserSession
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.NavigateAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.databinding.FragmentBMineBinding
import com.zendelia.funlife.ui.bside.viewmodel.BMineViewModel

/**
 * B side mine page: the login button, or the logged-in phone, and the order icons
 * (BMineViewModel.orders).
 */
class BMineFragment : BaseFragmentV2() {

    private val binding: FragmentBMineBinding by FragmentViewBinding(FragmentBMineBinding::class.java, this)

    private val viewModel by viewModels<BMineViewModel>()

    private val orderAdapter by lazy { NavigateAdapter(activityOrThrow, ArrayList(), true) }

    override fun getLayoutId(): Int = R.layout.fragment_b_mine

    override fun initView() {
        binding.rvMineB.adapter = orderAdapter
    }

    override fun initListener() {
        viewModel.orders.observe(this) { orderAdapter.setNewData(it) }
    }

    override fun initData() {
        binding.btnLogin.setOnClickListener { activityOrThrow.toLogin() }
    }

    override fun onFirstResumed() {
        showUser()
        viewModel.loadOrders()
    }

    override fun onVisible() {
        showUser()
    }

    private fun showUser() {
        val loggedIn = activityOrThrow.isLogin()
        binding.btnLogin.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding.groupPhone.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.tvPhone.text = UserSession.getLoginMobile(activityOrThrow)
    }
}
