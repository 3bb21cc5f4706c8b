/*
 * Singleton callback accepting an optional code and message without using either.
 */
package lvcc.charge.chargedetail.viewmodel

internal object StopChargeNoOpCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) = Unit
}
