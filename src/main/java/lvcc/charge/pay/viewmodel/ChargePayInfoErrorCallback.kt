/*
 * On a failed pay-info load, this first runs the base EnterPayErrorCallback handling and then
 * clears the view model's chargePayInfo to null.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.EnterPayErrorCallback

/**
 * 充电支付信息加载失败回调
 */
class ChargePayInfoErrorCallback(private val model: PaymentViewModel) : EnterPayErrorCallback() {
    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        model.chargePayInfo = null  // 失败时清空
    }
}
