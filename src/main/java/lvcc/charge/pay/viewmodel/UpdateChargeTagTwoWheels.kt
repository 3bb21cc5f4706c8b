/*
 * Suspending extension that sets the repository's charge tag to the two-wheel device type.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.ChargeDeviceType

internal suspend fun PayViewModel.updateChargeTagTwoWheels() {
    repository.updateChargeTag(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
}
