/*
 * Callback that accepts a nullable code and message and ignores them.
 */
package lvcc.charge.pay.viewmodel

import kotlin.jvm.functions.Function2

internal object UpdateInsurancePopCountCallback: Function2<Int?, String?, Unit>{
    override fun invoke(p1: Int?, p2: String?) = Unit
}
