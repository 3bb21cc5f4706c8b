/*
 * Passes the received custom menu config, which may be null, directly to the activity's
 * initTopCustomMenu.
 */
package lvcc.charge.chargedetail.ui

import lvcc.charge.cloud.common.model.ChargingPageCustomMenuConfigInfo

internal class TopCustomMenuCallback(private val activity: TwoWheelChargingActivity) : Function1<ChargingPageCustomMenuConfigInfo?, Unit> {
    override fun invoke(invoke: ChargingPageCustomMenuConfigInfo?) {
        activity.initTopCustomMenu(invoke)
    }
}
