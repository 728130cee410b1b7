/*
 * Loads pages of withdrawal records for the view and opens the detail screen for one record.
 * Refresh and load-more send the same page parameters, ten records per page, but call two
 * different WithdrawApi endpoints. Both deliver through showRecords, which gets an empty list on a
 * null body or an error. As a result the view cannot tell a failure from an empty page.
 */
package app.presenter

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import app.util.ApiCallback
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.activity.user.WithdrawalDetailActivity
import ui.contract.WithdrawalRecordContract

class WithdrawalRecordPresenter(context: BaseActivity) : WithdrawalRecordContract.Presenter(context) {

    override fun start() {

    }

    override fun refreshRecords(pageNo: Int) {
        val value = ArrayMap<String, Int>()
        value["pageNumber"] = pageNo
        value["pageSize"] = 10
        RetrofitProvider.retrofit.create(AppUrls.WithdrawApi::class.java)
            .getWithdrawHistory(value)
            .enqueue(object : ApiCallback<MutableList<WithdrawalRecordDataBean>?>() {

                override fun onSuccess(result: MutableList<WithdrawalRecordDataBean>?) {
                    getView()?.showRecords(result ?: mutableListOf())
                }

                override fun onError(code: Int, msg: String?, t: String?) {
                    getView()?.showRecords(mutableListOf())
                }

            })
    }

    override fun loadMoreRecords(pageNo: Int) {
        val value = ArrayMap<String, Int>()
        value["pageNumber"] = pageNo
        value["pageSize"] = 10
        // This calls getWithdrawRecords, not the getWithdrawHistory endpoint used by
        // refreshRecords.
        RetrofitProvider.retrofit.create(AppUrls.WithdrawApi::class.java)
            .getWithdrawRecords(value)
            .enqueue(object : ApiCallback<MutableList<WithdrawalRecordDataBean>?>(){

                override fun onSuccess(result: MutableList<WithdrawalRecordDataBean>?) {
                    getView()?.showRecords(result ?: mutableListOf())
                }

                override fun onError(code: Int, msg: String?, t: String?) {
                    getView()?.showRecords(mutableListOf())
                }
            })
    }

    /**
     * The id travels as a string extra named withdrawId. The request code -1 is negative, so
     * Android delivers no result back to onActivityResult. Nothing starts when activity is null.
     */
    fun openDetail(id: Int) {
        val bundle = Bundle()
        bundle.putString("withdrawId", id.toString())
        activity?.startActivityForResult(
            Intent(
                activity,
                WithdrawalDetailActivity::class.java
            ).putExtras(bundle), -1, null
        )
    }

}
