/*
 * Shows a tip that the charging plug is being checked, titles it, then closes it after two seconds
 * on the main thread.
 */
package lvcc.charge.chargedetail.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lvcc.charge.cloud.common.model.ChargingDataInfo

suspend fun TwoWheelChargingActivity.showDelayDialog(it: ChargingDataInfo) {
    try {
    // The port number is added only when isShowBottom is true, so null or false gives the
    // device-only message.
    val message = if (it.isShowBottom == true) {
        "${it.deviceName},${it.portNum}号插座，充电插头检测中，请连接充电器"
    } else {
        "${it.deviceName}，充电插头检测中，请连接充电器"
    }
    val dialog = showTipsDialog(message, true)
    dialog.setTitle("温馨提示")
    withContext(Dispatchers.Main) {
        delay(2000)
        dialog.dismiss()
    }
} catch (e: Exception) {
    "Error in delayDialog: ${e.message}"
}}
