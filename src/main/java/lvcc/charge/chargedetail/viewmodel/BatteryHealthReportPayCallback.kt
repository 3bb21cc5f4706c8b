/*
 * Handles the battery health report payment callback by turning loading off, if a showLoading hook
 * exists, and then toasting msg; code is ignored.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.framework.toast.TipsToast

/**电池健康报告支付接口回调*/
private class BatteryHealthReportPayCallback(val showLoading: ((loading: Boolean) -> Unit)?) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        showLoading?.invoke(false)
        TipsToast.showToast(msg)
    }

}
