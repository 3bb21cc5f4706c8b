/*
 * Reads estateId from H5 JSON, converts it to an Int station id, and passes it to setOrderState
 * after dismissing loading.
 */
package lvcc.charge.cloud.web.inter

import java.util.HashMap

import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import unnamed.Logger

fun goCarStationDetail(carStationInfo: String, jsInterFace: JsInterFace) {
    Logger.log("H5 调用方法goCarStationDetail 参数json=$carStationInfo")
    val objectMap: HashMap<String, String> =
        gson(true).fromJson(carStationInfo, CarStationDetailDataTypeToken().type)
    val estateId = objectMap["estateId"]
    // A missing estateId gives -1, and "12" gives 12; non-numeric text makes toInt throw
    // NumberFormatException.
    val stationId = estateId?.toInt() ?: -1
    jsInterFace.dismissLoading()
    ChargeDetailServiceProvider.setOrderState(stationId)
}
