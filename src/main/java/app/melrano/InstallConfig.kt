/*
 * Groups persisted settings into three objects whose properties each read and write one preference
 * key through PrefDelegate, returning the given default when the key is absent.
 */
package app.melrano

import app.util.CacheUtils

object InstallConfig {

    const val TRIGGER_TIME_KEY = "install_trigger_time"

    const val BATTERY_DECREASE_KEY = "battery_decrease_level"

    const val INSTALL_CYCLE_KEY = "install_cycle_interval"

    object InstallSettings {
        var triggerTime by PrefDelegate(TRIGGER_TIME_KEY, 0L)

        var batteryDecrease by PrefDelegate(BATTERY_DECREASE_KEY, 0)

        var installCycleInterval by PrefDelegate(INSTALL_CYCLE_KEY, 0L)

        /**
         * The key prefix is computed once, when InstallSettings is first initialized, so later
         * changes to it do not move this setting.
         */
        var tableShowCount by PrefDelegate(key = CacheUtils.getUserKeyPrefix() + "table_show_count",defaultValue =  0)
    }

    object UserSettings {
        var firstOpen by PrefDelegate("app_first_open", true)

        var adPersonalise by PrefDelegate("ad_personalise", true)

        var phone by PrefDelegate(key = "dialog_phone", defaultValue = "")
    }

    object AttributionSettings {
        var openInstallCode by PrefDelegate("open_install_code", "")

        var openInstallParam by PrefDelegate("open_install_param", "")

        var oaid by PrefDelegate("device_oaid", "")

    }

}
