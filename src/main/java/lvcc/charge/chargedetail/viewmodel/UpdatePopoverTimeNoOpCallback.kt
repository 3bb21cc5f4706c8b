/*
 * Singleton callback that accepts a nullable code and message and discards them.
 */
package lvcc.charge.chargedetail.viewmodel

internal object UpdatePopoverTimeNoOpCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) = Unit
}
