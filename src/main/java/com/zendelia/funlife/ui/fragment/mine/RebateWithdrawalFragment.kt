/*
 * Shows a grid of fixed withdrawal amounts, lets the user pick one, and submits it through the
 * presenter. The presenter pushes back fee text, tips and the amount list through the view
 * callbacks. The host activity calls showUserInfo to supply the balance and the bound account.
 * Both showUserInfo and showWithdrawAmounts pass the stored balance to the adapter, so the amounts
 * get the balance whichever of the two arrives first. A submit needs a selected amount and a true
 * result from the host's checkAccountBound.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.WithdrawAmountListAdapter
import app.presenter.WithdrawPresenter2
import app.util.ClickUtils
import app.util.TaskActions
import app.util.TextCheck
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.bean.WithdrawParamDataBean
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import ui.contract.WithdrawContract
import com.zendelia.funlife.ui.widget.view.GridItemDecoration

/**
 * The constructor argument may be null; initView then takes the hosting activity if it is a
 * WithdrawalActivity2, and otherwise every call through it is skipped.
 */
class RebateWithdrawalFragment(private var withdrawalActivity: WithdrawalActivity2? = null): BaseMvpFragmentV2<WithdrawContract.WithdrawView,WithdrawPresenter2>(), WithdrawContract.WithdrawView {
    private val adapter by lazy { WithdrawAmountListAdapter(activityOrThrow) }
    /**
     * Index in adapter.data of the one checked item, or -1 when none is checked; it must agree
     * with the items' isChecked flags.
     */
    private var selectedPosition = -1
    /**
     * Last balance from showUserInfo, reapplied when the amount list arrives; null falls back to
     * "0".
     */
    private var balance: String? = ""

    override fun showWithdrawParams(param: WithdrawParamDataBean.DataBean?) {
        // A null param leaves both views unchanged; an empty desc keeps whatever tips text was
        // shown before.
        param?.run {
            if (!TextCheck.isEmptyText(desc)) {
                view?.findViewById<TextView>(R.id.tv_withdraw_tips)?.text = Html.fromHtml(desc)
            }
            view?.findViewById<TextView>(R.id.tv_service_charge)?.text = String.format("提现收取%s手续费", withdrawRate)
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_fragment_rebate_withdrawal

    override fun initListener() {

    }

    override fun initData() {
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>,
                                         _: View?,
                                         position: Int ->
            try {
                // A failed cast or a bad index lands in the catch below, and the tap is ignored.
                val item = adapter.data[position] as WithdrawAmountDataBean.DataBean
                // Items whose isCanCheck is false cannot be selected at all.
                if (item.isCanCheck) {
                    // Tapping the selected amount again clears the selection
                    if (selectedPosition == position) {
                        (adapter.data[selectedPosition] as WithdrawAmountDataBean.DataBean).isChecked =
                            false
                        selectedPosition = -1
                    } else {
                        // The old item is cleared before the new one is checked, so at most one
                        // stays checked: with 2 selected, tapping 4 unchecks 2, checks 4 and sets
                        // selectedPosition to 4.
                        if (selectedPosition != -1) {
                            (adapter.data[selectedPosition] as WithdrawAmountDataBean.DataBean).isChecked =
                                false
                        }
                        (adapter.data[position] as WithdrawAmountDataBean.DataBean).isChecked = true
                        selectedPosition = position
                    }
                    // A full refresh redraws both the unchecked and the newly checked item.
                    this@RebateWithdrawalFragment.adapter.notifyDataSetChanged()
                    // The button turns grey with no selection and orange with one; the click
                    // handler still checks the selection itself.
                    view?.findViewById<TextView>(R.id.btn_withdrawal)?.setBackgroundColor(
                        if (selectedPosition == -1) ContextCompat.getColor(
                            activityOrThrow,
                            R.color.color_DBDBDB
                        ) else ContextCompat.getColor(activityOrThrow, R.color.color_FF6D00)
                    )
                }
            } catch (e: java.lang.Exception) {
            }
        }
        view?.findViewById<TextView>(R.id.btn_withdrawal)?.setOnClickListener {
            if (ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            // Thanks to short-circuiting, checkAccountBound runs only when an amount is selected;
            // a null host activity or a false result submits nothing.
            if ( selectedPosition != -1 && withdrawalActivity?.checkAccountBound()==true) {
                presenter?.submitWithdraw((adapter.data[selectedPosition] as WithdrawAmountDataBean.DataBean).amount)
            }
        }
        // The modify and bind buttons both open the same bind dialog; showUserInfo shows only one
        // of them at a time.
        view?.findViewById<TextView>(R.id.btn_modify_ali)?.setOnClickListener {
            if ( ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            withdrawalActivity?.showBindDialog()
        }
        view?.findViewById<TextView>(R.id.btn_bind_ali)?.setOnClickListener {
            if ( ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            withdrawalActivity?.showBindDialog()
        }
    }

    override fun initView() {
        if (withdrawalActivity == null) withdrawalActivity = activity as? WithdrawalActivity2
        // Three columns, scrolling vertically.
        view?.findViewById<RecyclerView>(R.id.rv_withdrawal)?.layoutManager = GridLayoutManager(activityOrThrow,3,GridLayoutManager.VERTICAL,false)
        view?.findViewById<RecyclerView>(R.id.rv_withdrawal)?.adapter = adapter
        val itemDecoration = GridItemDecoration.Builder(activityOrThrow)
            .setSpacingRes(R.dimen.dp_14)
            .setDividerSizeRes(R.dimen.dp_14)
            .setColor(0)
            .setIncludeTop(false)
            .build()
        view?.findViewById<RecyclerView>(R.id.rv_withdrawal)?.addItemDecoration(itemDecoration)
    }

    /**
     * Runs once, on the first resume, so the presenter starts loading only after the view is set
     * up.
     */
    override fun onFirstResumed() {
        presenter?.start()
        TaskActions.completeTask(withdrawalActivity, 109, null, 0)
    }

    override fun showWithdrawAmounts(data: List<WithdrawAmountDataBean.DataBean>?) {
        // The balance is set before the new data so that items bind against the current balance.
        adapter.setAmount(balance ?: "0")
        adapter.setNewData(data)
    }

    override fun createPresenter(): WithdrawPresenter2 {
        return WithdrawPresenter2(activityOrThrow)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called by the host activity. Null data or a null account changes nothing. A non-empty
     * account number shows the modify button; otherwise the bind button is shown. Any exception is
     * swallowed.
     */
    fun showUserInfo(data: UserDataBean?) {
        try {
            if(data==null || data.account ==null){
                return
            }
            balance = data.account?.balance
            view?.findViewById<TextView>(R.id.tv_amount_current)?.text = balance
            adapter.setAmount(balance ?: "0")
            if (!TextCheck.isEmptyText(data.account?.accountNo)) {
                view?.findViewById<TextView>(R.id.tv_ali_account_number)?.text = String.format("支付宝账号：%s",data.account?.accountNo)
                view?.findViewById<TextView>(R.id.btn_modify_ali)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.btn_bind_ali)?.visibility = View.GONE
            }else{
                view?.findViewById<TextView>(R.id.tv_ali_account_number)?.text = "支付宝"
                view?.findViewById<TextView>(R.id.btn_bind_ali)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.btn_modify_ali)?.visibility = View.GONE
            }
        }catch (e: Exception){
        }
    }
}
