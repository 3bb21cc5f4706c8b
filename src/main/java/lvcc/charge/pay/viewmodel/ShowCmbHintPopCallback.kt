/*
 * A no-op callback that ignores its nullable Int and String arguments.
 */
package lvcc.charge.pay.viewmodel

internal object ShowCmbHintPopCallback : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) = Unit
}
