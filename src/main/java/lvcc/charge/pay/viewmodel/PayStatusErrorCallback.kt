/*
 * Handles a payment-status error. After the default handling, it reports the failed payment's
 * details as a tracking event, then cancels the payment with the error code and message.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.common.provider.BurialPointProvider

class PayStatusErrorCallback(

    private val payWay: Int,
    private val payMoney: String,
    private val viewModel: ConfirmPaymentCarChargeViewModel
) : IApiErrorCallback {

    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        val map = HashMap<String, String?>()
        map["currentPayWay"] = payWay.toString()
        map["payMoney"] = payMoney
        map["simId"] = viewModel.getDeviceSimId()
        map["infoPriceId"] = viewModel.getChargePriceId().toString()
        map["infoPriceDetailId"] = viewModel.getMinPriceUniteId().toString()
        map["originMoney"] = viewModel.getPayPriceByPayWay(payWay)
        map["errorInfo"] = error ?: ""
        map["errorCode"] = code?.toString() ?: ""
        // The detail map is turned into JSON and stored as a string under currentPayErrorInfo. The
        // outer map is then turned into JSON again, so the event holds JSON inside JSON.
        val errorParams = hashMapOf("currentPayErrorInfo" to map.toJson())
        BurialPointProvider.onPageCollectionEvent("car_pile_payway_status", errorParams.toJson())
        // A missing code is sent as -1, and a missing message as an empty string.
        PayServiceProvider.cancelPayWithReason(code ?: -1, error ?: "")
    }

    override fun onLoginFail(code: Int?, error: String?) {
        super.onLoginFail(code, error)
    }
}
