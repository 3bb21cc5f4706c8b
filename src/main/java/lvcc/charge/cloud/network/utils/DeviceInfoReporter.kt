/*
 * Sends a device-info report at most once per logged-in user per day. It compares a user-and-date
 * key with the one last saved in preferences, and fires the request on an IO coroutine.
 */
package lvcc.charge.cloud.network.utils

import java.util.Calendar
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import unnamed.AppScope
import unnamed.Logger
import unnamed.PreferenceStore

object DeviceInfoReporter {

    fun getDailyReportKey(): String {
        val userId = LoginServiceProvider.getUserKey()
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March 5 gives (2 + 1) * 100 + 5 = 305 in the low
        // digits.
        val dateStr = calendar.get(Calendar.YEAR) * 10000 +
                (calendar.get(Calendar.MONTH) + 1) * 100 +
                calendar.get(Calendar.DAY_OF_MONTH)
        return "${userId}_${dateStr}"
    }

    @Suppress("TooGenericExceptionCaught")
    fun report() {
        if (!LoginServiceProvider.isLoggedIn()) return

        val reportKey = getDailyReportKey()
        val lastReportKey = PreferenceStore.getString("key_device_info_last_report_time") ?: ""
        if (lastReportKey == reportKey) return

        // The key is saved before the request runs, so a failed request is not retried until the
        // user or the date changes.
        PreferenceStore.putString("key_device_info_last_report_time", reportKey)

        AppScope.getIoScope().launch {
            try {
                ApiManager.getReportApi().reportDeviceInfo()
            } catch (t: Throwable) {
                Logger.logError("device report failed: ${t.message}", t, "DeviceInfoReporter")
            }
        }
    }
}
