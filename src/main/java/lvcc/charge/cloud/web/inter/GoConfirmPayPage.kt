/*
 * Builds a payForSim call from confirm-pay JSON sent by H5, filling device family, SIM id and port
 * number, with defaults for absent keys. Loading is dismissed just before paying.
 */
package lvcc.charge.cloud.web.inter

import java.util.HashMap

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import unnamed.Logger
import unnamed.isNumeric

fun goConfirmPayPage(dataJson: String, jsInterFace: JsInterFace) {

    Logger.log("H5 调用方法goConfirmPayPage 参数json=$dataJson")
    // Port defaults to 1 when missing or not numeric
    var tempNum = 1
    val objectMap: HashMap<String, String> =
        gson(true).fromJson(dataJson, ConfirmPayDataTypeToken().type)
    // An absent deviceFamily falls back to the car charge type; a present non-numeric value makes
    // toInt on the next line throw.
    val tempType: String = if (objectMap.containsKey("deviceFamily")) {
        objectMap.getValue("deviceFamily")
    } else {
        ChargeDeviceType.CARS_CHARGE_TYPE.type.toString()
    }
    val deviceFamily = tempType.toInt()
    // An absent simId is sent as an empty string.
    val simId = if (objectMap.containsKey("simId")) objectMap.getValue("simId") else ""
    if (objectMap.containsKey("portNum")) {
        val portNum = objectMap.getValue("portNum")
       if( portNum.isNumeric()){
           tempNum = portNum.toInt()
       }

    }
    jsInterFace.dismissLoading()
    PayServiceProvider.payForSim(deviceFamily, simId, tempNum)
}
