/*
 * Stateless callback whose invoke accepts a nullable code and message and ignores both.
 */
package lvcc.charge.chargedetail.viewmodel

internal object FirstUseChargeCardCloseNoOpCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) = Unit
}
