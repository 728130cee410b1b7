/*
 * When the permission is granted, starts contact picking for the given fragment through
 * BaseWebFragment.pickContactOf.
 */
package com.zendelia.funlife.ui.fragment.web

import app.util.LocationPermissionHelper

class ContactPermissionGrantedListener(private val fragment: BaseWebFragment) :
        LocationPermissionHelper.PermissionGrantedListener {
    override fun onGranted() {
        BaseWebFragment.pickContactOf(fragment)
    }
}
