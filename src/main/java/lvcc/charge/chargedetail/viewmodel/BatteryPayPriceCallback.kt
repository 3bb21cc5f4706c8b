/*
 * Error callback for the battery pricing request: it always hands resultCallback a null result
 * first, shows the message only when code is -1, and finally turns loading off if showLoading is
 * set.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.common.model.BatteryHealthCustomPageInfo
import lvcc.charge.cloud.framework.toast.TipsToast

/**
 * 支付电池功能定价接口回调
 * @param resultCallback 回调结果
 * @param isInitDefault 是否需要取默认值
 * @param showLoading 显示loading的回调
 */
private class BatteryPayPriceCallback(
    val resultCallback: (savedPriceResult: BatteryHealthCustomPageInfo?) -> Unit,
    val isInitDefault: Boolean,
    val viewModel: ChargeDetailViewModel,
    val showLoading: ((loading: Boolean) -> Unit)?
) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        resultCallback(null)
        when (code) {
            -1 -> {
                // isInitDefault picks the channel: a page-level request error through the view
                // model, otherwise a plain error toast.
                if (isInitDefault) {
                    viewModel.showRequestError(msg)
                } else {
                    TipsToast.showErrorToast(msg)
                }
            }
        }
        showLoading?.invoke(false)//关闭loading 标识
    }
}
