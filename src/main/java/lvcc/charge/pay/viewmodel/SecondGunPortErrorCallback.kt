/*
 * Error callback that passes null to the optional result callback in place of a port list.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.YKCChargePortInfo

class SecondGunPortErrorCallback(
    private val resultBack: ((MutableList<YKCChargePortInfo>?) -> Unit)?
) : (Int?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: String?) {
        resultBack?.invoke(null)
    }
}
