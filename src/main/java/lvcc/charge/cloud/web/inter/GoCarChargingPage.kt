/*
 * Turns goCarChargingPage JSON from H5 into one ChargeDetailServiceProvider call chosen by device
 * type, after dismissing loading.
 */
package lvcc.charge.cloud.web.inter

import java.util.HashMap

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import unnamed.Logger

fun goCarChargingPage(data: String, jsInterFace: JsInterFace) {
    Logger.log("H5 调用方法goCarChargingPage 参数data=$data")
    val objectMap: HashMap<String, String> = gson(true).fromJson(data, CarChargingDataTypeToken().type)

    val deviceType = objectMap["deviceType"]?.toInt()

    jsInterFace.dismissLoading()
    // A missing deviceType gives null, which never equals the two-wheel type, so it takes this
    // stop branch; non-numeric text throws in toInt.
    if (deviceType != ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
        ChargeDetailServiceProvider.stopOrderWithModeCheck("")
        return
    }
    ChargeDetailServiceProvider.startChargeOrderWithMode("")
}
