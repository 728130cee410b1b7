package app.channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the install channel that packaging writes into the manifest as meta-data "CHANNEL".
 */
object ChannelReader {

    @JvmStatic
    fun getChannel(context: Context, defaultChannel: String?): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: defaultChannel
}
