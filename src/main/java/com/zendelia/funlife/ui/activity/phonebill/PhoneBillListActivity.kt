/*
 * Lists goods for one coupon in pages of ten and lets the user request a goods link for an item.
 * The coupon id comes from launch and is kept in the companion, so it must be set before the
 * activity starts and applies to every instance. Refresh, load-more and the error path of loadPage
 * all share pageNumber. An item tap opens a dialog, and one second later exchangeGoods requests
 * the link; the answer either closes the dialog or reveals the find-order button.
 */
package com.zendelia.funlife.ui.activity.phonebill

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import app.util.ApiCallback
import app.util.CacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.PhoneBillListAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.databinding.ActivityPhoneBillListBinding
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.utils.ext.ToastHelper

class PhoneBillListActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityPhoneBillListBinding::class.java, this)

    private val adapter by lazy { PhoneBillListAdapter() }

    /**
     * At most one dialog is tracked, since showDetailDialog dismisses the previous one before
     * replacing it.
     */
    private var detailDialog: DetailJumpDialog2? = null

    /**
     * This is a one-based page counter: refresh resets it, load more increments it before loading,
     * and a failed later page rolls it back.
     */
    private var pageNumber = 1

    companion object Launcher {

        private var couponId = 0

        fun launch(integer: Int?) {
            // A null id is stored as 0.
            couponId = integer ?: 0
            ActivityUtils.startActivity(PhoneBillListActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_bill_list
    }

    override fun initViews() {
        binding.titleBar.tvTitle.text = "商品列表"

        binding.titleBar.btnBack.setOnClickListener { onBackClick(it) }

        binding.rvGoodsList.adapter = adapter

        binding.multiView.showLoading()

        loadPage(pageNumber)
    }

    override fun initListeners() {
        binding.btnFindOrder.setOnClickListener { onFindOrderClick(it) }
        binding.run {
            refreshLayout.apply {
                setOnRefreshListener { onRefresh(it) }
                setOnLoadMoreListener { onLoadMore(it) }
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onFindOrderClick(view: View) {
        // A negative request code makes this behave like startActivity, so no result comes back.
        startActivityForResult(
            Intent(this@PhoneBillListActivity, FindOrderActivity::class.java),
            -1,
            null
        )
    }

    private fun showDetailDialog() {
        dismissDetailDialog()
        detailDialog = DetailJumpDialog2(0)
        detailDialog?.show(supportFragmentManager, "")
    }

    private fun dismissDetailDialog() {
        if (null != detailDialog) {
            detailDialog?.dismiss()
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        pageNumber = 1
        loadPage(pageNumber)
    }

    private fun onLoadMore(it: RefreshLayout) {
        pageNumber++
        loadPage(pageNumber)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The as? cast gives null when the item is not a PhoneBillGoodsBean, and that null is
        // still passed to exchangeGoods.
        val bean = adapter.getItem(position) as? PhoneBillGoodsBean
        showDetailDialog()
        // Request the goods link one second after the dialog is shown
        Handler(Looper.getMainLooper()).postDelayed({
            exchangeGoods(bean)
        }, 1000)
    }

    private fun loadPage(page: Int) {

        val params: MutableMap<String, Any> = ArrayMap()
        params["pageNumber"] = page
        params["pageSize"] = 10
        params["couponId"] = couponId
        RetrofitProvider.retrofit.create(AppUrls.WithdrawApi::class.java)
            .getCouponGoods(params)
            .enqueue(object : ApiCallback<List<PhoneBillGoodsBean>>() {
                override fun onError(code: Int, msg: String?, error: String?) {
                    // Both indicators are finished because the failed request may have come from
                    // either a refresh or a load more.
                    binding.refreshLayout.finishLoadMore(false)
                    binding.refreshLayout.finishRefresh()
                    // This uses the captured page, not the field. A failed first page shows the
                    // error view, while a later page shows a toast and steps the counter back so
                    // the next load more retries it. For example, if pageNumber 3 fails, it
                    // becomes 2, and the next load more asks for 3 again.
                    if (page == 1) {
                        binding.multiView.showError()
                    } else {
                        ToastHelper.showShort(msg)
                        if (pageNumber > 1) pageNumber--
                    }
                }

                override fun onSuccess(result: List<PhoneBillGoodsBean>?) {
                    // A null result is treated as an empty list, and page == 1 tells
                    // CacheUtils.updateList that this is a fresh load.
                    CacheUtils.updateList(page == 1, adapter, binding.refreshLayout, result ?: ArrayList(), binding.multiView)
                }
            })
    }

    private fun exchangeGoods(data: PhoneBillGoodsBean?) {
        RetrofitProvider.retrofit.create(AppUrls.WithdrawApi::class.java)
            .getCouponGoodsLink(data?.itemId.toString(), data?.couponId.toString())
            .enqueue(object : ApiCallback<String>() {
                override fun onError(code: Int, msg: String?, error: String?) {
                    dismissDetailDialog()
                    ToastHelper.showShort(msg)
                }

                override fun onSuccess(result: String?) {
                    // A null or empty link closes the dialog and shows a toast.
                    if (TextUtils.isEmpty(result)) {
                        dismissDetailDialog()
                        ToastHelper.showShort("地址为空")
                        return;
                    }
                    // The literal no closes the dialog; any other non-empty answer leaves the
                    // dialog open and shows the find-order button.
                    if ("no" == result) {
                        dismissDetailDialog()
                    } else {
                        binding.btnFindOrder.visibility = View.VISIBLE
                    }
                }
            })
    }
}
