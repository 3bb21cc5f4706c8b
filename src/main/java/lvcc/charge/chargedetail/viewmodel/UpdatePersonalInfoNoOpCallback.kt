/*
 * Callback object taking an optional code and message, performing no action.
 */
package lvcc.charge.chargedetail.viewmodel

internal object UpdatePersonalInfoNoOpCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) = Unit
}
