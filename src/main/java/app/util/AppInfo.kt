/*
 * Supplies app and device identification for diagnostics: a channel name with a fixed fallback,
 * hard-coded version values, an OS description and a multi-line build report. getBuildInfo gathers
 * into one string the channel, the versions, the server root URL, the build date from a string
 * resource, device identifiers, attribution values, the handset maker and model, ad SDK versions
 * and the click id.
 */
package app.util

import android.content.Context
import app.constants.AppConfig
import app.melrano.InstallConfig
import app.channel.ChannelReader
import com.anythink.core.api.ATSDK
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.kwad.sdk.api.KsAdSDK
import com.qq.e.comm.managers.status.SDKStatus
import com.zendelia.funlife.R
import com.zendelia.funlife.net.AppUrls

object AppInfo {
    @kotlin.jvm.JvmStatic
    fun getChannel(context: Context?): String {
        // The same fallback is returned when no context is given and when ChannelReader returns
        // null.
        return if (context == null) "ttshengbei" else ChannelReader.getChannel(context, "ttshengbei") ?: "ttshengbei"
    }

    @kotlin.jvm.JvmStatic
    val versionCode: Int get() = 254

    val versionName: String get() = "2.5.4"

    /**
     * Produces text like "Android  <release>  API:<level>", with two spaces around the release.
     */
    val osVersion: String get() = "Android  " + android.os.Build.VERSION.RELEASE + "  API:" + android.os.Build.VERSION.SDK_INT

    fun getBuildInfo(mContext: Context): String {

        try {
            val s =
                mContext.getString(R.string.build_time)
            // build_time must begin with at least eight characters, split 4+2+2 into year, month
            // and day. A shorter string throws and falls through to the catch.
            val year = s.substring(0, 4)
            val month = s.substring(4, 6)
            val day = s.substring(6, 8)
            // trimIndent drops the blank first and last lines and the indentation, leaving a
            // single line.
            val package_time =
                """
                打包时间:${year}年${month}月${day}日
                """.trimIndent()
            val info =
                StringBuilder().append("渠道：" + getChannel(mContext))
                    .append("\n版本名称:" + versionName).append("\n版本号:" + versionCode)
                    .append("\n系统版本:" + osVersion)
                    .append("\n地址:" + AppUrls.rootUrl + "\n")
                    .append(package_time).append("\nApplicationID:com.zendelia.funlife.jlys")
                    .append("\nIMEI:" + DeviceInfo.getDeviceImei())
                    .append("\nandroidId:").append(DeviceInfo.getDeviceId()).append("\noaid:")
                    .append(InstallConfig.AttributionSettings.oaid)
                    .append("\nchannelCodeH5:")
                    .append(InstallConfig.AttributionSettings.openInstallCode)
                    .append("\n手机厂商:").append(DeviceInfo.getBrand()).append("\n手机型号:")
                    .append(DeviceInfo.getModel()).append("\nTopOn版本：")
                    .append(ATSDK.getSDKVersionName()).append("\n穿山甲版本:")
                    .append(TTAdSdk.getAdManager()?.sdkVersion).append("\n广点通版本:")
                    .append(SDKStatus.getIntegrationSDKVersion()).append("\n快手版本:")
                    .append(KsAdSDK.getSDKVersion())
                    .append("\nclickId:")
                    .append(AppConfig.clickId ?: "").toString()
            return info
        } catch (e: Exception) {
            // Any exception from a resource, SDK or device lookup yields this fixed text instead
            // of a partial report.
            return "获取异常"
        }

    }
}
