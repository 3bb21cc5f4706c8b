/*
 * Catch-all handler for interconnection QR codes that no other pattern claims. It logs the raw
 * text and asks the repository to parse it as a third-party code. The parsed info arrives in a
 * callback. Parsed results first record the device type, then platform type 7 is passed to the
 * payment provider's new-platform connection, and every other platform gets an unsupported-code
 * warning. An unparsed result is logged and gets the same warning.
 */
package lvcc.charge.cloud.scan.strategy.impl

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.toJsonString
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.scan.helper.ScanServiceHelper
import unnamed.ScanStrategy

class FallbackScanStrategy : ScanStrategy {

    override fun handle(activity: FragmentActivity, result: String) {
        ScanServiceHelper.logMessage("互联互通扫码内容---> $result")
        ScanServiceHelper.repository.parseThirdPartyQr(activity, result){ info->
            if (info!= null){
                ScanServiceHelper.logMessage("互联互通解析结果---> ${info.toJsonString()}")

                // When the parsed info has no deviceFamily, the car-charging type is used, so a
                // device type is always recorded before routing.
                ScanServiceHelper.dispatchDevice(activity,info.deviceFamily?: ChargeDeviceType.CARS_CHARGE_TYPE.type)
                when(info.platformType){
                    7 -> {
                        ScanServiceHelper.logMessage("解析到新电途平台--->")
                        PayServiceProvider.connectNewPlatform(info.thirdConnectorId, info.platformType)
                    }
                    else -> {
                        TipsToast.showWarning("不支持的二维码")
                    }
                }
            }else{
                ScanServiceHelper.logMessage("互联互通解析未识别--->不支持的二维码")
                TipsToast.showWarning("不支持的二维码")
            }
        }
    }

    /**
     * Accepts every input, including empty text, so any result offered to this strategy is handled
     * by it.
     */
    override fun canHandle(result: String): Boolean = true
}
