/*
 * Error callback that ignores both the code and the message.
 */
package lvcc.charge.pay.viewmodel

object ChargeInsurancePopNoOpCallback : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
    }
}
