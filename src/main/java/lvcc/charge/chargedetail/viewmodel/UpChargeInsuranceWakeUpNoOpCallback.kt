/*
 * Stateless callback object that ignores its nullable code and message arguments.
 */
package lvcc.charge.chargedetail.viewmodel

internal object UpChargeInsuranceWakeUpNoOpCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) = Unit
}
