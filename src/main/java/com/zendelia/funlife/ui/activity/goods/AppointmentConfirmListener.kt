/*
 * When the permission helper reports a grant, closes the activity's spike-no dialog if shown,
 * builds a goods bean from the appointment's source, item id and activity id (nulls become 0 or
 * "0"), and opens reservation goods detail.
 */
package com.zendelia.funlife.ui.activity.goods

import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.ToAppointed
import app.util.GoodsNavigator
import app.util.LocationPermissionHelper

internal class AppointmentConfirmListener(
    private val activity: GoodsDetailActivity,
    private val appointed: ToAppointed,
) : LocationPermissionHelper.PermissionGrantedListener {
    override fun onGranted() {
        GoodsDetailActivity.getSpikeNoDialog(activity)?.dismiss()
        val bean =
            GoodsDataBean().apply {
                goodsSource = appointed.source ?: 0
                itemId = appointed.itemId ?: "0"
                activity = GoodsDataBean.ActivityBean().apply {
                    id = appointed.id ?: 0
                }
            }
        GoodsNavigator.reservationGoodsDetail(activity, bean, true)
    }
}
