package com.zendelia.funlife.utils

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * OAID helper: asks the device's identifier service (the MIIT OAID SDK) and answers the callback
 * with its OAID, "" on a device that has none; SdkInitializer keeps an OAID it already stored.
 */
class MiitHelper(private val callback: (oaid: String?) -> Unit) : IIdentifierListener {

    fun getDeviceIds(context: Context) {
        MdidSdkHelper.InitSdk(context, false, this)
    }

    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
        callback.invoke(if (isSupport) supplier?.oaid else "")
    }
}
