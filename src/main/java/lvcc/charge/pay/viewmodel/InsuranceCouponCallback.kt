/*
 * Two-argument error callback whose invoke ignores code and error and does nothing.
 */
package lvcc.charge.pay.viewmodel

internal class InsuranceCouponCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, error: String?) {}
}
