/*
 * Action that dismisses the activity's loading dialog, if one is returned.
 */
package com.zendelia.funlife.ui.activity.goods

internal class DismissDialogAction(
    private val activity: GoodsDetailActivity,
) : () -> Unit {
    override fun invoke() {
        GoodsDetailActivity.getLoadingDialog(activity)?.dismiss()
    }
}
