/*
 * Shared no-op callback that receives a nullable code and message and ignores both.
 */
package lvcc.charge.chargedetail.viewmodel

internal object UpdateInsuranceYearlyDialogPopCountNoOpCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) = Unit
}
