/*
 * A server selection dialog that wipes local user state and relaunches the app once a switch
 * completes. It hides the keyboard, clears the session, preferences and cached LocalCacheBean
 * rows, then restarts the app.
 */
package com.zendelia.funlife.utils.ext

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.umeng.analytics.MobclickAgent
import com.zendelia.funlife.bean.LocalCacheBean
import org.litepal.LitePal
import app.melrano.PrefDelegate
import app.util.UserSession
import dratanex.server.ServerDialogBase

class ConfirmExitDialog(private val activity: Activity, urlList: ArrayList<String>) :
    ServerDialogBase(activity, urlList) {
    companion object {
        /**
         * Analytics is told about the kill before the app relaunches.
         */
        private fun killProcess(activity: Activity) {
            MobclickAgent.onKillProcess(activity)
            AppUtils.relaunchApp(true)
        }
    }

    override fun onSwitchComplete() {
        KeyboardUtils.hideSoftInput(activity)
        UserSession.clearAllData(activity)
        PrefDelegate.clearAll()
        LitePal.deleteAll(LocalCacheBean::class.java)
        // The relaunch is posted to the main looper 500 ms after the clearing calls above return.
        Handler(Looper.getMainLooper()).postDelayed({ killProcess(activity) }, 500)
    }
}
