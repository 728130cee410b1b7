/*
 * Wraps the PermissionUtils flow for location access. It checks whether a location provider is
 * switched on and whether permission is already held. It runs requests whose rationale step always
 * re-requests, then logs the result and routes it to one of two single-method listeners.
 * requestLocationPermission is the location entry point, while requestPermissions accepts any
 * permission names or groups.
 */
package app.util

import android.content.Context
import android.location.LocationManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

object LocationPermissionHelper {
    fun interface PermissionGrantedListener {
        fun onGranted()
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Location counts as available if either the GPS or the network provider is enabled.
        return isGpsEnabled || isNetworkEnabled
    }

    /**
     * 检查是否拥有位置权限
     */
    fun hasLocationPermission(): Boolean {
        // With several names, isGranted is true only when every name is granted, so holding only
        // coarse location returns false.
        return PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    }

    /**
     * 直接继续请求权限
     */
    private fun allowRationale(
        allowRequestListener: UtilsTransActivity,
        allowRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        // again(true) resumes the request without showing the user any explanation, so the
        // rationale step never halts the flow.
        allowRequest.again(true)
    }

    /**
     * 申请位置权限
     *
     * @param listener 权限申请通过
     * @param deniedListener  权限申请被拒
     */
    fun requestLocationPermission(
        listener: PermissionGrantedListener,
        deniedListener: PermissionDeniedListener
    ) {
        // "LOCATION" is a permission group name, which PermissionUtils expands into the individual
        // location permissions.
        requestPermissions(
            listener,
            deniedListener,
            "LOCATION"
        )
    }

    /**
     * 申请位置权限
     *
     * @param grantedListener 权限申请通过
     * @param deniedListener  权限申请被拒
     * @param permissions 权限或权限组
     */
    fun requestPermissions(
        grantedListener: PermissionGrantedListener,
        deniedListener: PermissionDeniedListener,
        vararg permissions: String
    ) {
        // The callback object pairs the two listeners, so each request reports to exactly one of
        // them.
        PermissionUtils.permission(*permissions)
            .rationale { activity, allowRequest ->
                allowRationale(activity, allowRequest)
            }
            .callback(
                PermissionRequestCallback(
                    grantedListener,
                    deniedListener
                )
            )
            .request()
    }

    fun cancelPermissionRequests() {
        // Opens this app's details page in system settings, where the user can change permissions
        // by hand.
        PermissionUtils.launchAppDetailsSettings()
    }

    // 权限回调
    private class PermissionRequestCallback(
        private val grantedListener: PermissionGrantedListener,
        private val deniedListener: PermissionDeniedListener
    ) : PermissionUtils.FullCallback {
        /**
         * Reached when no requested permission was denied; the granted list is only logged.
         */
        override fun onGranted(permissionsGranted: List<String>) {
            LogUtils.d(permissionsGranted)
            grantedListener.onGranted()
        }

        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
            LogUtils.d(permissionsDeniedForever, permissionsDenied)
            if (!permissionsDeniedForever.isEmpty()) {
            }
            // The denied listener fires for both permanent and ordinary denials and receives
            // neither list.
            deniedListener.onDenied()
        }
    }

    /**
     * 权限申请被拒
     */
    fun interface PermissionDeniedListener {
        fun onDenied()
    }


}
