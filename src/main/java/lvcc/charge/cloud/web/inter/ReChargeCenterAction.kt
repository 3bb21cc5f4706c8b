/*
 * Logs the goReChargeCenter call, closes the page, then calls payWithLogin for estateId with
 * payType 1.
 */
package lvcc.charge.cloud.web.inter

import lvcc.charge.cloud.common.provider.PayServiceProvider
import unnamed.Logger

internal fun reChargeCenterAction(estateId: String, face: JsInterFace) {
    Logger.log("H5 调用方法goReChargeCenter 参数=${estateId}")
    JsInterFace.closePage(face)
    PayServiceProvider.payWithLogin(estateId, payType = 1)

}
