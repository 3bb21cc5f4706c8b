/*
 * Callback that ignores its code and message, turns off any loading indicator, then always reports
 * null.
 */
package lvcc.charge.chargedetail.viewmodel

internal class QueryBatteryReportStatusCallback(
    private val showLoading: ((Boolean) -> Unit)?,
    private val callback: (String?) -> Unit
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        showLoading?.invoke(false)
        callback(null)
    }
}
