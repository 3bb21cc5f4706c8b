/*
 * Singleton callback whose invoke returns Unit, disregarding the code and message.
 */
package lvcc.charge.chargedetail.viewmodel

internal object UpdateInsurancePopCountNoOpCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) = Unit
}
