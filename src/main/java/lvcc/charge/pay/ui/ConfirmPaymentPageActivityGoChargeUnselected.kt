/*
 * Callback that starts charging by calling goChargePay with false.
 */
package lvcc.charge.pay.ui

internal class ConfirmPaymentPageActivityGoChargeUnselected(
    private val act: ConfirmPaymentPageActivity
):()->kotlin.Unit {
    override fun invoke() {
        // 开始充电
        act.goChargePay(false)
    }

}
