/*
 * Singleton callback taking an optional code and message and doing nothing.
 */
package lvcc.charge.chargedetail.viewmodel

internal object RecallReminderNoOpCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) = Unit
}
