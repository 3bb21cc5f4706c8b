/*
 * Shared callback whose invoke discards the nullable code and message unused.
 */
package lvcc.charge.chargedetail.viewmodel

internal object RecordRecallReminderNoOpCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) = Unit
}
