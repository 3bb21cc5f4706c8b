/*
 * Two-argument error callback whose invoke ignores both code and error, doing nothing.
 */
package lvcc.charge.pay.viewmodel

internal class NearMonthCardCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, error: String?) {}
}
