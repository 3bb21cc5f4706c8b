/*
 * Collects the current estate's ground-lock config flow into ResultCollector, suspending until the
 * flow completes.
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.common.provider.GroundLockServiceProvider

internal suspend fun ConfirmPaymentCarChargeActivity.checkGroundLock() {
    GroundLockServiceProvider
        .getGroundLockConfig(mViewModel.getCurrentEstateId())
        .collect(ResultCollector(this))
}
