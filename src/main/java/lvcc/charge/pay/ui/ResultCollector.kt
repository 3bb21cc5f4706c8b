/*
 * Handles each ground-lock config result. Loading shows the activity's loading UI, while Error and
 * Success both hide it. A Success whose config is enabled also triggers lockGround.
 */
package lvcc.charge.pay.ui

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.GroundLockConfig
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.provider.GroundLockServiceProvider

class ResultCollector(private val activity: ConfirmPaymentCarChargeActivity) : FlowCollector<Result<GroundLockConfig>> {
    override suspend fun emit(value: Result<GroundLockConfig>) {
        when (value) {
            is Result.Loading -> {
                activity.showLoading()
            }

            is Result.Error -> {
                activity.hidingDialog()
            }

            is Result.Success -> {
                activity.hidingDialog()
                // Only an enabled config leads to the lock call, with the current estate id,
                // porNum, device SIM id and true; a disabled config only ends the loading.
                if (value.data.enabled) {
                    GroundLockServiceProvider.lockGround(
                        activity.mViewModel.getCurrentEstateId(), activity.porNum,
                        activity.mViewModel.getDeviceSimId(), true)

                }
            }
        }
    }
}
