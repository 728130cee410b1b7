/*
 * Shows a toast saying calendar permission is needed to book when the helper reports denial.
 */
package com.zendelia.funlife.ui.activity.goods

import app.util.LocationPermissionHelper
import app.util.ToastUtil

internal class CalendarPermissionDeniedListener : LocationPermissionHelper.PermissionDeniedListener {
    override fun onDenied() {
        ToastUtil.showToast("需要开启日历权限才能预约 ")
    }
}
