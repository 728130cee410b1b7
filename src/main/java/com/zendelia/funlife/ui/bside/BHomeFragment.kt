/*
 * Home screen that shows a pull-to-refresh list of top ads and offers app updates through a
 * dialog. Loading is started by onFirstResumed and by the refresh listener, while the two LiveData
 * observers registered in initListener turn each result into UI changes. The StatusView switches
 * between loading, empty and content states around the list.
 */
package com.zendelia.funlife.ui.bside

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.ui.bside.adapter.BHomeListAdapter
import com.zendelia.funlife.ui.bside.viewmodel.BHomeViewModel
import com.zendelia.funlife.ui.widget.dialog.UpdateDialog
import com.zendelia.funlife.ui.widget.status_view.StatusView
import app.util.ActivityStateUtils

/**
 * b端首页
 */
class BHomeFragment : BaseFragmentV2() {

    private val viewModel by viewModels<BHomeViewModel>()

    /**
     * Built on first access, so activityOrThrow is only read once the adapter is first used.
     */
    private val adapter: BHomeListAdapter by lazy { BHomeListAdapter(activityOrThrow) }

    override fun getLayoutId(): Int =
        R.layout.fragment_b_main

    override fun initListener() {
        // Every result stops the refresh spinner first, whether it came from the first load or
        // from a pull-to-refresh.
        viewModel.topAdvs.observe(this) { topAdvs ->
            view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishRefresh()
            if (topAdvs.isNullOrEmpty()) {
                // On a null or empty result the adapter keeps its previous data; only the status
                // view changes.
                view?.findViewById<StatusView>(R.id.multiView)?.showEmpty()
            } else {
                view?.findViewById<StatusView>(R.id.multiView)?.showContent()
                // Replaces the whole list rather than appending to it.
                adapter.setNewData(topAdvs)
            }
        }
        viewModel.updateInfo.observe(this) { updateInfo ->
            // 若果是来自后台，不进行更新
            if (updateInfo != null) {
                try {
                    if (BaseApplication.getInstance().isFromBackground()) {
                        // Only a setUpdate value of exactly 1 gets past this check; null or any
                        // other value skips the dialog.
                        if (updateInfo.setUpdate != 1) return@observe
                    }
                    // A new dialog is built for each non-null update result, so repeated checks
                    // can create several dialogs.
                    val updateDialog = UpdateDialog(activityOrThrow) { }
                    updateDialog.setUpdateInfo(
                        updateInfo.setUpdate ?: 0,
                        updateInfo.description,
                        updateInfo.linkUrl,
                        updateInfo.version
                    )
                    // Showing a dialog on a finishing or destroyed activity is skipped, and any
                    // exception from building or showing it is swallowed.
                    if (!ActivityStateUtils.isFinishedOrDestroyed(activityOrThrow)) {
                        updateDialog.show()
                    }
                } catch (_: Exception) {
                    //ignore
                }
            }
        }
    }

    override fun initData() {
        view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)
            ?.setOnRefreshListener { viewModel.loadTopAdvs() }
    }

    override fun initView() {
        view?.findViewById<RecyclerView>(R.id.rv_home)?.adapter = adapter
    }

    override fun onFirstResumed() {
        view?.findViewById<StatusView>(R.id.multiView)?.showLoading()
        viewModel.loadTopAdvs()
        viewModel.checkUpdate()
    }

    override fun onVisible() {
        super.onVisible()
        // Checks again every time the fragment becomes visible, not only on the first resume.
        viewModel.checkUpdate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
