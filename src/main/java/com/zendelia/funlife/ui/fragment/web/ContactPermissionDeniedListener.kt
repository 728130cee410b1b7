/*
 * Listener for a denied permission that shows a toast saying contacts access is needed to place
 * calls from the address book.
 */
package com.zendelia.funlife.ui.fragment.web

import app.util.LocationPermissionHelper
import com.zendelia.funlife.utils.ext.ToastHelper

class ContactPermissionDeniedListener : LocationPermissionHelper.PermissionDeniedListener {
    override fun onDenied() {
        ToastHelper.showCustom("示例应用需要访问您的通讯录，以便您正常通过通讯录拨打电话")
    }

}
